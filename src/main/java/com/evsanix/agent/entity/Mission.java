/*
 * Serializable holder of a single content string.
 */
package com.evsanix.agent.entity;

import java.io.Serializable;

public class Mission implements Serializable {

    /**
     * 任务与规则
     */
    private static final long serialVersionUID = 1L;
    public String content;

}
