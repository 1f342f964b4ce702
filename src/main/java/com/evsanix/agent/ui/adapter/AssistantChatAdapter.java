/*
 * Shows an assistant chat as a RecyclerView with two kinds of row: received text messages, and
 * everything else drawn as sent text. getItemViewType picks the kind from the message's inbox and
 * message types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * after updateShowTime sets the shared showTime flag for that position. Sent rows show a spinning,
 * hidden or failure status icon depending on sendStatus, and tapping the icon passes that message
 * to the presenter to resend.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.ui.presenter.AssistantPresenter;
import com.evsanix.agent.utils.Util;

import java.util.ArrayList;

public class AssistantChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AssistantChatBean> chatList = new ArrayList<AssistantChatBean>();
    private int avatarResId;
    private AssistantPresenter presenter;
    private Context context;
    /**
     * Five minutes in milliseconds; a message sent more than this after the previous one shows its
     * time.
     */
    private final long TIME_GAP=5*60*1000L;
    /**
     * Scratch flag written by updateShowTime and read right away in the same onBindViewHolder
     * call, so it carries nothing from one row to the next.
     */
    private boolean showTime=false;

    public AssistantChatAdapter(ArrayList<AssistantChatBean> chatList, AssistantPresenter presenter,Context context) {
        this.chatList = chatList;
        this.presenter = presenter;
        this.context=context;
        avatarResId = R.drawable.touxiang_man;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two ids, which are the only values
        // getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case R.id.assistant_send_text_msg://发送文本数据
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_text_send, parent, false);
                holder = new SendTextViewHolder(view);
                break;
            case R.id.assistant_receive_text_msg://接收文本数据
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_text_receive, parent, false);
                holder = new ReceiveTextViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only inbox type 1 with message type 0 counts as received text; every other combination,
        // including received non-text messages, is drawn as a sent text row.
        if (chatList.get(position).inboxType ==1 && chatList.get(position).msgType == 0) {//文本数据
            return R.id.assistant_receive_text_msg;//接收文本数据
        }
        return R.id.assistant_send_text_msg;//发送文本数据
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Must run before the branches below read showTime.
        updateShowTime(position);
        if (holder instanceof SendTextViewHolder) {//发送text数据
            ((SendTextViewHolder) holder).itemChatSendText.setText(chatList.get(position).chatText);
            ((SendTextViewHolder) holder).itemChatTime.setVisibility(View.VISIBLE);
            ((SendTextViewHolder) holder).itemChatSendStatus.clearAnimation();
            // A status of 2 shows the rotating progress icon, 1 hides the icon, and any other
            // value shows the failure icon. The clearAnimation call above stops a spinner left
            // over on a recycled row.
            if (chatList.get(position).sendStatus == 2) {//发送中
                ((SendTextViewHolder) holder).itemChatSendStatus.setVisibility(View.VISIBLE);
                ((SendTextViewHolder) holder).itemChatSendStatus.setBackgroundResource(R.drawable.progress_medium_small_holo);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
                ((SendTextViewHolder) holder).itemChatSendStatus.startAnimation(animation);
            } else if (chatList.get(position).sendStatus == 1) {//发送成功
                ((SendTextViewHolder) holder).itemChatSendStatus.setVisibility(View.GONE);
            } else {//发送失败
                ((SendTextViewHolder) holder).itemChatSendStatus.setVisibility(View.VISIBLE);
                ((SendTextViewHolder) holder).itemChatSendStatus.setBackgroundResource(R.drawable.icn_msg_send_fail);
            }
            ((SendTextViewHolder) holder).itemChatSendStatus.setTag(position);
            // When shown, the time replaces whatever a recycled row displayed; otherwise the label
            // is hidden.
            if(showTime) {
                // createTime is turned into a string for the formatting helper.
                String formatDateTime2 = com.evsanix.agent.utils.Util.getFormatDateTime2(context, chatList.get(position).createTime + "");// 时间格式化
                ((SendTextViewHolder) holder).itemChatTime.setText(formatDateTime2);//消息时间
                ((SendTextViewHolder) holder).itemChatTime.setVisibility(View.VISIBLE);
            }else{
                ((SendTextViewHolder) holder).itemChatTime.setVisibility(View.GONE);
            }
        } else if (holder instanceof ReceiveTextViewHolder) {//接收text数据
            ((ReceiveTextViewHolder) holder).itemChatReceiveText.setText(chatList.get(position).chatText);
            if(showTime) {
                String formatDateTime2 = com.evsanix.agent.utils.Util.getFormatDateTime2(context, chatList.get(position).createTime + "");// 时间格式化
                ((ReceiveTextViewHolder) holder).itemChatTime.setText(formatDateTime2);//消息时间
                ((ReceiveTextViewHolder) holder).itemChatTime.setVisibility(View.VISIBLE);
            }else{
                ((ReceiveTextViewHolder) holder).itemChatTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decides whether the message time is shown for the item at the given position.
     */
    private void updateShowTime(int position){
        // The previous message's index, clamped at 0, so position 0 is compared with itself.
        int lastPosition=position-1;
        if(lastPosition<=0){
            lastPosition=0;
        }
        showTime=false;
        // A createTime of zero or less never shows the time.
        if(chatList.get(position).createTime>0){
            if(getItemCount()==1){
                showTime=true;
            }
            // Shows the time when the gap from the previous message exceeds TIME_GAP. For example,
            // a previous message at 10:00 and this one at 10:06 give 360,000 ms, which is over
            // 300,000, so the time shows.
            if(getItemCount()>1 && lastPosition>=0 && lastPosition<getItemCount()-1){
                long lastTime=chatList.get(lastPosition).createTime;
                long timeGap= chatList.get(position).createTime-lastTime;
                if(timeGap>TIME_GAP){
                    showTime=true;
                }
            }
            // Only position 0 matches after clamping, so the first message always shows its time
            // when its createTime is positive.
            if(position==lastPosition){
                showTime=true;
            }
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    public class SendTextViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_chat_time)
        TextView itemChatTime;
        @Bind(R.id.item_chat_send_status)
        ImageView itemChatSendStatus;
        @Bind(R.id.item_chat_send_text)
        TextView itemChatSendText;

        public SendTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs when the status icon is tapped; the generated binder attaches this handler.
         */
        @OnClick(R.id.item_chat_send_status)
        public void onClick(View v) {
            // Reads back the position that onBindViewHolder stored in the icon's tag and resends
            // the message found there.
            int position = (int) v.getTag();
            presenter.resendMsg(chatList.get(position));
        }
    }

    /**
     * 接收text消息
     */
    class ReceiveTextViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_chat_time)
        TextView itemChatTime;
        @Bind(R.id.item_chat_receive_text)
        TextView itemChatReceiveText;


        public ReceiveTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
