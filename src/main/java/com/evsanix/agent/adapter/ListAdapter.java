/*
 * Shows Clue entries as rows with an optional alphabet header, sex badge, age, add time, customer
 * type and count button. getView inflates or reuses a row, points the adapter-wide holder field at
 * that row's ViewHolder, and calls setData, which fills the row through that field. setSex and
 * setData must therefore run right after holder is set for the row being bound. A tap on a row
 * opens ClueDetailActivity and a tap on the count button opens AddClueCountActivity, each with the
 * position read from the view tag.
 */
package com.evsanix.agent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.AddClueCountActivity;
import com.evsanix.agent.activity.ClueDetailActivity;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.StringTool;

import java.util.List;
import java.util.Locale;

public class ListAdapter extends MyBaseAdapter<Clue, View> {
    /**
     * When false, setLetterType hides every header; it is changed through setIfDisplayLetter.
     */
    private boolean displayLetterFlag = true;

    /**
     * Holder of the row bound most recently, shared by setSex and setData instead of being passed
     * in.
     */
    ViewHolder holder;

    public ListAdapter(Context context, List<Clue> list) {
        super(context, list);
    }

    public void setIfDisplayLetter(boolean flag) {
        displayLetterFlag = flag;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogUtils.e("position:" + position);
        if (convertView == null) {
            convertView = getView(R.layout.list_clue_item);
            // The ViewHolder constructor injects ll_sex, rl_item, tv_cust_type and the row click
            // handler; the remaining views are found by id below.
            holder = new ViewHolder(convertView);
            holder.alpha = (TextView) convertView.findViewById(R.id.tv_alpha);
            holder.name = (TextView) convertView.findViewById(R.id.tv_realname);
            holder.sex = (ImageView) convertView.findViewById(R.id.img_sex);
            holder.age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.addTime = (TextView) convertView.findViewById(R.id.tv_addtime);
            holder.btn_count = (TextView) convertView.findViewById(R.id.btn_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(position);
        return convertView;
    }

    /**
     * One listener serves all count buttons; the tag set in setData carries the clue's position.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogUtils.e("tag:" + Integer.parseInt(v.getTag().toString()));
            Intent intent = new Intent(context, AddClueCountActivity.class);
            intent.putExtra("position", Integer.parseInt(v.getTag().toString()));
            context.startActivity(intent);
        }
    };

    private void setLetterType(int position, ViewHolder holder, boolean flag) {
        // The header is hidden when display is off, the list is empty, or this clue has no pinyin.
        if (flag && lists.size() > 0
                && !TextUtils.isEmpty(lists.get(position).getPinyin())) {
            String nameSort = lists.get(position).getPinyin();
            String preNameSort = "";
            if (position - 1 >= 0) {
                preNameSort = lists.get(position - 1).getPinyin();
            }

            // Only the first pinyin character is compared, uppercased, and a non-letter groups
            // under #. A missing previous pinyin gives a blank key, so the first row shows a
            // header unless its own key is blank too.
            String currentStr = nameSort.substring(0, 1).toUpperCase(
                    Locale.ENGLISH);
            if (!StringTool.isFisrtCharLetter(currentStr)) {
                currentStr = "#";
            }
            String previousStr;
            if (!TextUtils.isEmpty(preNameSort)) {
                previousStr = preNameSort.substring(0, 1).toUpperCase(
                        Locale.ENGLISH);
            } else {
                previousStr = " ";
            }

            if (!TextUtils.isEmpty(preNameSort)
                    && !StringTool.isFisrtCharLetter(previousStr)) {
                previousStr = "#";
            }

            // If the previous clue is li and the current one is liu, both give L and the header is
            // hidden. If the current one is ma, M is shown and ClueFragment.alphaIndexer maps M to
            // this position. The index fills as rows are bound, so it holds only letters whose
            // header rows have been drawn.
            if (!previousStr.equalsIgnoreCase(currentStr)) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentStr);

                ClueFragment.alphaIndexer.put(currentStr, position);
            } else {
                holder.alpha.setVisibility(View.GONE);
            }
        } else {
            holder.alpha.setVisibility(View.GONE);
        }
    }

    public void setSex(int position) {
        // Any value other than 男 gets the women's background and icon.
        if ("男".equals(lists.get(position).getSex())) {
            holder.ll_sex.setBackgroundResource(R.drawable.clue_man_bg);
            holder.sex.setBackgroundResource(R.drawable.img_man);
        } else {
            holder.ll_sex.setBackgroundResource(R.drawable.clue_women_bg);
            holder.sex.setBackgroundResource(R.drawable.img_women);
        }
    }

    private class ViewHolder {

        public ViewHolder(View convertView) {
            ViewUtils.inject(this, convertView);
        }

        @ViewInject(R.id.ll_sex)
        LinearLayout ll_sex;
        @ViewInject(R.id.rl_item)
        private View rl_item;
        TextView alpha;
        TextView name;
        @ViewInject(R.id.tv_cust_type)
        TextView tv_cust_type;
        ImageView sex;
        TextView age;
        TextView addTime;
        TextView btn_count;

        @OnClick(R.id.rl_item)
        public void rl_item(View v) {
            Intent intent = new Intent(context, ClueDetailActivity.class);
            intent.putExtra("position", Integer.parseInt(v.getTag().toString()));
            context.startActivity(intent);
        }

        public void setData(int position) {
            Clue clue = lists.get(position);
            // Writes through the outer holder field, which getView pointed at this same ViewHolder
            // just before it called setData.
            holder.name.setText(clue.getTrue_name());
            setSex(position);
            holder.age.setText(clue.getAge() + "");
            // A null or "0" in_time shows only 添加; any other value is parsed as a long for
            // CalendarTool.
            holder.addTime.setText(((clue.getIn_time() != null && !clue.getIn_time().equals("0")) ? CalendarTool.time2String(
                    Long.parseLong(clue.getIn_time())) : "")
                    + "添加");
            String custTypeName = clue.getCust_type();
            String cust_type = "";
            // Only the part before the full-width colon is shown, so A类：意向 gives A类. Without a
            // colon, the type text is empty.
            if (!TextUtils.isEmpty(custTypeName) && custTypeName.contains("：")) {
                cust_type = custTypeName.split("：")[0];
            }
            LogUtils.e("pos:" + clue.getFollow());
            if ("是".equals(clue.getFollow())) {// 可跟单
                // For followable clues, the count button appears unless the type code is -1 or 80.
                // While the button is visible, the type text shrinks from size 12 to 10.
                if (!"-1".equals(NameCodeConvertUtil
                        .getClueTypeCodeWithName(custTypeName))
                        && !"80".equals(NameCodeConvertUtil
                        .getClueTypeCodeWithName(custTypeName))) {
                    holder.btn_count.setVisibility(View.VISIBLE);
                    holder.btn_count.setTag(position);
                    holder.btn_count.setOnClickListener(listener);

                    holder.tv_cust_type.setTextSize(10);
                    holder.tv_cust_type.setText(cust_type);
                } else {
                    holder.btn_count.setVisibility(View.GONE);
                    holder.tv_cust_type.setTextSize(12);
                    holder.tv_cust_type.setText(cust_type);
                }
            } else {// 不可跟单
                holder.tv_cust_type.setTextSize(12);
                holder.tv_cust_type.setText(cust_type);
                holder.btn_count.setVisibility(View.GONE);
            }
            // Set on every bind, so a recycled row opens the clue it now shows.
            holder.rl_item.setTag(position);
            setLetterType(position, holder, displayLetterFlag);
        }
    }
}
