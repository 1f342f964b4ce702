/*
 * Supplies one view per monthly badge. Each view shows the month, the badge name and its icon,
 * drawn green when a badge was earned and grey when none was. getView reuses a recycled row
 * through the ViewHolder stored in its tag, resets the row to the earned look, and then lets the
 * badge code override the text, icon or colours.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.BadgeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 获得成就勋章
 */
public class AchievementAdapter extends BaseAdapter {

    /**
     * The constructor replaces this default with the caller's list, so the adapter reads that list
     * directly and changes to it appear after notifyDataSetChanged.
     */
    private List<BadgeBean> badges = new ArrayList<BadgeBean>();
    private Context context;

    public AchievementAdapter(List<BadgeBean> badges, Context context) {
        this.badges = badges;
        this.context = context;
    }

    @Override
    public int getCount() {
        return badges.size();
    }

    @Override
    public Object getItem(int i) {
        return badges.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A holder is inflated and tagged only for a new row; a recycled row already carries its
        // holder in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_achievement, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BadgeBean bean = badges.get(i);
        // Every row is first reset to the green earned look, because a recycled row may still have
        // grey colours or a hidden icon from an earlier badge 0 row.
        holder.mItemAchievementMonth.setText(context.getString(R.string.x_month, bean.month));
        holder.mItemAchievementMonth.setTextColor(context.getResources().getColor(R.color.green_emblem));
        holder.mItemAchievementEmblem.setTextColor(context.getResources().getColor(R.color.green_emblem));
        holder.mItemAchievementImg.setVisibility(View.VISIBLE);
        holder.mItemBox.setBackgroundResource(R.drawable.bg_achievement_circule_green);
        // Badge 0 means none was earned: blank name, grey colours, hidden icon and grey
        // background. Badges 1 to 3 each set a name and an icon. Any other value keeps the green
        // reset with whatever name and icon the recycled row last had.
        switch (bean.badge) {
            case 0://未获得勋章
                holder.mItemAchievementEmblem.setText("");
                holder.mItemAchievementMonth.setTextColor(context.getResources().getColor(R.color.gray_emblem));
                holder.mItemAchievementEmblem.setTextColor(context.getResources().getColor(R.color.gray_emblem));
                holder.mItemAchievementImg.setVisibility(View.GONE);
                holder.mItemBox.setBackgroundResource(R.drawable.bg_achievement_circule_gray);
                break;
            case 1://金牌
                holder.mItemAchievementEmblem.setText(R.string.badge_gold);
                holder.mItemAchievementImg.setImageResource(R.drawable.icon_emblem_gold);
                break;
            case 2://水晶
                holder.mItemAchievementEmblem.setText(R.string.badge_crystal);
                holder.mItemAchievementImg.setImageResource(R.drawable.icon_emblem_crystal);
                break;
            case 3://钻石
                holder.mItemAchievementEmblem.setText(R.string.badge_diamond);
                holder.mItemAchievementImg.setImageResource(R.drawable.icon_emblem_diamond);
                break;
        }
        return view;
    }

    /**
     * Holds the row's four views, which ButterKnife.bind fills through the generated binder.
     */
    static class ViewHolder {
        @Bind(R.id.item_achievement_month)
        TextView mItemAchievementMonth;
        @Bind(R.id.item_achievement_emblem)
        TextView mItemAchievementEmblem;
        @Bind(R.id.item_achievement_img)
        ImageView mItemAchievementImg;
        @Bind(R.id.item_achievement_box)
        RelativeLayout mItemBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
