/*
 * Shows the logged-in agent's profile: ID number, user name, real name, address and work location,
 * with links to upload ID photos or edit the profile. onCreate hides the edit block once the
 * interview status is pass, and registers the activity in AppController until onDestroy. onResume
 * rereads every field from the current agent, so changes made on other screens appear when the
 * user returns. The location text is built by finding the agent's city code among per-province
 * code arrays and taking the matching name.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Agent;

import java.util.Arrays;
import java.util.List;

/**
 * 用户信息
 */
public class UserinfoDetailActivity extends BaseActivity {

    @ViewInject(R.id.tv_header_title)
    TextView title;

    @ViewInject(R.id.tv_activity_userinfo_detail_idcard)
    TextView idcard;
    @ViewInject(R.id.tv_activity_userinfo_detail_username)
    TextView username;
    @ViewInject(R.id.tv_activity_userinfo_detail_realname)
    TextView realname;
    @ViewInject(R.id.tv_activity_userinfo_detail_address)
    TextView address;
    @ViewInject(R.id.tv_activity_userinfo_detail_postion)
    TextView position;
    @ViewInject(R.id.ll_activity_userinfo_detail_upload_idcard)
    View upload_idcard;
    @ViewInject(R.id.iv_activity_userinfo_detail_arrow)
    View arrow;
    @ViewInject(R.id.tv_activity_userinfo_detail_content)
    TextView content;

    @ViewInject(R.id.ll_modify_userinfo)
    LinearLayout ll_modify_userinfo;

    /**
     * Province names from work_location_array. Index i picks the matching
     * work_location_code_array_i and work_location_name_array_i.
     */
    public String[] provices;
    private String[] subLoc;

    @Override
    public String pageName() {
        return "个人信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userinfo_detail);

        ViewUtils.inject(this);
        title.setText("个人信息");

        // For an agent who has passed, the edit block and arrow are hidden and the content text
        // says "审核已通过" ("review passed"). upload_idcard also refuses to open the upload screen in
        // that case.
        if (AppController.getAgent(this).interview_status == Agent.STATUS.pass) {
            ll_modify_userinfo.setVisibility(View.GONE);
            content.setText("审核已通过");
            arrow.setVisibility(View.GONE);
        } else {
            ll_modify_userinfo.setVisibility(View.VISIBLE);
        }

        // Publishes this instance through AppController so other code can reach it while it
        // exists.
        AppController.getInstance().mUserinfoDetailActivity = this;

    }

    @Override
    protected void onResume() {
        super.onResume();
        idcard.setText(AppController.getAgent(this).emp_idcard);
        username.setText(AppController.getAgent(this).emp_name);
        realname.setText(AppController.getAgent(this).emp_rname);
        address.setText(AppController.getAgent(this).address);
        // City code stored on the agent. It is looked up in the code arrays below.
        String city_code = AppController.getAgent(this).emp_city;
        provices = getResources().getStringArray(R.array.work_location_array);
        for (int i = 0; i < provices.length; i++) {
            try {
                // The array for province i is found by reflection on R.array field names. Because
                // i is always below provices.length, the modulo leaves i unchanged.
                String[] cityCodes = getResources().getStringArray(
                        R.array.class.getField(
                                "work_location_code_array_" + i % provices.length).getInt(null));
                List<String> list = Arrays.asList(cityCodes);

                // The code's index in one province's code array is also the index of its name.
                // Example: a match at index 2 in array 3 shows provices[3], four spaces, then
                // work_location_name_array_3[2].
                if (list.indexOf(city_code) != -1) {
                    subLoc = getResources().getStringArray(
                            R.array.class.getField(
                                    "work_location_name_array_" + i % provices.length).getInt(null));
                    position.setText(provices[i] + "    " + subLoc[list.indexOf(city_code)]);
                    // Only the first province containing the code is used. If none does, the
                    // position text keeps its previous value.
                    break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    public void upload_idcard(View v) {
        if (AppController.getAgent(this).interview_status == Agent.STATUS.pass)
            return;
        startActivity(new Intent(this, UploadIDCardActivity.class));
    }

    public void commit(View v) {
        startActivity(new Intent(this, UserinfoEditActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only if it still points to this instance, so a newer instance
        // that registered later is not unset.
        if (AppController.getInstance().mUserinfoDetailActivity == this) {
            AppController.getInstance().mUserinfoDetailActivity = null;
        }
        super.onDestroy();
    }

}
