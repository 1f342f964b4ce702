/*
 * Declares an empty utility class with no members.
 */
package com.evsanix.agent.j_libs.utils;

public class J_PhoneUtils {
}
