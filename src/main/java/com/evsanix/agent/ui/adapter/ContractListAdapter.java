/*
 * Renders Contract records as rows of layout_contractlist_item, using the list and context held by
 * MyBaseAdapter. A new row is built through the base class's getView(int) and given a
 * ButterKnife-bound ViewHolder stored as its tag. Recycled rows reuse that holder. Each bind then
 * writes the id, follow-up type, name, amount, signing time and meeting progress.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Contract;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.utils.CalendarTool;

import java.util.List;

public class ContractListAdapter extends MyBaseAdapter<Contract,View>{

    public ContractListAdapter(Context context, List<Contract> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if (convertView == null){
            convertView  = getView(R.layout.layout_contractlist_item);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.id.setText("合同ID  " + getItem(position).con_id);
        // Only an infosend value of 1 counts as broker follow-up; every other value shows the
        // non-broker text.
        if (getItem(position).infosend == 1){
            holder.infosend.setText("经纪人跟单");
        }else {
            holder.infosend.setText("非经纪人跟单");
        }
        holder.true_name.setText(getItem(position).true_name);
        holder.amt.setText(getItem(position).servicetype + "元" );
        // sign_time is stored as a numeric string; null or non-numeric text makes Long.parseLong
        // throw and stops the row from rendering.
        holder.sign_time.setText(CalendarTool.time2String(Long.parseLong(getItem(position).sign_time)));
        // For example, 2 actual meetings out of 5 display as "2/5".
        holder.meet.setText(getItem(position).meet_num_actual + "/" + getItem(position).meet_num);

        return convertView;
    }

    class ViewHolder{

        @Bind(R.id.tv_layout_contractlist_item_id)
        TextView id;

        @Bind(R.id.tv_layout_contractlist_item_infosend)
        TextView infosend;

        @Bind(R.id.tv_layout_contractlist_item_true_name)
        TextView true_name;

        @Bind(R.id.tv_layout_contractlist_item_amt)
        TextView amt;

        @Bind(R.id.tv_layout_contractlist_item_sign_time)
        TextView sign_time;

        @Bind(R.id.tv_layout_contractlist_item_meet)
        TextView meet;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
