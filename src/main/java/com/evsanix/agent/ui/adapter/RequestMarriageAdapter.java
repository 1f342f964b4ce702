/*
 * Shows RequestMarriage posts as list rows. getView reuses or inflates request_marriage_list_item,
 * fills the text fields and a three-part condition array, and picks the sex icon and row
 * background from the sex code. It shows the car and house icons only for the codes and names that
 * allow them. Share and clue listeners get the adapter and the row position, and read the context
 * and the live list back through the static accessors. setList only replaces the reference, so the
 * caller must call notifyDataSetChanged afterwards.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.RequestMarriage;
import com.evsanix.agent.utils.CalendarTool;

import java.util.List;

import unnamed.RequestMarriageClueListener;
import unnamed.RequestMarriageRowShareClickListener;

public class RequestMarriageAdapter extends BaseAdapter {

    /**
     * Shared with the click listeners through getRequestMarriages, so changes made there show on
     * the next redraw.
     */
    private List<RequestMarriage> requestMarriages;

    // Let the item click listeners reach the adapter's context and data.
    public static Context getContext(RequestMarriageAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<RequestMarriage> getRequestMarriages(RequestMarriageAdapter adapter) {
        return adapter.requestMarriages;
    }

    public void setList(List<RequestMarriage> list) {
        this.requestMarriages = list;
    }

    private Context context;

    /**
     * The argument order is the list first and then the context.
     */
    public RequestMarriageAdapter(List<RequestMarriage> requestMarriages, Context context) {
        this.requestMarriages = requestMarriages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return requestMarriages.size();
    }

    @Override
    public Object getItem(int position) {
        return requestMarriages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.request_marriage_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_nickname.setText(requestMarriages.get(position).getNickname());
        // created_time is a numeric string; a non-numeric or null value makes Long.parseLong throw
        // before CalendarTool formats it.
        viewHolder.tv_time.setText(CalendarTool.time2String(Long.parseLong(requestMarriages.get(position).getCreated_time())));
        // Appends the years-old suffix to the age, e.g. age 28 shows as "28岁".
        viewHolder.tv_age.setText(requestMarriages.get(position).getAge() + "岁");
        viewHolder.tv_marriage.setText(requestMarriages.get(position).getMarriage_name());
        viewHolder.tv_income.setText(requestMarriages.get(position).getIncome_name());
        viewHolder.tv_heart_num.setText(requestMarriages.get(position).getNum());
        // The province and city names are joined with no separator.
        viewHolder.tv_address.setText(requestMarriages.get(position).getP_cit_name() + requestMarriages.get(position).getCit_name());
        // The condition array must hold at least three entries, used in this order: index 0 for
        // height, 1 for age and 2 for education. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        viewHolder.tv_condition_height.setText(requestMarriages.get(position).getShow_seek_content_str()[0]);
        viewHolder.tv_condition_age.setText(requestMarriages.get(position).getShow_seek_content_str()[1]);
        viewHolder.tv_condition_education.setText(requestMarriages.get(position).getShow_seek_content_str()[2]);
        // Prefixes the post id with a fixed label, e.g. id 42 shows "征婚贴ID：42".
        viewHolder.code.setText("征婚贴ID：" + requestMarriages.get(position).getId());

        // Sex code "1" picks the man icon and background, and any other value picks the woman's; a
        // null sex code throws NullPointerException.
        if (requestMarriages.get(position).getSex().equals("1")) {
            viewHolder.iv_sex.setBackgroundResource(R.drawable.request_marriage_man);
            viewHolder.ll_root_bg.setBackgroundResource(R.drawable.request_marriage_man_bg);

        } else {
            viewHolder.iv_sex.setBackgroundResource(R.drawable.request_marriage_woman);
            viewHolder.ll_root_bg.setBackgroundResource(R.drawable.request_marriage_woman_bg);
        }

        // Both branches set visibility, because a recycled row may still carry the car icon state
        // of a previous item; a null auto code throws.
        if (requestMarriages.get(position).getAuto().equals("1")) {
            viewHolder.iv_car.setVisibility(View.GONE);
        } else {
            viewHolder.iv_car.setVisibility(View.VISIBLE);
            viewHolder.iv_car.setBackgroundResource(R.drawable.request_marriage_car);
        }

        // House "无房" (the name of house code 1) hides the house icon, as car code 1 does the car.
        if ("无房".equals(requestMarriages.get(position).getHouse_name())) {
            viewHolder.iv_house.setVisibility(View.GONE);
        } else {
            viewHolder.iv_house.setVisibility(View.VISIBLE);
            viewHolder.iv_house.setBackgroundResource(R.drawable.request_marriage_house);
        }
        // New listeners are made on every bind, carrying the current position, so a recycled row
        // acts on the item it now shows.
        viewHolder.iv_share.setOnClickListener(new RequestMarriageRowShareClickListener(this, position));
        viewHolder.tv_heart_num.setOnClickListener(new RequestMarriageClueListener(this, position));
        return convertView;
    }

    /**
     * Filled by the generated binder when constructed; getView then reads these fields for every
     * bind of the row.
     */
    class ViewHolder {

        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Bind(R.id.iv_sex)
        ImageView iv_sex;
        @Bind(R.id.iv_house)
        ImageView iv_house;
        @Bind(R.id.iv_car)
        ImageView iv_car;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_age)
        TextView tv_age;
        @Bind(R.id.tv_marriage)
        TextView tv_marriage;
        @Bind(R.id.tv_heart_num)
        TextView tv_heart_num;
        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.tv_income)
        TextView tv_income;
        @Bind(R.id.tv_condition_height)
        TextView tv_condition_height;
        @Bind(R.id.tv_condition_age)
        TextView tv_condition_age;
        @Bind(R.id.tv_condition_education)
        TextView tv_condition_education;
        @Bind(R.id.ll_root_bg)
        LinearLayout ll_root_bg;
        @Bind(R.id.iv_share)
        ImageView iv_share;
        @Bind(R.id.tv_code)
        TextView code;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
