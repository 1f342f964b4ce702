package com.evsanix.agent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The permission name ends with the application id, com.evsanix.agent.
   */
  public static final class permission {
    public static final String agent = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.evsanix.agent";
  }
}
