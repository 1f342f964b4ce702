/*
 * Handles the reply to a request made for a push message. It stores the parsed MessageList on the
 * receiver, then reads "type" from the push JSON to choose which screens to open. Agents with no
 * shop get StartActivity. Others get MainActivity with isMsg set, plus a news list for type "1" or
 * a message detail screen for types "2" and "3". A failed request also opens StartActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.MessageList;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.receiver.MyPushMessageReceiver;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.profile.MessageDetailActivity;
import com.evsanix.agent.ui.activity.profile.NewsListActivity;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageCallback  extends J_Request.OnDataBack{
    final MyPushMessageReceiver receiver;
    /**
     * Raw push payload, parsed only inside onResponse; a JSONException there is caught and
     * printed, and no screen opens, though the message list is already stored.
     */
    final String pushJson;
    final Context context;

    public PushMessageCallback(MyPushMessageReceiver receiver, String pushJson, Context context) {
        this.receiver = receiver;
        this.pushJson = pushJson;
        this.context = context;
    }

    @Override
    public void onResponse(Object response) {

        JSONObject jsonObject = (JSONObject) response;
        // A missing "data" field passes an empty string to the Gson helper; types "2" and "3"
        // check the stored list for null before reading fields from it.
        MyPushMessageReceiver.setMessageList(receiver,
                  GsonUtils.json2Bean(jsonObject.optString("data", ""),
        MessageList.class));
        try {
            JSONObject pushObject = new JSONObject(pushJson);
            String  type = pushObject.optString("type");//'1': '有公告',  '2': '添加小计提醒',   '3': '线索即将进入经理库'
            // optString gives an empty string, not null, for a missing key, so a push with no type
            // takes the else branch.
            if(type!=null&&type.length()!=0){

                // An empty shop_id or "0" means no shop, the same rule the login callback uses.
                if(TextUtils.isEmpty(AppController.getInstance().getAgent().shop_id)
                        ||AppController.getInstance().getAgent().shop_id.equalsIgnoreCase("0")){
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                    // context such as the application context.
                    context.getApplicationContext(). startActivity( new Intent(context, StartActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else{
                    // Agents with a shop always get MainActivity with isMsg true, and any screen
                    // for the specific type is started after it.
                    context.getApplicationContext(). startActivity(new Intent(context, MainActivity.class).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isMsg",true));
                    // "1" opens the news list. "2" and "3" open MessageDetailActivity with a fixed
                    // title and icon, taking the text and time from the addnote or inmanager
                    // fields of the stored list.
                    if(type.equals("1")){
                        context.getApplicationContext().startActivity(new Intent(context, NewsListActivity.class)


                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }else if(type.equals("2") && MyPushMessageReceiver.getMessageList(receiver) != null){
                        context.getApplicationContext().startActivity(new Intent(context,MessageDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("title", "添加小计提醒")
                                .putExtra("icon", R.drawable.me_msg_1)
                                .putExtra("info", MyPushMessageReceiver.getMessageList(receiver).addnote)
                                .putExtra("time", MyPushMessageReceiver.getMessageList(receiver).addnote_time));
                    }else if(type.equals("3") && MyPushMessageReceiver.getMessageList(receiver) != null){
                        context.startActivity(new Intent(context,MessageDetailActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("title", "线索即将进入经理库")
                                .putExtra("icon", R.drawable.me_msg_2)
                                .putExtra("info", MyPushMessageReceiver.getMessageList(receiver).inmanager)
                                .putExtra("time", MyPushMessageReceiver.getMessageList(receiver).inmanager_time));
                    }
                }

            }else{

                Toast.makeText(context.getApplicationContext(), type, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(JSONObject jsonObject) {
        // The base class handles the error first, then StartActivity is opened in a new task.
        super.onError(jsonObject);

        context.getApplicationContext(). startActivity( new Intent(context, StartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
