/*
 * Looks up province and city names and codes in string-array resources that are found by name at
 * run time, so a province's index picks which city arrays are read. Name and code lookups turn a
 * string into a position with indexOf, and position lookups turn it back into a string with at.
 * Because names and codes share positions, either one can stand in for the other. Each call reads
 * the arrays from resources again.
 */
package com.evsanix.agent.utils;

import android.content.res.Resources;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;

/**
 * Provinces and cities of the clue/agent pickers: names and codes from the arrays
 * work_location_array, work_location_code_array, and per province index i
 * work_location_name_array_i and work_location_code_array_i (same positions).
 * Unknown names give -1, out-of-range indexes give "".
 */
public class WorkLocation {

    public static int getLocationIndexWithName(String name) {
        return indexOf(array("work_location_array"), name);
    }

    public static String getLocationCodeWithIndex(int index) {
        return at(array("work_location_code_array"), index);
    }

    public static int getSubLocationIndexWithName(int locationIndex, String name) {
        return indexOf(array("work_location_name_array_" + locationIndex), name);
    }

    public static String getSubLocationCodeWithIndex(int locationIndex, int subIndex) {
        return at(array("work_location_code_array_" + locationIndex), subIndex);
    }

    public static int getLocationIndexWithCode(String code) {
        return indexOf(array("work_location_code_array"), code);
    }

    public static String getLocationNameWithIndex(int index) {
        return at(array("work_location_array"), index);
    }

    public static String getSubLocationNameWithCode(int locationIndex, String code) {
        // The name is found through the shared position. For example, a code at position 3 of
        // work_location_code_array_2 returns position 3 of work_location_name_array_2. An unknown
        // code gives -1, which at turns into "".
        return at(array("work_location_name_array_" + locationIndex),
                indexOf(array("work_location_code_array_" + locationIndex), code));
    }

    /** The string array of that name, or an empty one. */
    static String[] array(String name) {
        try {
            Resources res = AppController.getInstance().getResources();
            // The resource id comes by reflection from the generated R.array field with that name.
            // A missing field, such as a province index that has no city array, is caught and
            // gives the empty array.
            return res.getStringArray(R.array.class.getField(name).getInt(null));
        } catch (Exception e) {
            return new String[0];
        }
    }

    static int indexOf(String[] array, String name) {
        for (int i = 0; i < array.length; i++) {
            // equals is called on the stored element, so a null name never matches and gives -1.
            // With duplicate entries, the first one wins.
            if (array[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    static String at(String[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : "";
    }
}
