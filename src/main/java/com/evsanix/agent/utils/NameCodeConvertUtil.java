/*
 * Converts profile field values between display names and the codes stored for them, in both
 * directions. Education, industry, income, house, company type, clue type and clue reason each
 * read a name string array and a code string array through AppController's Resources. The two
 * arrays are matched by position: a name's index in one picks the code at the same index in the
 * other. Each conversion is two calls, one finding the index and one reading the entry there.
 * Marriage, children, car, follow and sex use fixed mappings in the code. A failed lookup gives -1
 * for an index and an empty string for a value.
 */
package com.evsanix.agent.utils;

import android.content.res.Resources;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;

/**
 * 名字和code相互转换
 */

public class NameCodeConvertUtil {

    // ===========================Education========================================================

    public static int getEducationIndexWithName(String name) {
        // Resources and the array are fetched again on every call, so nothing is cached and
        // changed resources are seen at once.
        Resources res = AppController.getInstance().getResources();
        String[] educationStringArray = res.getStringArray(R.array.profile_education_array);
        // -1 is the not-found result, and the index-to-value methods below turn it into an empty
        // string.
        int eduIndex = -1;
        for (int i = 0; i < educationStringArray.length; i++) {
            // Comparison ignores case. A null name never matches, because equalsIgnoreCase(null)
            // is false, so the result is -1. The break makes the first of any duplicate entries
            // win.
            if (educationStringArray[i].equalsIgnoreCase(name)) {
                eduIndex = i;
                break;
            }
        }
        return eduIndex;
    }

