/*
 * Handles a successful clue-update response. It stamps the new clue with the server's time,
 * recomputes the clue's age from the birthday, saves the clue to the local database, swaps it into
 * ClueFragment's shared list, posts a finish event and opens ClueDetailActivity on it. The new and
 * original clues come from ModifyClueInfoActivity's static accessors, so both must be set before
 * the response arrives.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.utils.CalendarTool;

import org.json.JSONObject;

public class ClueUpdateCallback extends J_Request.OnDataBack {
  final ModifyClueInfoActivity activity;

  public ClueUpdateCallback(ModifyClueInfoActivity activity){
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    JSONObject json = (JSONObject) response;
    J_Log.e("response:" + json.toString());
    try {
      // optString gives an empty string when the key is absent, so the clue then gets an empty
      // time.
      String time = json.optString("time");
      ModifyClueInfoActivity.getNewClue(activity).setTime(time);
      // The guard checks the clue's birthday, while the parsing below reads getBirthdayText.
      if (!TextUtils.isEmpty(ModifyClueInfoActivity.getNewClue(activity).getBirthday())) {
        // The current time is passed in seconds; its first three "-" parts are read as year, month
        // and day.
        String date = CalendarTool.time2String(System.currentTimeMillis() / 1000);
        int nowYear = Integer.valueOf(date.split("-")[0]);
        J_Log.e(nowYear + "");

        // The age comes from the submitted birthday text. It needs three "-" parts
        // or parsing throws, and only DbException is caught.
        int birthYear = Integer.valueOf(ModifyClueInfoActivity.getBirthdayText(activity).split("-")[0]);
        J_Log.e(birthYear + "");
        // This is the whole-year gap, lowered by one below if this year's birthday is still ahead.
        int age = nowYear - birthYear;

        int birthMonth = Integer.valueOf(ModifyClueInfoActivity.getBirthdayText(activity).split("-")[1]);
        int nowMonth = Integer.valueOf(date.split("-")[1]);

        int birthDay = Integer.valueOf(ModifyClueInfoActivity.getBirthdayText(activity).split("-")[2]);
        int nowDay = Integer.valueOf(date.split("-")[2]);

        // Example: birth month 6 and day 15 against current month 6 and day 10 takes the nowDay <
        // birthDay branch, so a gap of 30 becomes 29; current month 7 keeps 30.
        if (nowMonth < birthMonth) {
          age = age - 1;
        } else if (nowMonth == birthMonth) {
          if (nowDay < birthDay) {
            age = age - 1;
          }
        }

        ModifyClueInfoActivity.getNewClue(activity).setAge(age);
        J_Log.e(age + "");
      }
      // A DbException here skips the list update and the navigation, leaving this screen open.
      J_DbManager.getInstance().getDbUtils().saveOrUpdate(ModifyClueInfoActivity.getNewClue(activity));
      // The original clue is replaced in ClueFragment.clues, matched by equals, when it is there.
      int index = ClueFragment.clues.indexOf(ModifyClueInfoActivity.getOriginalClue(activity));
      if (index >= 0) {
        ClueFragment.clues.set(index, ModifyClueInfoActivity.getNewClue(activity));
      }

      // The event is posted before the new detail screen is started below.
      EventInf eventInf = new EventInf();
      eventInf.id = R.id.eventbus_finish_clue_detail_activity;
      J_EventBusManager.getInstance().postEvent(eventInf);

      // 跳转到详情页
      Intent intent = new Intent(activity, ClueDetailActivity.class);
      intent.putExtra("clue", ModifyClueInfoActivity.getNewClue(activity));
      activity.startActivity(intent);
      // Closing the edit screen leaves the freshly opened detail screen on top.
      activity.finish();
    } catch (DbException dbE) {
      dbE.printStackTrace();
    }
  }
}
