/*
 * Integer codes for interview states: 1 is waiting, 2 is passed and 3 is refused.
 */
package com.evsanix.agent;

public class InterviewStatus {
	public final static int pass = 2;		// 已经通过
	public final static int refuse = 3;	//已经拒绝
	public final static int wait = 1;		// 等待面试
}
