/*
 * Shows a numbered list of help entries fetched by HelpCenterRequest, with a right title button
 * that opens AssistantChatActivity. initViews starts the request and hands it a
 * BusinessConsultationDataCallback holding this activity, and the static accessors give that
 * callback access to the private list and adapter fields. HelpCenter renders each Help item into a
 * recycled row whose views its ViewHolder binds once.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Help;
import com.evsanix.agent.network.request.HelpCenterRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.method.GeneralMethod;

import java.util.ArrayList;
import java.util.List;

import unnamed.BusinessConsultationDataCallback;

/**
 * 业务咨询列表
 */

public class BusinessConsultationListActivity extends CommonTitleActivity{

	@Bind(R.id.lv_activity_business_consulation_list)
	public ListView lv;

	/**
	 * Starts as an empty list rather than null, and setHelpList replaces it outright rather than
	 * appending to it.
	 */
	private List<Help> helpList = new ArrayList<Help>();
	
	private HelpCenter helpCenter;

	/** Accessors for unnamed.BusinessConsultationDataCallback; the setters return the value. */
	public static List<Help> setHelpList(BusinessConsultationListActivity activity, List<Help> helpList) {
		// Returns its argument, so a caller can assign and use the value in one expression.
		activity.helpList = helpList;
		return helpList;
	}

	public static List<Help> getHelpList(BusinessConsultationListActivity activity) {
		return activity.helpList;
	}

	public static HelpCenter setHelpCenter(BusinessConsultationListActivity activity, HelpCenter helpCenter) {
		activity.helpCenter = helpCenter;
		return helpCenter;
	}

	public static HelpCenter getHelpCenter(BusinessConsultationListActivity activity) {
		return activity.helpCenter;
	}
	
	@Override
	public String pageName() {
		return AppController.getInstance().getString(R.string.business_consultation);
	}
	
	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.business_consultation);
		titleLeftButton.setText(R.string.me);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleRightButton.setText("经纪人助手");
		titleRightButton.setVisibility(View.VISIBLE);
	
		
	}

	@Override
	protected View setContentView() {
		return View.inflate(this, R.layout.activity_business_consulation_list, null);	
	}

	@Override
	protected void initViews() {
	
		// Nothing fills lv here; helpList and helpCenter keep their initial values until the
		// callback uses the setters.
		new HelpCenterRequest(
				new BusinessConsultationDataCallback(this), this).execute();
	}
	
	public class HelpCenter extends MyBaseAdapter<Help, View>{

		public HelpCenter(Context context, List<Help> data) {
			super(context, data);
		}

		@Override
		public View getView(int position, View convertView,
				ViewGroup parent) {
			// A row is inflated and bound only when the ListView offers no recycled view;
			// otherwise the holder kept in the view's tag is reused, which avoids repeating the
			// view lookups.
			ViewHolder viewHolder = null;
			if(convertView==null){
				convertView = getView(R.layout.layout_activity_help_center_item);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Numbering is one-based: position 0 with the title "Rent" shows "1.Rent".
			viewHolder.title.setText((position+1)+"."+getItem(position).title);
			viewHolder.detail.setText(getItem(position).detail);
			return convertView;
		}
		
		public class ViewHolder {
			@Bind(R.id.tv_layout_activity_help_center_item_title)
			TextView title;
			@Bind(R.id.tv_layout_activity_help_center_item_detail)
			TextView detail;
			
			public ViewHolder(View view) {
				ButterKnife.bind(this,view);
			}
		}
		
		
		
	}
	
	public void call(View v){
		// v must be a TextView whose text is the phone number; any other view type throws
		// ClassCastException here.
		String phoneNumber = ((TextView)v).getText().toString();
		GeneralMethod.call(this, phoneNumber,phoneNumber);
	}
	
	@OnClick(R.id.btn_right)
	public void toAiPage(){
		startActivity(new Intent(mContext, AssistantChatActivity.class));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so CountUtil.add receives "fp" each time the page returns to the
		// front, not only the first time.
		CountUtil.add(this,"fp");
	}
}
