/*
 * Message hub with three rows that open detail screens, plus three indicator images that an
 * event-bus message can reveal. Each onResume records a count and starts MessageListRequest, whose
 * MsgDataCallback receives this activity. messageList, which is reachable through the static
 * getter and setter, stays null until something sets it. While it is null, all three row clicks do
 * nothing. The addnote and inmanager rows pass the stored text and time to MessageDetailActivity,
 * which tells them apart by the icon extra.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.data.entity.MessageList;
import com.evsanix.agent.network.request.MessageListRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;

import unnamed.MsgDataCallback;

public class MsgActivity extends CommonTitleActivity {

    @Bind(R.id.tv_me_addnote)
    public TextView addnote;
    @Bind(R.id.tv_me_inmanager)
    public TextView inmanager;
    @Bind(R.id.tv_me_news)
    public TextView news;

    @Bind(R.id.iv_xiaoji)
    public ImageView iv_xiaoji;
    @Bind(R.id.iv_xiansuo)
    public ImageView iv_xiansuo;
    @Bind(R.id.iv_tongzhi)
    public ImageView iv_tongzhi;
    /**
     * This field is null until setMessageList assigns it, and every click handler checks it before
     * acting.
     */
    private MessageList messageList;

    public static MessageList getMessageList(MsgActivity activity) {
        return activity.messageList;
    }

    /**
     * The method returns its argument, so a caller can assign the value and use it in one
     * expression.
     */
    public static MessageList setMessageList(MsgActivity activity, MessageList messageList) {
        activity.messageList = messageList;
        return messageList;
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText("消息");
        titleLeftButton.setText("我");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(mContext, R.layout.frag_tab02, null);
    }

    /**
     * This method is left empty because the data is loaded in onResume, not at setup.
     */
    @Override
    public void initViews() {

    }

    @OnClick(R.id.tr_me_addnote)
    public void addnote(View v) {
        if (messageList != null) {
            // The icon me_msg_1 is what makes MessageDetailActivity choose ADDNOTE. Changing it
            // changes which list that screen fetches.
            startActivity(new Intent(mContext, MessageDetailActivity.class)
                    .putExtra("title", "添加小计提醒")
                    .putExtra("icon", R.drawable.me_msg_1)
                    .putExtra("info", messageList.addnote)
                    .putExtra("time", messageList.addnote_time));
        }
    }

    @OnClick(R.id.tr_me_inmanager)
    public void inmanager(View v) {
        if (messageList != null) {
            // The icon me_msg_2 makes MessageDetailActivity choose INMANAGER and show the
            // manager-entry time hint.
            startActivity(new Intent(mContext, MessageDetailActivity.class)
                    .putExtra("title", "线索即将进入经理库")
                    .putExtra("icon", R.drawable.me_msg_2)
                    .putExtra("info", messageList.inmanager)
                    .putExtra("time", messageList.inmanager_time));
        }
    }

    @OnClick(R.id.tr_me_news)
    public void news(View v) {
        // NewsListActivity is started without extras, yet the click still waits until messageList
        // is set.
        if (messageList != null)
            startActivity(new Intent(mContext, NewsListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen counts the visit and requests
        // the list again.
        CountUtil.add(mContext, "mp");
        getMsgInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getMsgInfo() {

        new MessageListRequest(new MsgDataCallback(this), false, this).execute();

    }

    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        // Only the new-message event is handled here. Its obj is compared as a string: "1" shows
        // iv_tongzhi, "2" shows iv_xiaoji and "3" shows iv_xiansuo. Any other value changes
        // nothing, and this method never hides an image again.
        if (eventInf.id == R.id.eventbus_new_msg_warm){
            String value = eventInf.obj.toString();
            if (value.equals("1")){
                iv_tongzhi.setVisibility(View.VISIBLE);
            }else if (value.equals("2")){
                iv_xiaoji.setVisibility(View.VISIBLE);
            }else if (value.equals("3")){
                iv_xiansuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
