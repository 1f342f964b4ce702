/*
 * Repeats WorkLocation's province and city lookups over the "_new" arrays, reusing its array,
 * indexOf and at helpers, so the same -1 and "" results apply.
 */
package com.evsanix.agent.utils;

/**
 * WorkLocation over the "_new" arrays (work_location_array_new, work_location_code_array_new,
 * work_location_name_array_new_i, work_location_code_array_new_i) that the popularize screens use.
 */
public class WorkLocationNew {

    public static int getLocationIndexWithName(String name) {
        return WorkLocation.indexOf(WorkLocation.array("work_location_array_new"), name);
    }

    public static String getLocationCodeWithIndex(int index) {
        return WorkLocation.at(WorkLocation.array("work_location_code_array_new"), index);
    }

    public static int getSubLocationIndexWithName(int locationIndex, String name) {
        // City arrays are numbered by position in work_location_array_new. locationIndex must
        // therefore come from this class's getLocationIndexWithName, not from WorkLocation's.
        return WorkLocation.indexOf(WorkLocation.array("work_location_name_array_new_" + locationIndex), name);
    }

    public static String getSubLocationCodeWithIndex(int locationIndex, int subIndex) {
        return WorkLocation.at(WorkLocation.array("work_location_code_array_new_" + locationIndex), subIndex);
    }
}
