/*
 * Lists service centers with name, address, phone, an optional distance and a single highlighted
 * selection. The stored longitude and latitude are read once when the adapter is created; if
 * either is missing, the distance views are hidden. When both are present, each entity's distance
 * is computed once and cached on the entity. Selection is the row index in se_pos: setSelectPos
 * changes it and refresh redraws the list. The row click, check-change and contract-click
 * listeners receive this adapter; the row click listener finds its row through the position tag
 * set in getView.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.ServiceCenter;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.utils.MapUtils;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.List;

import unnamed.ServiceCenterCheckedListener;
import unnamed.ServiceCenterClickListener;
import unnamed.ServiceContractClickListener;

public class ServiceCenterAdapter extends MyBaseAdapter<ServiceCenter, View> {
	public boolean isAgree = true;
	/**
	 * -1 is never a row position, so while it holds no row shows the selected image.
	 */
	public int se_pos = -1;
	private Context context;
	public ServiceCenterAdapter(Context context, List<ServiceCenter> datas) {
		super(context, datas);
		this.context = context;
	}

	/** Context accessor for unnamed.ServiceContractClickListener. */
	public static Context getContext(ServiceCenterAdapter adapter) {
		return adapter.context;
	}

	/**
	 * One listener instance is shared by every row's cb image; the row is known only from the
	 * position tag that getView puts on cb.
	 */
	View.OnClickListener checkClickListener = new ServiceCenterClickListener(this);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row view is inflated and given a new holder only when no recycled view is offered;
		// otherwise the holder stored in the view's tag is reused, so every field below must be
		// set again on each call.
		if (convertView == null) {
			convertView = getView(R.layout.layout_activity_servicecenter_item);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ServiceCenter sc = getItem(position);
		holder.name.setText(sc.shop_name);

		// The preference defaults are String.valueOf(Double.MIN_VALUE), which parse back to
		// exactly Double.MIN_VALUE, so these equality checks detect a missing key. If either
		// coordinate is missing, all three distance views are hidden.
		if (longitude!=Double.MIN_VALUE&&latitude!=Double.MIN_VALUE){
			holder.distance.setVisibility(View.VISIBLE);
			holder.distance_title1.setVisibility(View.VISIBLE);
			holder.distance_title2.setVisibility(View.VISIBLE);
			// -1 on the entity means "not yet computed": the distance is computed on the first
			// display and reused on later scrolls.
			if (sc.distance==-1)
				sc.distance = MapUtils.GetDistance(latitude, longitude,sc.latitude, sc.longitude);
			// The cast drops the fraction, so a distance of 1234.9 is shown as "1234".
			holder.distance.setText((int) sc.distance + "");
		}else{
			holder.distance.setVisibility(View.GONE);
			holder.distance_title1.setVisibility(View.GONE);
			holder.distance_title2.setVisibility(View.GONE);
		}


		holder.address.setText(sc.address);
		holder.ph.setText(sc.phone);
		
		// Tags are reset on every call because a recycled row may still carry the position of the
		// item it showed before.
		holder.cb.setTag(position);
		holder.cb_p.setTag(position);
		// Both branches set an image, so a recycled row that was selected loses the selected image
		// unless it is at se_pos.
		if(se_pos==position)
			holder.cb.setImageResource(R.drawable.cb_activity_servicecenteradapter_select_s);
		else
			holder.cb.setImageResource(R.drawable.cb_activity_servicecenteradapter_select);
		
		// A new contract-click listener is created on every call to getView.
		holder.tv_protocal.setOnClickListener(new ServiceContractClickListener(this));
		return convertView;
	}

	/**
	 * Only stores the index; call refresh afterwards so the rows are redrawn with the new
	 * selection.
	 */
	public void setSelectPos(int pos){
		se_pos = pos;
	}
	
	/**
	 * Inner (not static) because the constructor needs the adapter's checkClickListener and
	 * ServiceCenterAdapter.this.
	 */
	public class ViewHolder {
		@Bind(R.id.tv_layout_activity_servicecenter_item_name)
		TextView name;
		@Bind(R.id.tv_layout_activitity_servicecenter_item_distance)
		TextView distance;
		@Bind(R.id.tv_layout_activitity_servicecenter_item_distance_title1)
		TextView distance_title1;
		@Bind(R.id.tv_layout_activitity_servicecenter_item_distance_title2)
		TextView distance_title2;
		@Bind(R.id.tv_layout_servicecenter_item_address)
		TextView address;
		@Bind(R.id.tv_layout_servicecenter_item_ph)
		TextView ph;
		@Bind(R.id.cb_layout_activity_servicecenter_item_select)
		ImageView cb;
		@Bind(R.id.tv_agent_protocol)
		TextView tv_protocal;
		@Bind(R.id.cb)
		CheckBox cb_p;
		@Bind(R.id.tr_agree)
		View tr_agree;
		@Bind(R.id.view_line)
		View view_line;
		public ViewHolder(View view) {
			// Must run first: the lines below use cb_p and cb, which are still null until
			// ButterKnife has bound them.
			ButterKnife.bind(this, view);
			cb_p.setOnCheckedChangeListener(new ServiceCenterCheckedListener(this,ServiceCenterAdapter.this));
			cb.setVisibility(View.VISIBLE);
			cb.setOnClickListener(checkClickListener);
		}
	}
	
	public boolean isAgree(){
		return isAgree;
	}

	public void refresh(){
		notifyDataSetChanged();
	}

	/**
	 * Field initializers run once per adapter, so a location stored in preferences later is not
	 * seen by an existing adapter.
	 */
	double longitude  = Double.parseDouble(SharedPreferencesUtils.get("longitude", String.valueOf(Double.MIN_VALUE)));
	double latitude = Double.parseDouble(SharedPreferencesUtils.get("latitude",String.valueOf(Double.MIN_VALUE)));
}