    /**
     * The index found here is used on the name array too, so profile_education_array_code must
     * list its codes in the same order and length as profile_education_array.
     */
    public static int getEducationIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] educationStringCodeArray = res.getStringArray(R.array.profile_education_array_code);
        int eduIndex = -1;
        for (int i = 0; i < educationStringCodeArray.length; i++) {
            if (educationStringCodeArray[i].equalsIgnoreCase(code)) {
                eduIndex = i;
                break;
            }
        }
        return eduIndex;
    }

    public static String getEducationNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] educationStringArray = res.getStringArray(R.array.profile_education_array);
        String eduName = "";
        // The range check lets -1 from a failed lookup pass through safely. For example, index -1,
        // or an index equal to the array length, returns "" instead of throwing.
        if (index >= 0 && index < educationStringArray.length) {
            eduName = educationStringArray[index];
        }
        return eduName;
    }

    public static String getEducationCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] educationStringCodeArray = res.getStringArray(R.array.profile_education_array_code);
        String eduCode = "";
        if (index >= 0 && index < educationStringCodeArray.length) {
            eduCode = educationStringCodeArray[index];
        }
        return eduCode;
    }

    /**
     * Goes from code to index to name. A code missing from the code array gives -1 and then "". A
     * code at position 2 gives the name at position 2 of the name array.
     */
    public static String getEducationWithCode(String code) {
        return getEducationNameWithIndex(getEducationIndexWithCode(code));
    }

    /**
     * Reverse of getEducationWithCode: name to index to code, with "" when the name is not listed.
     */
    public static String getEducationCodeWithName(String name) {
        return getEducationCodeWithIndex(getEducationIndexWithName(name));
    }

    // ===========================Marrage========================================================

    public static String getMarriageWithCode(String code) {
        String marriage = "";
        // The constant is on the left, so a null code is simply unmatched. Any code other than
        // "1", "2" or "3" gives "".
        if ("1".equals(code)) {
            marriage = "未婚";
        } else if ("2".equals(code)) {
            marriage = "离异";
        } else if ("3".equals(code)) {
            marriage = "丧偶";
        }
        return marriage;
    }

    /**
     * Uses the same 1 to 3 numbering as getMarriageWithCode, so a name from that method converts
     * back to its original code.
     */
    public static String getMarrageCodeWithName(String name) {
        String marriageCode = "";
        if ("未婚".equals(name)) {
            marriageCode = "1";
        } else if ("离异".equals(name)) {
            marriageCode = "2";
        } else if ("丧偶".equals(name)) {
            marriageCode = "3";
        }
        return marriageCode;
    }

    /**
     * A second numbering in which married is "1" and the others shift up by one. Its codes do not
     * match getMarriageWithCode: "未婚" gives "2" here, and getMarriageWithCode("2") returns "离异".
     * Keep track of which scheme a stored code came from.
     */
    public static String getMarrageCodeWithNameNew(String name) {
        String marriageCode = "";
        if ("未婚".equals(name)) {
            marriageCode = "2";
        } else if ("离异".equals(name)) {
            marriageCode = "3";
        } else if ("丧偶".equals(name)) {
            marriageCode = "4";
        }else if ("已婚".equals(name)) {
            marriageCode = "1";
        }
        return marriageCode;
    }
    // ===========================Industry In========================================================

    public static int getIndustryIndexWithName(String name) {
        // Industry follows the education pattern with profile_industry_array and
        // profile_industry_array_code, which must stay aligned by position.
        Resources res = AppController.getInstance().getResources();
        String[] industryStringArray = res.getStringArray(R.array.profile_industry_array);
        int industryIndex = -1;
        for (int i = 0; i < industryStringArray.length; i++) {
            if (industryStringArray[i].equalsIgnoreCase(name)) {
                industryIndex = i;
                break;
            }
        }
        return industryIndex;
    }

    public static int getIndustryIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] industryStringCodeArray = res.getStringArray(R.array.profile_industry_array_code);
        int industryIndex = -1;
        for (int i = 0; i < industryStringCodeArray.length; i++) {
            if (industryStringCodeArray[i].equalsIgnoreCase(code)) {
                industryIndex = i;
                break;
            }
        }
        return industryIndex;
    }

    public static String getIndustryNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] industryStringArray = res.getStringArray(R.array.profile_industry_array);
        String industryName = "";
        if (index >= 0 && index < industryStringArray.length) {
            industryName = industryStringArray[index];
        }
        return industryName;
    }

    public static String getIndustryCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] industryStringCodeArray = res.getStringArray(R.array.profile_industry_array_code);
        String industryCode = "";
        if (index >= 0 && index < industryStringCodeArray.length) {
            industryCode = industryStringCodeArray[index];
        }
        return industryCode;
    }

    /**
     * Unknown or null codes end as "", through index -1.
     */
    public static String getIndustryWithCode(String code) {
        return getIndustryNameWithIndex(getIndustryIndexWithCode(code));
    }

    public static String getIndustryCodeWithName(String name) {
        return getIndustryCodeWithIndex(getIndustryIndexWithName(name));
    }

    // ===========================Children========================================================

    public static String getChildrenWithCode(String code) {
        // Codes "1" to "3" map to three children states. getChildrenCodeWithName is the exact
        // inverse, so the pair round-trips.
        String children = "";
        if ("1".equals(code)) {
            children = "无小孩";
        } else if ("2".equals(code)) {
            children = "有小孩";
        } else if ("3".equals(code)) {
            children = "有小孩未在一起";
        }
        return children;
    }

    /**
     * Exact inverse of getChildrenWithCode. A name outside the three listed gives "".
     */
    public static String getChildrenCodeWithName(String name) {
        String childrenCode = "";
        if ("无小孩".equals(name)) {
            childrenCode = "1";
        } else if ("有小孩".equals(name)) {
            childrenCode = "2";
        } else if ("有小孩未在一起".equals(name)) {
            childrenCode = "3";
        }
        return childrenCode;
    }

    // ===========================Income========================================================
    public static int getIncomeIndexWithName(String name) {
        // Income uses profile_income_array and profile_income_array_code with the same rules as
        // education.
        Resources res = AppController.getInstance().getResources();
        String[] incomeStringArray = res.getStringArray(R.array.profile_income_array);
        int incomeIndex = -1;
        for (int i = 0; i < incomeStringArray.length; i++) {
            if (incomeStringArray[i].equalsIgnoreCase(name)) {
                incomeIndex = i;
                break;
            }
        }
        return incomeIndex;
    }

    public static int getIncomeIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] incomeStringCodeArray = res.getStringArray(R.array.profile_income_array_code);
        int incomeIndex = -1;
        for (int i = 0; i < incomeStringCodeArray.length; i++) {
            if (incomeStringCodeArray[i].equalsIgnoreCase(code)) {
                incomeIndex = i;
                break;
            }
        }
        return incomeIndex;
    }

    public static String getIncomeNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] incomeStringArray = res.getStringArray(R.array.profile_income_array);
        String incomeName = "";
        if (index >= 0 && index < incomeStringArray.length) {
            incomeName = incomeStringArray[index];
        }
        return incomeName;
    }

    public static String getIncomeCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] incomeStringCodeArray = res.getStringArray(R.array.profile_income_array_code);
        String incomeCode = "";
        if (index >= 0 && index < incomeStringCodeArray.length) {
            incomeCode = incomeStringCodeArray[index];
        }
        return incomeCode;
    }

    /**
     * Same two-step chain as education, over the income arrays.
     */
    public static String getIncomeWithCode(String code) {
        return getIncomeNameWithIndex(getIncomeIndexWithCode(code));
    }

    public static String getIncomeCodeWithName(String name) {
        return getIncomeCodeWithIndex(getIncomeIndexWithName(name));
    }

    // ===========================House========================================================

    public static int getHouseIndexWithName(String name) {
        // House type follows the same aligned-array pattern with profile_house_array and
        // profile_house_array_code.
        Resources res = AppController.getInstance().getResources();
        String[] houseTypeStringArray = res.getStringArray(R.array.profile_house_array);
        int houseIndex = -1;
        for (int i = 0; i < houseTypeStringArray.length; i++) {
            if (houseTypeStringArray[i].equalsIgnoreCase(name)) {
                houseIndex = i;
                break;
            }
        }
        return houseIndex;
    }

    public static int getHouseIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] houseTypeStringCodeArray = res.getStringArray(R.array.profile_house_array_code);
        int houseIndex = -1;
        for (int i = 0; i < houseTypeStringCodeArray.length; i++) {
            if (houseTypeStringCodeArray[i].equalsIgnoreCase(code)) {
                houseIndex = i;
                break;
            }
        }
        return houseIndex;
    }

    public static String getHouseNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] houseTypeStringArray = res.getStringArray(R.array.profile_house_array);
        String houseName = "";
        if (index >= 0 && index < houseTypeStringArray.length) {
            houseName = houseTypeStringArray[index];
        }
        return houseName;
    }

    public static String getHouseCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] houseTypeStringCodeArray = res.getStringArray(R.array.profile_house_array_code);
        String houseCode = "";
        if (index >= 0 && index < houseTypeStringCodeArray.length) {
            houseCode = houseTypeStringCodeArray[index];
        }
        return houseCode;
    }

    public static String getHouseWithCode(String code) {
        return getHouseNameWithIndex(getHouseIndexWithCode(code));
    }

    public static String getHouseCodeWithName(String name) {
        return getHouseCodeWithIndex(getHouseIndexWithName(name));
    }
    // ===========================Car========================================================

    public static String getAutoWithCode(String code) {
        // Only "1" (none) and "2" (has) are known. Anything else, null included, gives "".
        String auto = "";
        if ("1".equals(code)) {
            auto = "无";
        } else if ("2".equals(code)) {
            auto = "有";
        }
        return auto;
    }

    /**
     * Inverse of getAutoWithCode.
     */
    public static String getAutoCodeWithName(String name) {
        String autoCode = "";
        if ("无".equals(name)) {
            autoCode = "1";
        } else if ("有".equals(name)) {
            autoCode = "2";
        }
        return autoCode;
    }

    // ===========================Company type========================================================

    public static int getCompIndexWithName(String name) {
        // Company type uses profile_company_type_array and its code array, aligned by position
        // like the others.
        Resources res = AppController.getInstance().getResources();
        String[] compTypeStringArray = res.getStringArray(R.array.profile_company_type_array);
        int compIndex = -1;
        for (int i = 0; i < compTypeStringArray.length; i++) {
            if (compTypeStringArray[i].equalsIgnoreCase(name)) {
                compIndex = i;
                break;
            }
        }
        return compIndex;
    }

    public static int getCompIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] compTypeStringCodeArray = res.getStringArray(R.array.profile_company_type_array_code);
        int compIndex = -1;
        for (int i = 0; i < compTypeStringCodeArray.length; i++) {
            if (compTypeStringCodeArray[i].equalsIgnoreCase(code)) {
                compIndex = i;
                break;
            }
        }
        return compIndex;
    }

    public static String getCompNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] compTypeStringArray = res.getStringArray(R.array.profile_company_type_array);
        String compName = "";
        if (index >= 0 && index < compTypeStringArray.length) {
            compName = compTypeStringArray[index];
        }
        return compName;
    }

    public static String getCompCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] compTypeStringCodeArray = res.getStringArray(R.array.profile_company_type_array_code);
        String compCode = "";
        if (index >= 0 && index < compTypeStringCodeArray.length) {
            compCode = compTypeStringCodeArray[index];
        }
        return compCode;
    }

    public static String getCompWithCode(String code) {
        return getCompNameWithIndex(getCompIndexWithCode(code));
    }

    public static String getCompCodeWithName(String name) {
        return getCompCodeWithIndex(getCompIndexWithName(name));
    }
    // ===========================Follow========================================================

    public static String getFollowWithCode(String code) {
        String follow = "";
        // Unlike the other fixed mappings, this one starts at "0": "0" is no and "1" is yes.
        if ("0".equals(code)) {
            follow = "否";
        } else if ("1".equals(code)) {
            follow = "是";
        }
        return follow;
    }

    public static String getFollowCodeWithName(String name) {
        String followCode = "";
        if ("否".equals(name)) {
            followCode = "0";
        } else if ("是".equals(name)) {
            followCode = "1";
        }
        return followCode;
    }


    // ===========================Sex========================================================

    public static String getSexWithCode(String code) {
        // Every input other than "2" falls back to male, null included. So getSexWithCode(null)
        // and getSexWithCode("9") both return "男", never "".
        String sex = "";
        if ("1".equals(code)) {
            sex = "男";
        } else if ("2".equals(code)) {
            sex = "女";
        }else {
            sex = "男";
        }
        return sex;
    }

    /**
     * Mirrors getSexWithCode's fallback: any name other than "女" gives "1". An unknown name
     * therefore can't be told apart from male after conversion.
     */
    public static String getSexCodeWithName(String name) {
        String sexCode = "";
        if ("男".equals(name)) {
            sexCode = "1";
        } else if ("女".equals(name)) {
            sexCode = "2";
        }else {
            sexCode = "1";
        }
        return sexCode;
    }

    // ===========================Clue Type=====================================================

    public static int getClueTypeIndexWithName(String name) {
        // Clue type uses profile_clue_type_array and profile_clue_type_array_code, aligned by
        // position.
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringArray = res.getStringArray(R.array.profile_clue_type_array);
        int typeIndex = -1;
        for (int i = 0; i < clueTypeStringArray.length; i++) {
            if (clueTypeStringArray[i].equalsIgnoreCase(name)) {
                typeIndex = i;
                break;
            }
        }
        return typeIndex;
    }

    public static int getClueTypeIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        int typeIndex = -1;
        for (int i = 0; i < clueTypeStringCodeArray.length; i++) {
            if (clueTypeStringCodeArray[i].equalsIgnoreCase(code)) {
                typeIndex = i;
                break;
            }
        }
        return typeIndex;
    }

    public static String getClueTypeNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringArray = res.getStringArray(R.array.profile_clue_type_array);
        String typeName = "";
        if (index >= 0 && index < clueTypeStringArray.length) {
            typeName = clueTypeStringArray[index];
        }
        return typeName;
    }

    public static String getClueTypeCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        String typeCode = "";
        if (index >= 0 && index < clueTypeStringCodeArray.length) {
            typeCode = clueTypeStringCodeArray[index];
        }
        return typeCode;
    }

    public static String getClueTypeWithCode(String code) {
        return getClueTypeNameWithIndex(getClueTypeIndexWithCode(code));
    }

    public static String getClueTypeCodeWithName(String name) {
        return getClueTypeCodeWithIndex(getClueTypeIndexWithName(name));
    }


    /**
     * Returns the clue type code as an int. It requires the name to be in profile_clue_type_array.
     * Otherwise the index is -1 and reading the array throws ArrayIndexOutOfBoundsException. The
     * matching code must also parse as an integer, or Integer.valueOf throws
     * NumberFormatException.
     */
    public static int getClueSortTypeWithName(String name) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        // The index comes from the name array but is used on the code array, which relies on the
        // two arrays being aligned.
        int index = NameCodeConvertUtil.getClueTypeIndexWithName(name);
        // Integer.valueOf gives an Integer, auto-unboxed to the int result. For example, a code
        // "3" returns 3.
        return Integer.valueOf(clueTypeStringCodeArray[index]);
    }

    // ===========================Clue Type (Opr)=====================================================

    public static int getClueTypeIndexWithNameOpr(String name) {
        // The Opr methods read the same two clue type arrays as the methods above, so for the same
        // input they return the same results.
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringArray = res.getStringArray(R.array.profile_clue_type_array);
        int typeIndex = -1;
        for (int i = 0; i < clueTypeStringArray.length; i++) {
            if (clueTypeStringArray[i].equalsIgnoreCase(name)) {
                typeIndex = i;
                break;
            }
        }
        return typeIndex;
    }

    public static int getClueTypeIndexWithCodeOpr(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        int typeIndex = -1;
        for (int i = 0; i < clueTypeStringCodeArray.length; i++) {
            if (clueTypeStringCodeArray[i].equalsIgnoreCase(code)) {
                typeIndex = i;
                break;
            }
        }
        return typeIndex;
    }

    public static String getClueTypeNameWithIndexOpr(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringArray = res.getStringArray(R.array.profile_clue_type_array);
        String typeName = "";
        if (index >= 0 && index < clueTypeStringArray.length) {
            typeName = clueTypeStringArray[index];
        }
        return typeName;
    }

    public static String getClueTypeCodeWithIndexOpr(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        String typeCode = "";
        if (index >= 0 && index < clueTypeStringCodeArray.length) {
            typeCode = clueTypeStringCodeArray[index];
        }
        return typeCode;
    }

    /**
     * Chains through the non-Opr clue type methods, which read the same arrays.
     */
    public static String getClueTypeWithCodeOpr(String code) {
        return getClueTypeNameWithIndex(getClueTypeIndexWithCode(code));
    }

    public static String getClueTypeCodeWithNameOpr(String name) {
        return getClueTypeCodeWithIndex(getClueTypeIndexWithName(name));
    }


    /**
     * Same preconditions as getClueSortTypeWithName: the name must be listed and its code numeric,
     * or an exception is thrown.
     */
    public static int getClueSortTypeWithNameOpr(String name) {
        Resources res = AppController.getInstance().getResources();
        String[] clueTypeStringCodeArray = res.getStringArray(R.array.profile_clue_type_array_code);
        int index = NameCodeConvertUtil.getClueTypeIndexWithName(name);
        return Integer.valueOf(clueTypeStringCodeArray[index]);
    }
    // ===========================Clue Reason=====================================================

    public static int getClueReasonIndexWithName(String name) {
        // Clue reason uses profile_clue_reason_array and profile_clue_reason_array_code, aligned
        // by position.
        Resources res = AppController.getInstance().getResources();
        String[] clueReasonStringArray = res.getStringArray(R.array.profile_clue_reason_array);
        int reasonIndex = -1;
        for (int i = 0; i < clueReasonStringArray.length; i++) {
            if (clueReasonStringArray[i].equalsIgnoreCase(name)) {
                reasonIndex = i;
                break;
            }
        }
        return reasonIndex;
    }

    public static int getClueReasonIndexWithCode(String code) {
        Resources res = AppController.getInstance().getResources();
        String[] clueReasonStringCodeArray = res.getStringArray(R.array.profile_clue_reason_array_code);
        int reasonIndex = -1;
        for (int i = 0; i < clueReasonStringCodeArray.length; i++) {
            if (clueReasonStringCodeArray[i].equalsIgnoreCase(code)) {
                reasonIndex = i;
                break;
            }
        }
        return reasonIndex;
    }

    public static String getClueReasonNameWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueReasonStringArray = res.getStringArray(R.array.profile_clue_reason_array);
        String reasonName = "";
        if (index >= 0 && index < clueReasonStringArray.length) {
            reasonName = clueReasonStringArray[index];
        }
        return reasonName;
    }

    public static String getClueReasonCodeWithIndex(int index) {
        Resources res = AppController.getInstance().getResources();
        String[] clueReasonStringCodeArray = res.getStringArray(R.array.profile_clue_reason_array_code);
        String reasonCode = "";
        if (index >= 0 && index < clueReasonStringCodeArray.length) {
            reasonCode = clueReasonStringCodeArray[index];
        }
        return reasonCode;
    }

    /**
     * Code to name through the reason arrays, with "" when the code is missing.
     */
    public static String getClueReasonWithCode(String code) {
        return getClueReasonNameWithIndex(getClueReasonIndexWithCode(code));
    }

    public static String getClueReasonCodeWithName(String name) {
        return getClueReasonCodeWithIndex(getClueReasonIndexWithName(name));
    }


}
