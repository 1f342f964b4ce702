/*
 * Renders AmountMonth records as list rows. getView reuses a recycled row through the ViewHolder
 * stored in its tag, or builds a new one from the base class's layout helper. It then writes the
 * date and type text and picks labels and values for three title/content pairs according to the
 * record's numeric type. formatDate turns a seconds timestamp string into a yyyy/MM/dd date in the
 * device's default time zone.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AmountMonth;
import com.evsanix.agent.ui.base.MyBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyBrokerageMonthAdapter extends MyBaseAdapter<AmountMonth,View>{


    public MyBrokerageMonthAdapter(Context context, List<AmountMonth> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyBrokerageMonthAdapter.ViewHolder viewHolder = null;
        // A new row and holder are made only when no recycled view arrives; the tag then lets
        // later calls reuse the holder without looking the views up again.
        if (view == null) {
            view = getView(R.layout.layout_activity_mybrokerage_month_item);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else{
            viewHolder = (MyBrokerageMonthAdapter.ViewHolder) view.getTag();
        }

        AmountMonth amountMonth = getItem(i);
        viewHolder.time.setText(formatDate(amountMonth.happen_time));
        viewHolder.type.setText(amountMonth.type_string);
        // Because rows are recycled, each case sets every pair it uses, including the third pair's
        // visibility. A type other than 1, 2 or 3 leaves the labels, values and visibility that
        // the recycled row last showed.
        switch (amountMonth.type){
            case 1:
                // Restores visibility that an earlier refund row (case 3) may have set to GONE on
                // this recycled view.
                viewHolder.title3.setVisibility(View.VISIBLE);
                viewHolder.content3.setVisibility(View.VISIBLE);
                viewHolder.title1.setText("合同金额：");
                viewHolder.content1.setText(amountMonth.servicetype);
                viewHolder.title2.setText("我的佣金：");
                viewHolder.content2.setText(amountMonth.amt);
                viewHolder.title3.setText("合同编号：");
                viewHolder.content3.setText(amountMonth.contract_num);
                break;
            case 2:
                viewHolder.title3.setVisibility(View.VISIBLE);
                viewHolder.content3.setVisibility(View.VISIBLE);
                viewHolder.title1.setText("我的佣金：");
                viewHolder.content1.setText(amountMonth.amt);
                viewHolder.title2.setText("资源编号一：");
                viewHolder.content2.setText(amountMonth.cust_id);
                viewHolder.title3.setText("资源编号二：");
                viewHolder.content3.setText(amountMonth.rvr_cust_id);
                break;
            case 3: //退款（退款金额+合同编号）
                viewHolder.title1.setText("退款金额：");
                viewHolder.content1.setText(amountMonth.amt);
                viewHolder.title2.setText("合同编号：");
                viewHolder.content2.setText(amountMonth.contract_num);
                // Refund rows show only two pairs, so the third pair is hidden rather than left
                // with a previous row's text.
                viewHolder.title3.setVisibility(View.GONE);
                viewHolder.content3.setVisibility(View.GONE);
                break;
        }
        return view;
    }

    class ViewHolder{
        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_time)
        TextView time;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_type)
        TextView type;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_title1)
        TextView title1;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_content1)
        TextView content1;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_title2)
        TextView title2;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_content2)
        TextView content2;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_title3)
        TextView title3;

        @Bind(R.id.tv_layout_activity_mybrokerage_month_item_content3)
        TextView content3;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Appending "000" turns seconds into milliseconds without arithmetic, e.g. "1500000000"
     * becomes 1500000000000 ms. A null or non-numeric string makes Long.parseLong throw
     * NumberFormatException; null becomes "null000".
     */
    String formatDate(String t){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(new Date(Long.parseLong(t + "000")));
    }

}
