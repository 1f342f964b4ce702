/*
 * Fills the message hub from the response JSON. The "data" object is parsed into a MessageList
 * stored on the activity. Its addnote, inmanager and news texts are then shown, and the flags in
 * data.tipsinfo decide whether three indicator images are shown.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.data.entity.MessageList;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MsgActivity;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class MsgDataCallback extends J_Request.OnDataBack {
  final MsgActivity activity;

  public MsgDataCallback(MsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    JSONObject jsonObject = (JSONObject) response;
    MsgActivity.setMessageList(activity, GsonUtils.json2Bean(jsonObject.optString("data", ""), MessageList.class));
    // When the stored list is null, the method returns before any view changes, so all three texts
    // and images keep their earlier state.
    if (MsgActivity.getMessageList(activity) == null) {
      return;
    }
    activity.addnote.setText(MsgActivity.getMessageList(activity).addnote);
    activity.inmanager.setText(MsgActivity.getMessageList(activity).inmanager);
    activity.news.setText(MsgActivity.getMessageList(activity).news);

    // 小记、线索、消息的提示
    int visit = jsonObject.optJSONObject("data").optJSONObject("tipsinfo").optInt("visit");
    int cust = jsonObject.optJSONObject("data").optJSONObject("tipsinfo").optInt("cust");
    int news = jsonObject.optJSONObject("data").optJSONObject("tipsinfo").optInt("news");
    // Each flag maps 1 to VISIBLE and 0 to INVISIBLE; any other value leaves its image unchanged.
    // optInt gives 0 for a missing key, so a missing flag hides its image. INVISIBLE keeps the
    // image's layout space, unlike GONE.
    if (visit == 1) {
      activity.iv_xiaoji.setVisibility(View.VISIBLE);
    } else if (visit == 0) {
      activity.iv_xiaoji.setVisibility(View.INVISIBLE);
    }
    if (cust == 1) {
      activity.iv_xiansuo.setVisibility(View.VISIBLE);
    } else if (cust == 0) {
      activity.iv_xiansuo.setVisibility(View.INVISIBLE);
    }
    if (news == 1) {
      activity.iv_tongzhi.setVisibility(View.VISIBLE);
    } else if (news == 0) {
      activity.iv_tongzhi.setVisibility(View.INVISIBLE);
    }
  }
}
