/*
 * Holds one lead both as a row of the local clue table and as an item parsed from the server, and
 * turns its server codes into display names in place. A freshly parsed object carries codes in its
 * profile fields; codeToName4Clue rewrites them through NameCodeConvertUtil and WorkLocation, then
 * derives type_sort from the new type name and pinyin from true_name, so it belongs after parsing
 * and before the object is stored or shown. Identity rests on cust_id alone in equals and
 * hashCode, while toString lists the form fields so that two states of one clue can be compared as
 * text.
 */
package com.evsanix.agent.data.entity;

import com.evsanix.agent.utils.CnToLetterCharUtil;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.WorkLocation;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

import java.io.Serializable;

/**
 * A lead (clue): a row of the local clue table (keyed by cust_id) and an item of
 * customer_list_3.0.php "data". Codes from the server become display names in codeToName4Clue.
 */
public class Clue implements Serializable {
    /**
     * Fixed, so the computed default never replaces it and a serialized clue still reads back
     * after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** customer id, the table key */
    @Id(column = "cust_id")
    @NoAutoIncrement
    private int cust_id;
    /**
     * Source of pinyin, which only codeToName4Clue fills; setting the name alone leaves pinyin as
     * it was.
     */
    private String true_name = "";
    /** initials of true_name, for the letter index and name sort */
    private String pinyin = "";
    /** AES-encrypted */
    private String mobile = "";
    /** AES-encrypted */
    private String id_card = "";
    /** province name */
    private String provinceid = "";
    /** city name */
    private String cityid = "";
    /** 是/否: the agent follows the clue himself */
    private String follow = "";
    /**
     * Sex and the profile fields from education to children arrive as server codes and hold
     * display names after codeToName4Clue; a second call would pass those names where codes are
     * expected.
     */
    private String sex = "";
    /** seconds */
    private String birthday = "0";
    /**
     * Set only from outside; nothing in this class computes it from birthday.
     */
    private int age;
    /**
     * Kept as text with "0" as its default rather than empty, like the time fields below.
     */
    private String height = "0";
    private String education = "";
    private String income = "";
    private String company = "";
    private String industry = "";
    private String house = "";
    private String auto = "";
    private String marriage = "";
    private String children = "";
    /** owner agent's emp_id */
    private String sift_id = "";
    /** clue type name */
    private String cust_type = "";
    /** clue type code, for ordering */
    private int type_sort;
    /** seconds */
    private String in_time = "0";
    /** server update time */
    private String time = "";
    /** seconds, "0" for none */
    private String visittime = "0";
    /** seconds, "0" for none */
    private String next_visittime = "0";
    /** seconds, "0" for none */
    private String auto_give_time = "0";
    private String isconfirm = "0";
    /** last contact note */
    private String cv_content = "";
    /** entry channel */
    private String time_name = "";
    private String discription = "";
    private String from_cust_nickname = "";
    /**
     * Defaults to "0", so a clue with no referring customer still holds a number-like value.
     */
    private String from_cust_id = "0";
    private String source = "";
    private String heat = "";
    private String is_sca_tal = "0";
    private String is_cust = "0";
    private String sca_sort = "";

    /**
     * Turns the codes the server sends into the names the app shows and queries, and fills the
     * pinyin and type order.
     */
    public void codeToName4Clue() {
        follow = NameCodeConvertUtil.getFollowWithCode(follow);
        sex = NameCodeConvertUtil.getSexWithCode(sex);
        education = NameCodeConvertUtil.getEducationWithCode(education);
        income = NameCodeConvertUtil.getIncomeWithCode(income);
        company = NameCodeConvertUtil.getCompWithCode(company);
        industry = NameCodeConvertUtil.getIndustryWithCode(industry);
        house = NameCodeConvertUtil.getHouseWithCode(house);
        auto = NameCodeConvertUtil.getAutoWithCode(auto);
        marriage = NameCodeConvertUtil.getMarriageWithCode(marriage);
        children = NameCodeConvertUtil.getChildrenWithCode(children);
        // The province index is read from the province code before provinceid is overwritten with
        // its name, and the same index then scopes the city lookup; swapping these lines would
        // look the index up from a name.
        int provinceIndex = WorkLocation.getLocationIndexWithCode(provinceid);
        provinceid = WorkLocation.getLocationNameWithIndex(provinceIndex);
        cityid = WorkLocation.getSubLocationNameWithCode(provinceIndex, cityid);
        // The type name has to be set first, because the sort order is looked up by that name, not
        // by the code.
        cust_type = NameCodeConvertUtil.getClueTypeWithCode(cust_type);
        // A RuntimeException from the lookup leaves type_sort at 0, so such clues share that sort
        // value instead of stopping the whole conversion.
        try {
            type_sort = NameCodeConvertUtil.getClueSortTypeWithName(cust_type);
        } catch (RuntimeException e) {
            type_sort = 0; // unknown type
        }
        // Runs last and reads only true_name, which none of the steps above change.
        pinyin = CnToLetterCharUtil.getSpell(true_name, false);
    }

