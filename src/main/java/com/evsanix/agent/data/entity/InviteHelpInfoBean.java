/*
 * Holds one question and answer pair, both starting as empty strings.
 */
package com.evsanix.agent.data.entity;

public class InviteHelpInfoBean {
	public String question = "";
	public String answer = "";
}
