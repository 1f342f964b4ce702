/*
 * Holds an int id, an untyped payload obj that callers must cast, and a flag that starts false.
 */
package com.evsanix.agent.data.entity;

public class EventInf {
	public int id;
	public Object obj;
	public boolean flag=false;
}