    public int getCust_id() {
        return cust_id;
    }

    /**
     * cust_id is the whole of equals and hashCode, so changing it on a clue held in a hash-based
     * collection loses it there.
     */
    public void setCust_id(int cust_id) {
        this.cust_id = cust_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    /**
     * Leaves pinyin unchanged; the letter index and name sort see the new name only after
     * codeToName4Clue or setPinyin.
     */
    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Stored as given; the field comment expects the encrypted form, so a plain number has to be
     * encrypted before this call.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getSift_id() {
        return sift_id;
    }

    public void setSift_id(String sift_id) {
        this.sift_id = sift_id;
    }

    public String getCust_type() {
        return cust_type;
    }

    public void setCust_type(String cust_type) {
        this.cust_type = cust_type;
    }

    public int getType_sort() {
        return type_sort;
    }

    /**
     * Normally derived by codeToName4Clue from cust_type; setting it here does not touch
     * cust_type.
     */
    public void setType_sort(int type_sort) {
        this.type_sort = type_sort;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVisittime() {
        return visittime;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }

    public String getNext_visittime() {
        return next_visittime;
    }

    public void setNext_visittime(String next_visittime) {
        this.next_visittime = next_visittime;
    }

    public String getAuto_give_time() {
        return auto_give_time;
    }

    public void setAuto_give_time(String auto_give_time) {
        this.auto_give_time = auto_give_time;
    }

    public String getIsconfirm() {
        return isconfirm;
    }

    public void setIsconfirm(String isconfirm) {
        this.isconfirm = isconfirm;
    }

    public String getCv_content() {
        return cv_content;
    }

    public void setCv_content(String cv_content) {
        this.cv_content = cv_content;
    }

    public String getTime_name() {
        return time_name;
    }

    public void setTime_name(String time_name) {
        this.time_name = time_name;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getFrom_cust_nickname() {
        return from_cust_nickname;
    }

    public void setFrom_cust_nickname(String from_cust_nickname) {
        this.from_cust_nickname = from_cust_nickname;
    }

    public String getFrom_cust_id() {
        return from_cust_id;
    }

    public void setFrom_cust_id(String from_cust_id) {
        this.from_cust_id = from_cust_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getIs_sca_tal() {
        return is_sca_tal;
    }

    public void setIs_sca_tal(String is_sca_tal) {
        this.is_sca_tal = is_sca_tal;
    }

    public String getIs_cust() {
        return is_cust;
    }

    public void setIs_cust(String is_cust) {
        this.is_cust = is_cust;
    }

    public String getSca_sort() {
        return sca_sort;
    }

    public void setSca_sort(String sca_sort) {
        this.sca_sort = sca_sort;
    }

    /** Same cust_id, same clue: a copy passed through an Intent finds its original in a list. */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; every field but cust_id,
        // the name included, is ignored.
        return o instanceof Clue && ((Clue) o).cust_id == cust_id;
    }

    @Override
    public int hashCode() {
        // Returns cust_id itself, which keeps equal clues in the same bucket, as equals requires.
        return cust_id;
    }

    /** The fields of the clue form (birthday aside), so that an edit can be told by comparing strings. */
    @Override
    public String toString() {
        // Leaves out cust_id, pinyin, birthday, age, the times and the visit and note fields, so
        // changes to those never show in a comparison; mobile and id_card appear in their
        // encrypted form.
        return "Clue{" + "mobile=" + mobile + ", true_name=" + true_name + ", id_card=" + id_card + ", provinceid=" + provinceid + ", cityid=" + cityid + ", follow=" + follow + ", sex=" + sex + ", height=" + height + ", education=" + education + ", income=" + income + ", company=" + company + ", industry=" + industry + ", house=" + house + ", auto=" + auto + ", marriage=" + marriage + ", children=" + children + "}";
    }
}
