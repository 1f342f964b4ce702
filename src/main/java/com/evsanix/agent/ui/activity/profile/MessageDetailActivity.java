/*
 * Shows one message category. The header is filled from Intent extras sent by MsgActivity, and a
 * list of MessageDetail rows is requested in the background. initViews derives the request type
 * and time hint from the icon extra, builds the adapter over the details list, and then starts
 * MessageDetailRequest with a MessageDetailDataCallback holding this activity. The static
 * getDetails and getAdapter expose the private list and adapter to code outside the class.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.MessageDetail;
import com.evsanix.agent.network.request.MessageDetailRequest;
import com.evsanix.agent.ui.adapter.MessageDetailAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CalendarTool;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageDetailDataCallback;

public class MessageDetailActivity extends CommonTitleActivity {

    /**
     * One of these two values is passed to MessageDetailRequest.execute to choose which list is
     * fetched.
     */
    public static final String INMANAGER = "inmanager";
    public static final String ADDNOTE = "addnote";

    @Bind(R.id.message_detail_empty)
    public LinearLayout   messageDetailEmpty;
    @Bind(R.id.message_detail_content)
    public LinearLayout   messageDetailContent;
    @Bind(R.id.tv_activity_message_detail_title)
    TextView title1;
    @Bind(R.id.iv_activity_message_detail_icon)
    ImageView icon;
    @Bind(R.id.tv_activity_message_detail_info)
    TextView info;
    @Bind(R.id.tv_activity_message_detail_time)
    TextView time;
    @Bind(R.id.lv_activity_message_detai)
    ListView lv;
    /**
     * type and timeHint start empty and are set once in initViews, before the adapter and the
     * request are created.
     */
    private String               type            = "";
    private MessageDetailAdapter adapter;
    private String               timeHint        = "";
    /**
     * The same list object is given to the adapter in initViews and returned by getDetails.
     */
    private List<MessageDetail> details = new ArrayList<>();

    /**
     * This returns a raw List, so callers get MessageDetail elements without a type check.
     */
    public static List getDetails(MessageDetailActivity activity) {
        return activity.details;
    }

    public static MessageDetailAdapter getAdapter(MessageDetailActivity activity) {
        return activity.adapter;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.msg_detail);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.msg_detail);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.title_msg);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_message_detail, null);
    }

    @Override
    protected void initViews() {
        // A missing string extra yields null, and a missing icon extra falls back to me_msg_1.
        title1.setText(getIntent().getStringExtra("title"));
        icon.setImageResource(getIntent().getIntExtra("icon", R.drawable.me_msg_1));
        info.setText(getIntent().getStringExtra("info"));
        time.setText(CalendarTool.time2string(getIntent().getStringExtra("time")));
        // The category comes from the icon, not from the title. MsgActivity sends me_msg_2 from
        // its inmanager row and me_msg_1 from its addnote row. An icon of me_msg_2 selects
        // INMANAGER with the manager-entry time hint. Any other icon, including a missing one,
        // selects ADDNOTE with the auto-discard hint.
        if (getIntent().getIntExtra("icon", R.drawable.me_msg_1) == R.drawable.me_msg_2) {
            type = INMANAGER;
            timeHint = getString(R.string.enter_manager_data_time);
        } else {
            type = ADDNOTE;
            timeHint = getString(R.string.auto_discard_time);
        }
        // The adapter receives the hint chosen above, so it must be built after the branch and
        // attached before the request runs.
        adapter = new MessageDetailAdapter(mContext, details, timeHint);
        lv.setAdapter(adapter);

        // The request is executed with the chosen type, and its callback is given this activity.
        new MessageDetailRequest(new MessageDetailDataCallback(this), this).execute(type);
    }

}
