/*
 * Shows the basic fields of one clue in labeled text views. Each resume first gives every view
 * except the phone an empty default text. It then reads the position extra from the host
 * activity's intent, takes that clue from the static ClueFragment.clues list and fills each view
 * from it. The mobile number and the id card number pass through AES.Decrypt before display, and
 * birthday and height get special handling for empty or zero values. The views are bound by
 * ViewUtils.inject in initView, so onResume relies on that having run.
 */
package com.evsanix.agent.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.view.CustomizedInfoTextView;

public class ClueDetailInfoFragment extends BaseFragment {

    /**
     * 线索的基本信息
     */
    @ViewInject(R.id.ctv_phone)
    private CustomizedInfoTextView ctv_phone;
    @ViewInject(R.id.ctv_realname)
    private CustomizedInfoTextView ctv_realname;
    @ViewInject(R.id.ctv_id_card_no)
    private CustomizedInfoTextView ctv_id_card_no;
    @ViewInject(R.id.ctv_address)
    private CustomizedInfoTextView ctv_address;
    @ViewInject(R.id.ctv_is_follow)
    private CustomizedInfoTextView ctv_is_follow;

    @ViewInject(R.id.ctv_sex)
    private CustomizedInfoTextView ctv_sex;
    @ViewInject(R.id.ctv_birthday)
    private CustomizedInfoTextView ctv_birthday;
    @ViewInject(R.id.ctv_height)
    private CustomizedInfoTextView ctv_height;
    @ViewInject(R.id.ctv_edu)
    private CustomizedInfoTextView ctv_edu;
    @ViewInject(R.id.ctv_income)
    private CustomizedInfoTextView ctv_income;

    @ViewInject(R.id.ctv_company_class)
    private CustomizedInfoTextView ctv_company_class;
    @ViewInject(R.id.ctv_industry_class)
    private CustomizedInfoTextView ctv_industry_class;
    @ViewInject(R.id.ctv_house_condition)
    private CustomizedInfoTextView ctv_house_condition;
    @ViewInject(R.id.ctv_car_condition)
    private CustomizedInfoTextView ctv_car_condition;
    @ViewInject(R.id.ctv_marriage_condition)
    private CustomizedInfoTextView ctv_marriage_condition;
    @ViewInject(R.id.ctv_children_condition)
    private CustomizedInfoTextView ctv_children_condition;
    private Clue clue;
    private int position;

    @Override
    public View initView(LayoutInflater inflater) {
        LogUtils.e("initView...");
        View view = View.inflate(getActivity(), R.layout.frag_clue_detail_info, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults are set before the content, so every view already has its empty default in
        // place when the clue is filled in.
        initDisplay();
        initClueData();
    }

    private void initClueData() {
        position = getActivity().getIntent().getIntExtra("position", 0);
        // Same lookup as the contact record tab: position defaults to 0 and must be inside
        // ClueFragment.clues, or get throws.
        clue = ClueFragment.clues.get(position);
        initClueInfoToDisplay(clue);
    }

    private void initClueInfoToDisplay(Clue clue) {
        // Decrypt receives the stored mobile and id card strings, while the name and the other
        // fields are shown exactly as stored.
        ctv_phone.setContentText(AES.Decrypt(clue.getMobile()));
        ctv_realname.setContentText(clue.getTrue_name());
        ctv_id_card_no.setContentText(AES.Decrypt(clue.getId_card()));
        // Province and city are joined as given with a dash, so A and B show as A-B. A null part
        // shows as the text null.
        ctv_address.setContentText(clue.getProvinceid() + "-" + clue.getCityid());
        ctv_is_follow.setContentText(clue.getFollow());
        ctv_sex.setContentText(clue.getSex());

        // Birthday must be a numeric string when present; an empty or missing value shows as empty
        // text.
        String rawBirthday = clue.getBirthday();
        String birthday = (rawBirthday == null || rawBirthday.isEmpty()) ? ""
                : CalendarTool.time2String(Long.parseLong(rawBirthday));
        ctv_birthday.setContentText(birthday);
        // Only the exact string 0 is blanked. A null height or any other value is passed through
        // unchanged.
        if (!"0".equals(clue.getHeight())) {
            ctv_height.setContentText(clue.getHeight());
        } else {
            ctv_height.setContentText("");
        }
        ctv_edu.setContentText(clue.getEducation());
        ctv_income.setContentText(clue.getIncome());

        ctv_company_class.setContentText(clue.getCompany());
        ctv_industry_class.setContentText(clue.getIndustry());
        ctv_house_condition.setContentText(clue.getHouse());
        ctv_car_condition.setContentText(clue.getAuto());
        ctv_marriage_condition.setContentText(clue.getMarriage());
        ctv_children_condition.setContentText(clue.getChildren());


    }

    /**
     * The list leaves out ctv_phone, so its default is not touched here.
     */
    private void initDisplay() {
        ctv_realname.setShowDefaultText("");
        ctv_id_card_no.setShowDefaultText("");
        ctv_address.setShowDefaultText("");
        ctv_is_follow.setShowDefaultText("");

        ctv_sex.setShowDefaultText("");
        ctv_birthday.setShowDefaultText("");
        ctv_height.setShowDefaultText("");
        ctv_edu.setShowDefaultText("");
        ctv_income.setShowDefaultText("");

        ctv_company_class.setShowDefaultText("");
        ctv_industry_class.setShowDefaultText("");
        ctv_house_condition.setShowDefaultText("");
        ctv_car_condition.setShowDefaultText("");
        ctv_marriage_condition.setShowDefaultText("");
        ctv_children_condition.setShowDefaultText("");
    }

}
