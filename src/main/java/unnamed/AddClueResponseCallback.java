/*
 * Handles the server's reply to adding a clue. It copies the returned id and entry time into the
 * activity's clue, fills in the age and the default follow-up fields, stores the clue in the local
 * database and hands it back to the caller. The clue is reached through AddClueActivity's static
 * getClue accessor, so every setter here changes the activity's own object. The activity closes
 * with RESULT_OK only after the database save succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.NameCodeConvertUtil;

import java.util.Calendar;

import org.json.JSONObject;

public class AddClueResponseCallback extends J_Request.OnDataBack {
    final AddClueActivity activity;

    public AddClueResponseCallback(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
      JSONObject json = (JSONObject) response;
      J_Log.e("添加线索是否成功" + json.toString());
      if (json.toString() != null) {
        Toast.makeText(activity, "添加线索成功", Toast.LENGTH_SHORT).show();
      }
      // The reply must hold a data object with a numeric cust_id. A missing data object makes
      // optJSONObject return null, so the chained call throws. An empty cust_id makes
      // Integer.valueOf throw NumberFormatException. Neither exception is caught here.
      String cust_id = json.optJSONObject("data").optString("cust_id", "");
      AddClueActivity.getClue(activity).setCust_id(Integer.valueOf(cust_id));
      String in_time = json.optJSONObject("data").optString("in_time", "");
      AddClueActivity.getClue(activity).setIn_time(in_time);
      // The server's entry time is stored both as in_time and as time.
      AddClueActivity.getClue(activity).setTime(in_time);
      // 31 days in seconds
      String auto_give_time = "" + (Long.parseLong(in_time) + 24 * 60 * 60 * 31);
      AddClueActivity.getClue(activity).setAuto_give_time(auto_give_time);

      // Age, type code "1" and sort 0 are set only when a birthday was entered. The test reads the
      // clue's birthday, but the parsing below reads the activity's birthday text.
      if (!TextUtils.isEmpty(AddClueActivity.getClue(activity).getBirthday())) {
        Calendar.getInstance();
        // The current date is formatted from seconds since the epoch and split on "-". Both this
        // string and the birthday text must have year, month and day as their first three parts,
        // or the indexing or number parsing throws.
        String dateString = CalendarTool.time2String(System.currentTimeMillis() / 1000);
        int yearNow = Integer.valueOf(dateString.split("-")[0]);

        J_Log.e("" + yearNow);
        int yearBirth = Integer.valueOf(AddClueActivity.getBirthdayText(activity).split("-")[0]);
        J_Log.e("" + yearBirth);
        int age = yearNow - yearBirth;
        int monthBirth = Integer.valueOf(AddClueActivity.getBirthdayText(activity).split("-")[1]);
        int nowMonth = Integer.valueOf(dateString.split("-")[1]);
        int birthDay = Integer.valueOf(AddClueActivity.getBirthdayText(activity).split("-")[2]);
        int nowDay = Integer.valueOf(dateString.split("-")[2]);
        // Age starts as the difference in years and drops by one if this year's birthday is still
        // ahead. For example, birth month 5 day 20 with today month 5 day 10 reaches the inner
        // test, 10 < 20 holds, so a year difference of 30 gives age 29.
        if (nowMonth < monthBirth) {
          age = age - 1;
        } else if (nowMonth == monthBirth) {
          if (nowDay < birthDay) {
            age = age - 1;
          }
        }

        AddClueActivity.getClue(activity).setAge(age);

        AddClueActivity.getClue(activity).setCust_type(NameCodeConvertUtil.getClueTypeWithCode("1"));
        AddClueActivity.getClue(activity).setType_sort(0);
        J_Log.e("" + age);
      }

      // These are the defaults for a newly added clue: unconfirmed, no visits, no next visit and
      // no follow-up content. Because this block runs after the earlier set, auto_give_time ends
      // as "0".
      AddClueActivity.getClue(activity).setIsconfirm("0");
      AddClueActivity.getClue(activity).setVisittime("0");
      AddClueActivity.getClue(activity).setNext_visittime("0");
      AddClueActivity.getClue(activity).setAuto_give_time("0");
      AddClueActivity.getClue(activity).setCv_content(null);
      AddClueActivity.getClue(activity).setTime_name("经纪人录入");

      // If saving throws, the stack trace is printed and the activity stays open with no result
      // set.
      try {
        J_DbManager.getInstance().getDbUtils().saveBindingId(AddClueActivity.getClue(activity));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller receives the whole clue as a Serializable extra under the key "clue".
        bundle.putSerializable("clue", AddClueActivity.getClue(activity));
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
