/*
 * Renders PopularizeInfoBean items as rows with an icon, a title and a description. getView builds
 * a row from item_popularize_layout only when none is recycled, stores its ViewHolder in the tag,
 * and reads the item from the base class's lists field.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.PopularizeInfoBean;
import com.evsanix.agent.ui.base.MyBaseAdapter;

import java.util.List;

public class PopularizeListAdapter extends MyBaseAdapter<PopularizeInfoBean, View> {

    public PopularizeListAdapter(Context context, List<PopularizeInfoBean> lists) {
        super(context, lists);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = getView(R.layout.item_popularize_layout);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Indexes the inherited list directly, so the position must be within the list's current
        // size.
        final PopularizeInfoBean item = lists.get(position);

        // The icon is a drawable resource id carried by the bean, set synchronously with no image
        // loading.
        viewHolder.item_icon.setImageResource(item.iconImgResource);
        viewHolder.item_title.setText(item.title);
        viewHolder.item_desc.setText(item.desc);

        return view;
    }

    class ViewHolder {

        @Bind(R.id.item_popularize_icon)
        ImageView item_icon;

        @Bind(R.id.item_popularize_title)
        TextView item_title;

        @Bind(R.id.item_popularize_desc)
        TextView item_desc;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }


    }
}
