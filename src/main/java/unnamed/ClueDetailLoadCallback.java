/*
 * Renders a clue detail response onto ClueDetailActivity. It parses the contact-count list from
 * the "vdata" string with Gson. It then reads the "data" object to set the certification badge,
 * the witness row, the phone display, the follower, the clue type and service process, and the
 * assist flags stored on the activity. Finally it saves the activity's clue on a new thread and
 * refreshes the assist buttons.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.ContactCount;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.utils.AES;

import java.util.ArrayList;

import org.json.JSONObject;

public class ClueDetailLoadCallback extends J_Request.OnDataBack {
  final ClueDetailActivity activity;

  public ClueDetailLoadCallback(ClueDetailActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onResponse(Object object) {

    // Expects a JSONObject holding a "data" object. optJSONObject returns null when that key is
    // absent, and the reads on cluedata below need it.
    JSONObject jsonObject = (JSONObject) object;
    JSONObject cluedata = jsonObject.optJSONObject("data");
    Gson gson = new Gson();
    // A missing "vdata" gives an empty string, for which Gson returns null rather than an empty
    // list. The type token supplies the generic List type that erasure would otherwise lose.
    ArrayList<ContactCount> contactCounts = gson.fromJson(jsonObject.optString("vdata", ""), new ContactCountListTypeToken(this).getType());
    ClueDetailActivity.setContactCounts(activity,contactCounts);

    // The null check covers that case. With no records, lv is hidden and the placeholder tv is
    // shown.
    if ((ClueDetailActivity.getContactCounts(activity) != null) && (ClueDetailActivity.getContactCounts(activity).size() > 0)) {
      activity.lv.setVisibility(View.VISIBLE);
      activity.tv.setVisibility(View.GONE);
      ClueDetailActivity.setContactAdapter(activity,activity.new ContactRecordAdapter(ClueDetailActivity.getActivityContext(activity),
              ClueDetailActivity.getContactCounts(activity)));
      activity.lv.setAdapter(ClueDetailActivity.getContactAdapter(activity));// 绑定联络记录adapter
    } else {
      activity.lv.setVisibility(View.GONE);
      activity.tv.setVisibility(View.VISIBLE);
    }

    // "auth" must be a decimal integer, because parseInt throws on an empty or non-numeric value.
    // Values -1 to 3 choose the certify row's state, and any other number leaves it unchanged.
    ClueDetailActivity.setSaleProcessText(activity,cluedata.optString("auth"));
    switch (Integer.parseInt(ClueDetailActivity.getSaleProcessText(activity))) {
      case -1:
        activity.ll_for_certify.setVisibility(View.GONE);
        activity.clue_source.setVisibility(View.GONE);
        break;
      // Only state 0 leaves the certify row clickable; states 1, 2 and 3 show their badge with the
      // row disabled.
      case 0:
        activity.img_confirm.setBackgroundResource(R.drawable.go_certify);
        activity.ll_for_certify.setClickable(true);
        activity.ll_for_certify.setVisibility(View.VISIBLE);
        activity.clue_source.setVisibility(View.VISIBLE);
        break;
      case 1:
        activity.img_confirm.setBackgroundResource(R.drawable.certify);
        activity.ll_for_certify.setClickable(false);
        activity.ll_for_certify.setVisibility(View.VISIBLE);
        activity.clue_source.setVisibility(View.VISIBLE);
        break;
      case 2:
        activity.img_confirm.setBackgroundResource(R.drawable.certify_fail);
        activity.ll_for_certify.setClickable(false);
        activity.ll_for_certify.setVisibility(View.VISIBLE);
        activity.clue_source.setVisibility(View.VISIBLE);
        break;
      case 3:
        activity.img_confirm.setBackgroundResource(R.drawable.certifying);
        activity.ll_for_certify.setClickable(false);
        activity.ll_for_certify.setVisibility(View.VISIBLE);
        activity.clue_source.setVisibility(View.VISIBLE);
        break;

    }

    // 数据显示
    if ("1".equals(activity.clue.getSource())) {
      if (!("60".equals(activity.clue.getHeat()) || "70".equals(activity.clue.getHeat()))) {
        activity.vl.setVisibility(View.GONE);
        activity.ll_related_witnesses.setVisibility(View.GONE);
      } else {
        if (TextUtils.isEmpty(cluedata.optString("nick_name"))) {
          activity.vl.setVisibility(View.GONE);
          activity.ll_related_witnesses.setVisibility(View.GONE);
        } else {
          activity.vl.setVisibility(View.VISIBLE);
          activity.ll_related_witnesses.setVisibility(View.VISIBLE);
          activity.tv_related_witnesses.setText(cluedata.optString("nick_name"));// 设置关联证人名字
        }
      }
    } else {
      activity.vl.setVisibility(View.GONE);
      activity.ll_related_witnesses.setVisibility(View.GONE);
    }

    // An empty decrypted mobile shows placeholder text and hides the call and message buttons.
    if (!TextUtils.isEmpty(AES.Decrypt(activity.clue.getMobile()))) {
      // Source "1" with heat "40" or "50" masks the number: 12345678901 becomes 123****8901. This
      // needs at least 11 characters, and the assist button is also hidden.
      if (("1".equals(activity.clue.getSource()) && "40".equals(activity.clue.getHeat())) || (("1".equals(activity.clue.getSource())) && "50".equals(activity.clue.getHeat()))) {
        activity.tv_phone.setText(AES.Decrypt(activity.clue.getMobile()).substring(0, 3) + "****" + AES.Decrypt(activity.clue.getMobile()).substring(7, 11));
        activity.btn_call.setVisibility(View.INVISIBLE);
        activity.btn_sendmsg.setVisibility(View.INVISIBLE);
        activity.tv_comment.setText(activity.clue.getDiscription());
        activity.tv_from_cust_nickname.setText(activity.clue.getFrom_cust_nickname());
        activity.btn_applay_assit.setVisibility(View.INVISIBLE);
        activity.ll_clue_comment.setVisibility(View.VISIBLE);
      }
      else {
        activity.ll_clue_comment.setVisibility(View.GONE);
        activity.tv_phone.setText(AES.Decrypt(activity.clue.getMobile()));
      }
    }
    else {
      activity.tv_phone.setText("暂无");
      activity.btn_call.setVisibility(View.INVISIBLE);
      activity.btn_sendmsg.setVisibility(View.INVISIBLE);
      if (("1".equals(activity.clue.getSource()) && "40".equals(activity.clue.getHeat())) || (("1".equals(activity.clue.getSource())) && "50".equals(activity.clue.getHeat()))) {
        activity.tv_comment.setText(activity.clue.getDiscription());
        activity.tv_from_cust_nickname.setText(activity.clue.getFrom_cust_nickname());
        activity.ll_clue_comment.setVisibility(View.VISIBLE);
      }
      else {
        activity.ll_clue_comment.setVisibility(View.GONE);
      }
    }

    // A from_cust_id of "0" disables the related view; otherwise its clickability is left as it
    // was.
    if ("0".equals(activity.clue.getFrom_cust_id())) {
      activity.related.setClickable(false);
    }

    // Runs after the phone branches, so source "60" always ends with the comment block hidden.
    if ("60".equals(activity.clue.getSource())) {
      activity.ll_clue_comment.setVisibility(View.GONE);
    }

    ClueDetailActivity.setServiceProcessText(activity,cluedata.optString("emp_rname"));
    if (TextUtils.isEmpty(ClueDetailActivity.getServiceProcessText(activity))) {
      activity.tv_whofollow.setText("暂未分配");
    } else {
      activity.tv_whofollow.setText("销售-"+ClueDetailActivity.getServiceProcessText(activity));
    }
    // cust_type is also written into the clue, so the background save below stores it.
    ClueDetailActivity.setClueTypeName(activity,cluedata.optString("cust_type"));
    activity.clue.setCust_type(ClueDetailActivity.getClueTypeName(activity));
    activity.tv_sale_process.setText(ClueDetailActivity.getClueTypeName(activity));
    // is_sca_tal "1", in any letter case, shows sca_sort in the service process row; otherwise
    // that row and line1 are hidden.
    if (activity.clue.getIs_sca_tal().equalsIgnoreCase("1")) {
      // 是
      activity.tv_service_process.setText(cluedata.optString("sca_sort"));
      activity.ll_service_process.setVisibility(View.VISIBLE);
    } else {
      // 否
      activity.ll_service_process.setVisibility(View.GONE);
      activity.line1.setVisibility(View.GONE);
    }
    // Any is_cust other than "1" hides the follow and sale process rows; nothing here shows them
    // again.
    if (!activity.clue.getIs_cust().equals("1")) {
      activity.ll_follow.setVisibility(View.GONE);
      activity.ll_sale_process.setVisibility(View.GONE);
    }


    // manager_id "0" blocks applying for assistance. sales_id "0" grants assist rights, and any
    // other value revokes them.
    ClueDetailActivity.setSalePhone(activity,jsonObject.optJSONObject("data").optString("emp_tel_phone"));// 销售电话
    ClueDetailActivity.setSaleName(activity,jsonObject.optJSONObject("data").optString("manager_id"));// 销售经理ID
    ClueDetailActivity.setWitnessesText(activity,jsonObject.optJSONObject("data").optString("sales_id"));// 销售的ID
    if ("0".equals(ClueDetailActivity.getSaleName(activity))) {// 没有销售经理不可申请协助
      ClueDetailActivity.setCanApplyAssist(activity,false);
    } else {// 有销售经理则可以申请协助
      ClueDetailActivity.setCanApplyAssist(activity,true);
    }
    if ("0".equals(ClueDetailActivity.getWitnessesText(activity))) {
      ClueDetailActivity.setHasAssistRight(activity,true);// 是否有协助权限
    } else {
      ClueDetailActivity.setHasAssistRight(activity,false);
    }
    // The database save runs on its own thread and is not awaited, so it may finish after the
    // buttons refresh.
    new Thread(new SaveClueRunnable(this)).start();

    ClueDetailActivity.refreshAssistButtonsFor(activity);
  }
}
