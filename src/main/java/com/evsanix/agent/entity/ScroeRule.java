/*
 * Serializable holder of a single content string, with the same shape as Mission.
 */
package com.evsanix.agent.entity;

import java.io.Serializable;

public class ScroeRule implements Serializable {

    /**
     * 任务与规则
     */
    private static final long serialVersionUID = 1L;
    public String content;

}
