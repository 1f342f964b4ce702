/*
 * Displays one clue and the actions on it. showClue reads a Clue from the launching Intent under
 * "clue" and fills the header, dates and visibility rules. requestClueDetail then sends the
 * customer id to ClueDetailNewRequest with a ClueDetailLoadCallback that holds this activity. The
 * private state that reply data belongs in is reachable from outside only through the static
 * accessors at the bottom: contact records, sale name and phone, the clue type name and the assist
 * flags. Most click handlers are gated on getFollow() equalling "是". onResume repeats the display
 * and the request after the clue is reloaded from the local database.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ContactCount;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.network.request.AuthCustomerRequest;
import com.evsanix.agent.network.request.ClueDetailNewRequest;
import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.method.GeneralMethod;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;

import unnamed.ApplyAssitRequestClickListener;
import unnamed.ApplyRefollowClickListener;
import unnamed.CertifyingResponseCallback;
import unnamed.ClueDetailLoadCallback;

public class ClueDetailActivity extends CommonTitleActivity {
	@Override
	protected View setContentView() {
		// The layout is inflated without a parent. Every id bound below must exist in it, because
		// each binding is required.
		return View.inflate(this, R.layout.activity_clue_detai, null);
	}
	@Bind(R.id.vl) public View vl;
	@Bind(R.id.ll_related_witnesses) public LinearLayout ll_related_witnesses;
	@Bind(R.id.tv_related_witnesses) public TextView tv_related_witnesses;
	@Bind(R.id.ll_for_certify) public LinearLayout ll_for_certify;
	@OnClick(R.id.ll_for_certify)
	public void ll_for_certify(View view){
		// Sends the customer id as a decimal string. Relies on clue already being set by
		// showClue.
		new AuthCustomerRequest(new CertifyingResponseCallback(this), this).execute(""+clue.getCust_id());
	}
	/**
	 * Both flags start false and change only through setCanApplyAssist and setHasAssistRight.
	 * refreshAssistButtons needs both to be true to offer the tag "1" action.
	 */
	private boolean canApplyAssist = false;
    private boolean hasAssistRight = false;
	@Bind(R.id.img_confirm) public ImageView img_confirm;
	@Bind(R.id.tv_realname) TextView tv_realname;
	@Bind(R.id.rl_count) View rl_count;
	@Bind(R.id.ll_count) View ll_count;
	@Bind(R.id.ll_edit_info) View ll_edit_info;

	@Bind(R.id.related) public RelativeLayout related;

	@Bind(R.id.tv_firstname) TextView tv_firstname;
	@Bind(R.id.tv_time1) TextView tv_time1;
	@Bind(R.id.tv_time2) TextView tv_time2;
	@Bind(R.id.tv_time3) TextView tv_time3;
	@Bind(R.id.tv_time4) TextView tv_time4;
	@Bind(R.id.tv_comment) public TextView tv_comment;
	// 转介绍来源
	@Bind(R.id.tv_from_cust_nickname)
	public TextView tv_from_cust_nickname;
	@Bind(R.id.tv_feedback) TextView tv_feedback;
	@Bind(R.id.ll_comment) LinearLayout ll_comment;


	@Bind(R.id.ll_sex) LinearLayout ll_sex;
	@Bind(R.id.img_sex) ImageView img_sex;
	@Bind(R.id.tv_age) TextView tv_age;
	@Bind(R.id.tv_address) TextView tv_address;
	@Bind(R.id.tv_phone)
	public TextView tv_phone;
	@Bind(R.id.btn_sendmsg)
	public ImageView btn_sendmsg;
	@Bind(R.id.btn_call)
	public ImageView btn_call;
	@Bind(R.id.ll_sale_process) public LinearLayout ll_sale_process;
	@Bind(R.id.ll_sale_name) View ll_sale_name;
	@Bind(R.id.tv_sale_process)
	public TextView tv_sale_process;
	@Bind(R.id.tv_service_process)
	public TextView tv_service_process;
	@Bind(R.id.ll_service_process)
	public LinearLayout ll_service_process;
	/**
	 * Set only through setClueTypeName. btn_count_add converts it to a type code and refuses to
	 * add a note for the codes "-1" and "80".
	 */
	private String clueTypeName = "";
	/**
	 * An empty or null salePhone makes call_sale show a toast and makes refreshAssistButtons hide
	 * ib_call_sale.
	 */
	private String salePhone = "";
	private String saleName = "";
	@Bind(R.id.tv_brokid)
	TextView tv_brokid;
	@Bind(R.id.btn_apply_assit)
	public Button btn_applay_assit;
	@OnClick(R.id.btn_apply_assit)
	public void btn_apply_assit(View view){
		// The tag is always a numeric string ("0", "1" or "2") set in showClue or
		// refreshAssistButtons. Integer.valueOf throws on anything else, and "0" matches no case,
		// so a click does nothing.
		switch (Integer.valueOf(view.getTag().toString())) {
		case 1:// is refollow
			// Confirming is left to ApplyRefollowClickListener, which receives this activity; this
			// method does nothing further itself.
			new CustomDialog(mContext, "是否确认捞回？", "确定",new ApplyRefollowClickListener(this));
			break;
		case 2:// should apply assist
			// The "ciac" count is recorded before the dialog opens, so it is counted even if the
			// user then cancels.
			CountUtil.add(mContext, "ciac");
			new CustomDialog(mContext,"线索将被放入经理库，由经理分配销售协助谈单，请确认", "确定",new ApplyAssitRequestClickListener(this));
			break;
		}
	}
	@Bind(R.id.ib_call_sale)
	ImageButton ib_call_sale;
	@OnClick(R.id.ib_call_sale)
	public void call_sale(View view){
		// TextUtils.isEmpty treats null as empty, so a phone that was never set goes to the toast
		// branch.
		if(!TextUtils.isEmpty(salePhone))
		{
			GeneralMethod.call(this,salePhone);
		}
		else
		{
			Toast.makeText(mContext, "当前销售没有电话信息", Toast.LENGTH_SHORT).show();
		}
	}
	@Bind(R.id.ll_low_broker)
	View ll_low_broker;
	@Bind(R.id.ll_clue_comment)
	public View ll_clue_comment;
	@Bind(R.id.ll_follow)
	public View ll_follow;
	@Bind(R.id.ll_clue_count)
	View ll_clue_count;
	@Bind(R.id.ll_high_broker)
	View ll_high_broker;
	@Bind(R.id.tv_clue_income) TextView tv_clue_income;
	@Bind(R.id.tv_clue_income_time) TextView tv_clue_income_time;

	@Bind(R.id.line1) public View line1;
	@Bind(R.id.line_friend) View line_friend;
	@Bind(R.id.clue_source)
	public View clue_source;
    /**
     * Null until showClue runs. showClue replaces it with a fresh object read from the Intent, so
     * a reference held elsewhere keeps the older copy.
     */
    public Clue clue;
    @Override
	protected void handleTitleViews() {
    	// Both the centre title and the left button text come from string resources.
    	titleCenter.setText(R.string.clue_detail);
    	titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton.setText(R.string.single_archive);
	}
    @Override
	protected void initViews() {
    	// showClue must run before requestClueDetail, because the request reads
    	// clue.getCust_id() and clue is only assigned there.
    	CountUtil.add(mContext, "cip");
    	showClue();
    	requestClueDetail();
	}

	/**
	 * false during the first onResume so that the load already started by initViews is not
	 * repeated. From then on, every resume reloads.
	 */
	private boolean opened = false;
	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from the note, edit or count screens re-reads the clue that they saved and
		// fetches the detail again; on opening, initViews has asked already.
		if (opened) {
			try {
				// Looks the clue up by cust_id. If no row is found the Intent's clue stays in
				// place, and a DbException is printed, after which the display still refreshes
				// from the Intent.
				Clue saved = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(Clue.class).where("cust_id", "=", clue.getCust_id()));
				// showClue always reads from the Intent, so the saved copy is written there to be
				// picked up.
				if (saved != null) getIntent().putExtra("clue", saved);
			} catch (DbException e) {
				e.printStackTrace();
			}
			showClue();
			requestClueDetail();
		}
		opened = true;
	}
   
    private void showClue(){
    	// Precondition: the Intent must carry a Clue under "clue"; without it, clue is null and
    	// the lines below throw.
    	clue = (Clue) getIntent().getSerializableExtra("clue");
		
		// Resets the tag to "0" on every showClue, including from onResume, until
		// refreshAssistButtons sets "1" or "2".
		btn_applay_assit.setTag("0");
		// The comparison is written on the literal, so a null follow value also takes the hide
		// branch.
		if("是".equals(clue.getFollow())){
    		btn_sendmsg.setVisibility(View.VISIBLE);
        	btn_call.setVisibility(View.VISIBLE);
    	}else{
    		btn_sendmsg.setVisibility(View.INVISIBLE);
        	btn_call.setVisibility(View.INVISIBLE);
    	}
        
        tv_realname.setText(clue.getTrue_name());
        tv_brokid.setText(""+clue.getCust_id());
		// Any value other than "男", null included, takes the second pair of drawables.
		if("男".equals(clue.getSex())){
			ll_sex.setBackgroundResource(R.drawable.clue_man_bg);
			img_sex.setBackgroundResource(R.drawable.img_man);
        }else{
        	ll_sex.setBackgroundResource(R.drawable.clue_women_bg);
			img_sex.setBackgroundResource(R.drawable.img_woman);
        }
		tv_age.setText(clue.getAge()+"");
		// The province and city values are joined with one space, exactly as stored.
		tv_address.setText(clue.getProvinceid()+" "+clue.getCityid());
		tv_firstname.setText(clue.getTime_name());
		// in_time must be a numeric string; Long.parseLong throws otherwise.
		tv_time1.setText(CalendarTool.time2String(Long.parseLong(clue.getIn_time())));
		// For each of these three dates the value must be non-null, and "0" means unset and blanks
		// the TextView. Otherwise the value is parsed as a long and formatted.
		tv_time2.setText(clue.getVisittime().equals("0")?null:CalendarTool.time2String(Long.parseLong(clue.getVisittime())));
		tv_time3.setText(clue.getNext_visittime().equals("0")?null:CalendarTool.time2String(Long.parseLong(clue.getNext_visittime())));
		tv_time4.setText(clue.getAuto_give_time().equals("0")?null:CalendarTool.time2String(Long.parseLong(clue.getAuto_give_time())));
		ll_count.setVisibility(View.VISIBLE);
		ll_edit_info.setVisibility(View.GONE);
		// Follow "否" hides rl_count; any other value leaves its visibility as it was.
		if(clue.getFollow().equalsIgnoreCase("否")){
			rl_count.setVisibility(View.GONE);
		}
		// 普通经济人入职获得线索
		if("0".equals(AppController.getInstance().getAgent().level)) {
			ll_low_broker.setVisibility(View.VISIBLE);
			tv_clue_income.setText(clue.getTime_name());
			tv_clue_income_time.setText(CalendarTool.time2String(Long.parseLong(clue.getIn_time())) + " 添加");

			ll_clue_comment.setVisibility(View.GONE);
			ll_follow.setVisibility(View.GONE);
			ll_sale_name.setVisibility(View.GONE);
			line1.setVisibility(View.GONE);
			rl_count.setVisibility(View.GONE);
			ll_clue_count.setVisibility(View.GONE);
			ll_high_broker.setVisibility(View.GONE);
			btn_call.setVisibility(View.INVISIBLE);
			btn_sendmsg.setVisibility(View.INVISIBLE);
		}
    }
    
   
    
    /**
     * Assist button state comes from the follow code, the cust_type code and both flags. Example:
     * follow code "1" with type code other than "80" shows "申请协助谈单" with tag "2". Follow code "0"
     * with type "1" and both flags true shows "改为自己跟进" with tag "1".
     */
    private void refreshAssistButtons(){
    	// Tags are set together with the text so that btn_apply_assit's switch matches what the
    	// user sees. Follow is compared here by its converted code, but by the raw "是" further
    	// down.
    	if("0".equals(NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()))&&hasAssistRight&&canApplyAssist
    			&&"1".equals(NameCodeConvertUtil.getClueTypeCodeWithName(clue.getCust_type()))){
    		 btn_applay_assit.setVisibility(View.VISIBLE);
    		 btn_applay_assit.setText("改为自己跟进");
    		 btn_applay_assit.setTag("1");
    	}else{
    		if("1".equals(NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()))&&!"80".equals(NameCodeConvertUtil.getClueTypeCodeWithName(clue.getCust_type()))){
    			btn_applay_assit.setVisibility(View.VISIBLE);
    			btn_applay_assit.setText("申请协助谈单");
    			btn_applay_assit.setTag("2");
    		}else{
    			// A hidden button keeps its previous tag, but an INVISIBLE view receives no
    			// clicks.
    			btn_applay_assit.setVisibility(View.INVISIBLE);
    		}
    	}
    	// For a clue followed by the agent, no sale is shown to call. Otherwise the button appears
    	// only if salePhone was set before this method ran.
    	if("是".equals(clue.getFollow())){
    		// tv_whofollow is only written in this branch; in the other branch it keeps its
    		// earlier text.
    		tv_whofollow.setText("经纪人");
    		ib_call_sale.setVisibility(View.INVISIBLE);
    	} else {
    		if(TextUtils.isEmpty(salePhone))
    		{
    			ib_call_sale.setVisibility(View.INVISIBLE);
    		}
    		else
    		{
    			ib_call_sale.setVisibility(View.VISIBLE);
    		}
    	}
    }
    
    @Bind(R.id.tv_count_tips) public TextView tv;
    @Bind(R.id.lv_contact_record)
    public ListView lv;
    /**
     * Read and written only through setContactAdapter and getContactAdapter.
     */
    private ContactRecordAdapter contactAdapter;

	@Bind(R.id.tv_whofollow) public TextView tv_whofollow;

	/**
	 * Rows are read straight from the enclosing activity's contactCounts field, so replacing that
	 * list with setContactCounts changes what getCount and getView return. The constructor
	 * arguments are not stored.
	 */
	public class ContactRecordAdapter extends BaseAdapter {
		public ContactRecordAdapter(Context context,ArrayList<ContactCount> list){

		}
		@Override
		public int getCount() {
			return contactCounts.size();
		}

		@Override
		public Object getItem(int position) {
			return contactCounts.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the row position as the id, so ids follow list order rather than record
			// identity.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder viewHolder;
			// A new row is inflated and given a ViewHolder. A recycled row reuses the holder kept
			// in its tag, which avoids binding the views again.
			if(null == view) {
				view = View.inflate(mContext, R.layout.contact_record_detail_item2, null);

				viewHolder = new ViewHolder(view);

				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}

			// cv_visittime must be a numeric string; it is parsed to a long and formatted by
			// time2String_cn.
			viewHolder.tv_contact_time.setText(CalendarTool.time2String_cn(Long.parseLong(contactCounts.get(position).cv_visittime)));
			viewHolder.tv_current_message.setText(contactCounts.get(position).cv_content);

			return view;
		}

		class ViewHolder {
			@Bind(R.id.tv_contact_time) TextView tv_contact_time;
			@Bind(R.id.tv_current_message) TextView tv_current_message;

			public ViewHolder(View view) {
				// Binding runs through the ViewHolder binder, which fills both TextViews from this
				// row's view.
				ButterKnife.bind(this,view);
			}
		}
    }

   
	private String witnessesText ="";
	private String serviceProcessText = "";
	private String saleProcessText = "";
	/**
	 * Starts empty, so getCount returns 0 and btn_count_detail shows its toast until records are
	 * set.
	 */
	private ArrayList<ContactCount> contactCounts = new ArrayList<>();
    private void requestClueDetail(){
    	// The customer id goes out as a decimal string. The callback is given this activity so
    	// that it can reach the accessors below.
    	new ClueDetailNewRequest(new ClueDetailLoadCallback(this),this).execute(""+clue.getCust_id());
    }
	

	@OnClick(R.id.btn_sendmsg)
	public void btn_sendMsg(View v){
		CountUtil.add(mContext, "cisc");
		// The mobile number is run through AES.Decrypt just before the smsto: Uri is built. An
		// exception is printed and no screen opens. An empty mobile does nothing and shows no
		// toast.
		if("是".equals(clue.getFollow())){
			try {
				if(!TextUtils.isEmpty(clue.getMobile())){
					Uri uri = Uri.parse("smsto:"+AES.Decrypt(clue.getMobile()));
					Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
					intent.putExtra("sms_body", "");
					startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else{
			Toast.makeText(mContext, "不是自己跟进线索无法执行此操作", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.btn_call)
	public void btn_call(View v){
		// Records the "cipc" count before the follow check, so refused taps are counted too.
		CountUtil.add(mContext, "cipc");
		J_Log.e("mobile:"+clue.getMobile());
		if("是".equals(clue.getFollow())){
			if(!TextUtils.isEmpty(clue.getMobile())){
				// The number is decrypted before GeneralMethod.call dials it.
				GeneralMethod.call(this,AES.Decrypt(clue.getMobile()));
				J_Log.e(clue.getMobile());
			}else{
				Toast.makeText(mContext, "当前线索没有电话", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(mContext, "不是自己跟进线索无法执行此操作", Toast.LENGTH_SHORT).show();
		}
	}

    
    @OnClick(R.id.btn_count_add)
    public void btn_count_add(View btn){
    	if("是".equals(clue.getFollow())){
    		// The type check uses clueTypeName, set from outside, rather than clue.getCust_type().
    		// "-1" is checked before "80".
    		if("-1".equals(NameCodeConvertUtil.getClueTypeCodeWithName(clueTypeName))){
        		Toast.makeText(mContext, "已放弃类型不能添加小计", Toast.LENGTH_SHORT).show();
        	}else if("80".equals(NameCodeConvertUtil.getClueTypeCodeWithName(clueTypeName))){
        		Toast.makeText(mContext, "已成单类型不能添加小计", Toast.LENGTH_SHORT).show();
        	}else{
        		// Passes the clue and a "from" label. When that screen closes, onResume reloads
        		// the clue from the database.
        		Intent intent = new Intent(this, AddClueCountActivity.class);
            	intent.putExtra("clue", clue);
            	intent.putExtra("from", getString(R.string.clue_detail));
            	startActivity(intent);
        	}
    	}else{
    		Toast.makeText(mContext, "非独立跟进用户不能添加小计", Toast.LENGTH_SHORT).show();
    	}
    	
    }
    
    @OnClick(R.id.btn_count_detail)
    public void btn_count_detail(View btn){
        // The check uses the records set through setContactCounts; only the clue is passed on, not
        // the list.
        if(contactCounts.size()>0){
        	Intent intent = new Intent(this, ClueCountDetailActivity.class);
        	intent.putExtra("clue", clue);
        	intent.putExtra("from", getString(R.string.clue_detail));
        	startActivity(intent);
        }else{
        	Toast.makeText(mContext, "当前资源未添加过小计", Toast.LENGTH_SHORT).show();
        }
        
    }
    
    @OnClick(R.id.rl_info)
    public void rl_info(View v){
    	// Edits happen on ModifyClueInfoActivity; onResume re-reads the clue from the database
    	// afterwards.
    	Intent intent = new Intent(this, ModifyClueInfoActivity.class);
    	intent.putExtra("clue", clue);
    	startActivity(intent);
    }
    
    @OnClick({R.id.tv_from_cust_nickname,R.id.forword,R.id.related_text})
    public void related(View v){
    	J_Log.d("dev-test", "cust_id:" + clue.getFrom_cust_id());
    	// Opens the source customer only when from_cust_id is not blank and converts to a number
    	// greater than zero; "0" does nothing.
    	if(!Util.isBlankString(clue.getFrom_cust_id()) && Util.getInteger(clue.getFrom_cust_id()) > 0) {
    		Intent intent = new Intent(mContext, CJJLDetailActivity.class);
        	intent.putExtra("cust_id", clue.getFrom_cust_id());
        	startActivity(intent);
    	}
    	
    }
    
    @Override
    public void onEventMainThread(EventInf event) {
    	super.onEventMainThread(event);
    	switch(event.id) {
    	// This event closes the screen; any other id is handled only by the superclass.
    	case R.id.eventbus_finish_clue_detail_activity:
    		finish();
    		break;
    	}
    }

	@Override
	public String pageName() {
		return "客户详情页";
	}

	/**
	 * This method and getActivityContext both return the same mContext.
	 */
	public static Context getPageContext(ClueDetailActivity activity) {
		return activity.mContext;
	}

	public static Context getActivityContext(ClueDetailActivity activity) {
		return activity.mContext;
	}

	/**
	 * Replaces the list reference. The adapter reads this field on every call, so it shows the new
	 * list the next time the ListView asks for rows.
	 */
	public static void setContactCounts(ClueDetailActivity activity, ArrayList<ContactCount> contactCounts) {
		activity.contactCounts = contactCounts;
	}

	public static ArrayList<ContactCount> getContactCounts(ClueDetailActivity activity) {
		return activity.contactCounts;
	}

	public static void setContactAdapter(ClueDetailActivity activity, ContactRecordAdapter adapter) {
		activity.contactAdapter = adapter;
	}

	public static ContactRecordAdapter getContactAdapter(ClueDetailActivity activity) {
		return activity.contactAdapter;
	}

	public static void setSaleProcessText(ClueDetailActivity activity, String text) {
		activity.saleProcessText = text;
	}

	public static String getSaleProcessText(ClueDetailActivity activity) {
		return activity.saleProcessText;
	}

	public static void setServiceProcessText(ClueDetailActivity activity, String text) {
		activity.serviceProcessText = text;
	}

	public static String getServiceProcessText(ClueDetailActivity activity) {
		return activity.serviceProcessText;
	}

	public static void setClueTypeName(ClueDetailActivity activity, String name) {
		activity.clueTypeName = name;
	}

	public static String getClueTypeName(ClueDetailActivity activity) {
		return activity.clueTypeName;
	}

	/**
	 * The new phone decides the result of call_sale and, on the next refreshAssistButtons, whether
	 * ib_call_sale is visible.
	 */
	public static void setSalePhone(ClueDetailActivity activity, String phone) {
		activity.salePhone = phone;
	}

	public static void setSaleName(ClueDetailActivity activity, String name) {
		activity.saleName = name;
	}

	public static String getSaleName(ClueDetailActivity activity) {
		return activity.saleName;
	}

	public static void setWitnessesText(ClueDetailActivity activity, String text) {
		activity.witnessesText = text;
	}

	public static String getWitnessesText(ClueDetailActivity activity) {
		return activity.witnessesText;
	}

	/**
	 * Setting either flag changes nothing on screen until refreshAssistButtonsFor runs.
	 */
	public static void setCanApplyAssist(ClueDetailActivity activity, boolean canApply) {
		activity.canApplyAssist = canApply;
	}

	public static void setHasAssistRight(ClueDetailActivity activity, boolean hasRight) {
		activity.hasAssistRight = hasRight;
	}

	/**
	 * refreshAssistButtons reads clue, so showClue must have run first.
	 */
	public static void refreshAssistButtonsFor(ClueDetailActivity activity) {
		activity.refreshAssistButtons();
	}

	/**
	 * Sends the same request as initViews, so clue must already be set.
	 */
	public static void loadClueDetailFor(ClueDetailActivity activity) {
		activity.requestClueDetail();
	}
}
