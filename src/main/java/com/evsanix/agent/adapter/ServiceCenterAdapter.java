/*
 * Lists service centers with their name, address, phone and, when a stored location exists, the
 * distance from the user. The constructor reads the saved longitude and latitude once. getView
 * computes each center's distance the first time it is shown and caches it in the item. When
 * select is true, each row shows a tappable check image: tapping stores that row's position in
 * se_pos and refreshes the list, so only the matching row shows the selected drawable.
 */
package com.evsanix.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.ServiceCenter;
import com.evsanix.agent.utils.MapUtils;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 服务中心适配器
 */

public class ServiceCenterAdapter extends MyBaseAdapter<ServiceCenter, View> {

	public ServiceCenterAdapter(Context mcontext, List<ServiceCenter> g_list,
			boolean select) {
		super(mcontext, g_list);
		// The stored values are strings that default to "0" when nothing is saved. A non-numeric
		// stored value makes parseDouble throw, which fails the constructor.
		lon = Double.parseDouble(SharedPreferencesUtils.get(mcontext,
				"longitude", "0"));
		lat = Double.parseDouble(SharedPreferencesUtils.get(mcontext,
				"latitude", "0"));
		this.select = select;
	}

	/**
	 * Field initializers run before the rest of the constructor body, so the constructor's
	 * assignment of select is the value that holds.
	 */
	boolean select = false;

	double lon, lat;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = getView(R.layout.layout_activity_servicecenter_item);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		ServiceCenter serviceCenter = getItem(position);
		mViewHolder.name.setText(serviceCenter.shop_name);

		// The distance views are hidden when a coordinate equals Double.MIN_VALUE or no location is stored (both 0).
		if (lon != Double.MIN_VALUE && lat != Double.MIN_VALUE && !(lon == 0 && lat == 0)) {

			mViewHolder.distance.setVisibility(View.VISIBLE);
			mViewHolder.distance_title1.setVisibility(View.VISIBLE);
			mViewHolder.distance_title2.setVisibility(View.VISIBLE);
			// A distance of -1 marks an item whose distance has not been computed yet. Once
			// computed, the value is stored on the ServiceCenter, so later scrolling does not
			// recompute it.
			if (serviceCenter.distance == -1){
				serviceCenter.distance = MapUtils.GetDistance(lat, lon, serviceCenter.latitude, serviceCenter.longitude);
			}
			
			// The cast truncates the value, so a distance of 1234.9 shows as "1234".
			mViewHolder.distance.setText((int) serviceCenter.distance + "");

		} else {
			mViewHolder.distance.setVisibility(View.GONE);
			mViewHolder.distance_title1.setVisibility(View.GONE);
			mViewHolder.distance_title2.setVisibility(View.GONE);
		}
		mViewHolder.address.setText(serviceCenter.address);
		mViewHolder.ph.setText(serviceCenter.phone);
		// The row's position is kept as the check image's tag so that the shared selectListener
		// can tell which row was tapped.
		mViewHolder.cb.setTag(position);
		if (se_pos == position) {
			mViewHolder.cb
					.setImageResource(R.drawable.cb_activity_servicecenteradapter_select_s);
		} else
			mViewHolder.cb
					.setImageResource(R.drawable.cb_activity_servicecenteradapter_select);
		return convertView;
	}

	/**
	 * The selected row's position, or -1 when no row is selected.
	 */
	public int se_pos = -1;

	View.OnClickListener selectListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag set in getView is parsed back into an int. Redrawing the list then moves the
			// selected drawable to this row and clears it from the previously selected one.
			se_pos = Integer.parseInt(v.getTag().toString());
			notif();

		}

	};

	/**
	 * notifyDataSetChanged makes the list call getView again for the visible rows, which
	 * re-applies the check images from se_pos.
	 */
	void notif() {
		this.notifyDataSetChanged();
	}

	class ViewHolder {
		@ViewInject(R.id.tv_layout_activity_servicecenter_item_name)
		TextView name;
		@ViewInject(R.id.tv_layout_activitity_servicecenter_item_distance)
		TextView distance;
		@ViewInject(R.id.tv_layout_servicecenter_item_address)
		TextView address;
		@ViewInject(R.id.tv_layout_servicecenter_item_ph)
		TextView ph;
		@ViewInject(R.id.tv_layout_activitity_servicecenter_item_distance_title1)
		TextView distance_title1;
		@ViewInject(R.id.tv_layout_activitity_servicecenter_item_distance_title2)
		TextView distance_title2;
		@ViewInject(R.id.cb_layout_activity_servicecenter_item_select)
		ImageView cb;

		public ViewHolder(View v) {
			ViewUtils.inject(this, v);
			// The check image and its listener are set up only when the adapter was built with
			// select true. Otherwise the image keeps the visibility given in the layout.
			if (select) {
				cb.setVisibility(View.VISIBLE);
				cb.setOnClickListener(selectListener);
			}
		}
	}
}
