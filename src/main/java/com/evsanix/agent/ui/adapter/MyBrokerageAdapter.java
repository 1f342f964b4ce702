/*
 * Lists Amount records as rows: getView creates a row and its ViewHolder once, keeps the holder in
 * the row's tag for reuse, and on each call copies the item's happen time, confirm time and amount
 * into three TextViews. The holder's fields are filled by ButterKnife in its constructor, so they
 * are ready before getView writes to them.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Amount;
import com.evsanix.agent.ui.base.MyBaseAdapter;

import java.util.List;

public class MyBrokerageAdapter extends MyBaseAdapter<Amount,View> {

    public MyBrokerageAdapter(Context context, List<Amount> lists) {
        super(context, lists);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // getView(int) from MyBaseAdapter supplies the row view for this layout.
            convertView=getView(R.layout.layout_activity_mybrokerage_item);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // All three values are shown exactly as the item holds them, with no time or number
        // formatting.
        holder.happen_time.setText(getItem(position).happen_time);
        holder.confirm_time.setText(getItem(position).confirm_time);
        holder.amount.setText(getItem(position).amount);
        return convertView;
    }
    class ViewHolder{
        @Bind(R.id.tv_layout_activity_mybrokerage_happen_time)
        TextView happen_time;
        @Bind(R.id.tv_layout_activity_mybrokerage_confirm_time)
        TextView confirm_time;
        @Bind(R.id.tv_layout_activity_mybroker_amount)
        TextView amount;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
