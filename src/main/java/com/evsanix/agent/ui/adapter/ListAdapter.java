/*
 * Builds the rows of a clue list: getView reuses or creates a row and its ViewHolder, then
 * ViewHolder.bindClue fills the row from the Clue at that position, choosing icons, visibility,
 * formatted times and the add button per clue and per the logged-in agent's level. bindClue and
 * setSex write through the adapter's shared holder field, and bindClue passes that field to
 * showAlphaIndex, so getView must assign it before calling bindClue. showAlphaIndex puts a letter
 * header on the first row of each pinyin initial and records that row's position in
 * ClueFragment.alphaIndexer. The displayLetter and showBtn flags are read on each bind, so
 * changing them affects rows bound afterwards.
 */
package com.evsanix.agent.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.StringTool;

import java.util.List;
import java.util.Locale;

import unnamed.AddClueClickListener;

/**
 * 列表的adapter
 *
 */
public class ListAdapter extends MyBaseAdapter<Clue, View> {
	/**
	 * When false, showAlphaIndex hides the letter header on every row it binds.
	 */
	private boolean displayLetter = true;// 是否显示A,B,C...的分类显示方式
	/**
	 * When false, bindClue hides btnCount early, but the follow-right check later in bindClue can
	 * set it visible again.
	 */
	private boolean showBtn = true;// 是否显示加号按钮
	/**客户类型（如：普客、重要普客等）*/
	public int[] images = new int[] { R.drawable.negative_1, R.drawable.zero,
			R.drawable.one, R.drawable.two, R.drawable.important_3,
			R.drawable.ordinary_3, R.drawable.four_1, R.drawable.four_2,
			R.drawable.five_1, R.drawable.five_2, R.drawable.six,
			R.drawable.seven, R.drawable.eight };
	/**sca类型(如:普通客户，A、B、C类等)*/
	public int[] scaSortImages = new int[] { R.drawable.sca_sort_0,
			R.drawable.sca_sort_a, R.drawable.sca_sort_b,
			R.drawable.sca_sort_c, R.drawable.sca_sort_e, R.drawable.sca_sort_f};

	/**
	 * The lists and context fields used below come from MyBaseAdapter, not from this class.
	 */
	public ListAdapter(Context context, List<Clue> lists) {
		super(context, lists);
	}

	/**
	 * 是否按首字母分类显示
	 * 
	 * @param displayLetter
	 */
	public void setIfDisplayLetter(boolean displayLetter) {
		this.displayLetter = displayLetter;
	}

	/**
	 * Takes effect on the next bind of each row; rows already on screen keep their state until
	 * rebound.
	 */
	public void setShowBtn(boolean showBtn) {
		this.showBtn = showBtn;
	}

	/**
	 * Only delegates to the base implementation.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row gets a holder whose @Bind fields are filled in its constructor; the remaining
		// fields are looked up here by id, and the holder is stored as the row's tag so a recycled
		// row can reuse it.
		if (convertView == null) {
			convertView = getView(R.layout.list_clue_item_new);
			holder = new ViewHolder(convertView);
			holder.view = convertView.findViewById(R.id.space);
			holder.alpha = (TextView) convertView.findViewById(R.id.tv_alpha);
			holder.realName = (TextView) convertView.findViewById(R.id.tv_realname);
			holder.sex = (ImageView) convertView.findViewById(R.id.img_sex);
			holder.age = (TextView) convertView.findViewById(R.id.tv_age);
			holder.address = (TextView) convertView.findViewById(R.id.tv_address);
			holder.confirm = (ImageView) convertView.findViewById(R.id.confirm);
			holder.tips = (TextView) convertView.findViewById(R.id.tv_tips);
			holder.custType = (ImageView) convertView
					.findViewById(R.id.img_cust_type);
			holder.img_sca_sort = (ImageView) convertView
					.findViewById(R.id.img_sca_sort);
			holder.time1 = (TextView) convertView.findViewById(R.id.tv_time1);
			holder.time2 = (TextView) convertView.findViewById(R.id.tv_time2);
			holder.time3 = (TextView) convertView.findViewById(R.id.tv_time3);
			holder.time4 = (TextView) convertView.findViewById(R.id.tv_time4);
			holder.btnCount = (TextView) convertView
					.findViewById(R.id.btn_count);
			holder.resourceNum = (TextView) convertView.findViewById(R.id.tv_resource_num);
			convertView.setTag(holder);
		} else {
			// A recycled row brings back its own holder, so any view that bindClue does not reset
			// keeps the previous clue's state.
			holder = (ViewHolder) convertView.getTag();
		}

		// bindClue reads the adapter-level holder field just assigned, not the instance it is
		// called on, so the assignment above must come first.
		holder.bindClue(position);

		return convertView;
	}

	/**
	 * Shared by getView, bindClue and setSex; it points at the holder of the row most recently
	 * passed to getView.
	 */
	public ListAdapter.ViewHolder holder;
	/**
	 * Holds one row's views; the ll1 to ll4 handlers only show a toast explaining the matching
	 * time column.
	 */
	public class ViewHolder {
		TextView alpha;
		TextView realName;
		ImageView sex;
		TextView age;
		TextView address;
		ImageView confirm;
		TextView tips;
		ImageView custType;
		TextView time1;
		TextView time2;
		TextView time3;
		TextView time4;
		TextView btnCount;
		TextView resourceNum;

		@OnClick(R.id.ll1)
		public void ll1(View view) {// 录入渠道
			Toast.makeText(context, "该线索的录入渠道以及录入时间", Toast.LENGTH_SHORT).show();
		}

		@OnClick(R.id.ll2)
		public void ll2(View view) {// 最近一次添加小计时间
			Toast.makeText(context, "最近一次对该线索添加小计的时间", Toast.LENGTH_SHORT).show();
		}

		@OnClick(R.id.ll3)
		public void ll3(View view) {// 下次联系时间
			Toast.makeText(context, "该线索的下次联系时间", Toast.LENGTH_SHORT).show();
		}

		@OnClick(R.id.ll4)
		public void ll4(View view) {// 丢弃时间
			Toast.makeText(context, "该线索因30天没有联系而丢弃的时间", Toast.LENGTH_SHORT).show();
		}

		@Bind(R.id.ll_bottom)
		View ll_bottom;
		@Bind(R.id.tv_firstname) TextView tv_firstname;
		@Bind(R.id.tv_text) TextView tv_text;
		@Bind(R.id.rl_item) View rl_item;
		@Bind(R.id.img_sca_sort) ImageView img_sca_sort;
		@Bind(R.id.ll_sex) LinearLayout ll_sex;
		@Bind(R.id.space) View view;

		/**
		 * 显示线索的信息
		 * 
		 * @param position
		 */
		public void bindClue(final int position) {
			// position must be within lists; all of the row's content comes from this Clue.
			Clue clue = lists.get(position);
			holder.realName.setText(clue.getTrue_name());
			// 男女性别
			setSex(position);
			// 是否显示加号
			if (!showBtn)
				holder.btnCount.setVisibility(View.GONE);

			holder.age.setText(clue.getAge() + "");
			holder.address.setText(clue.getProvinceid() + " " + clue.getCityid());
			holder.resourceNum.setText("资源编号:" + clue.getCust_id());
			// 对线索的描述内容
			if (TextUtils.isEmpty(clue.getCv_content())) {
				// Clearing the text first lets the hint show on a recycled row that last displayed
				// another clue's note.
				holder.tips.setText(null);
				holder.tips.setHint("您还没有添加联系小计,赶快去联系线索,添加该线索的联系小计吧!");
			} else
				holder.tips.setText(clue.getCv_content());
			// 是否是认证的线索：1：认证，0：没有认证
			if ("0".equals(clue.getIsconfirm())) {
				// Values other than "0" and "1" leave confirm as the recycled row had it.
				holder.confirm.setVisibility(View.INVISIBLE);
			} else if ("1".equalsIgnoreCase(clue.getIsconfirm())) {
				holder.confirm.setVisibility(View.VISIBLE);
				holder.confirm.setBackgroundResource(R.drawable.certified);
			}

			holder.tv_firstname.setText(clue.getTime_name());//显示后台提供的录入时间显示内容
			// Each time is a numeric string passed to CalendarTool.time2String; null or "0" leaves
			// the field empty, and any other non-numeric value makes Long.parseLong throw.
			holder.time1.setText((clue.getIn_time() != null&&!clue.getIn_time().equals("0")) ? CalendarTool.time2String(Long
							.parseLong(clue.getIn_time())) : null);
			holder.time2.setText((clue.getVisittime() != null&&!clue.getVisittime().equals("0")) ? CalendarTool.time2String(Long
							.parseLong(clue.getVisittime())) : null);
			holder.time3.setText((clue.getNext_visittime() != null&&!clue.getNext_visittime().equals("0")) ? CalendarTool
							.time2String(Long.parseLong(clue
									.getNext_visittime())) : null);
			holder.time4.setText((clue.getAuto_give_time() != null&&!clue.getAuto_give_time().equals("0")) ? CalendarTool
							.time2String(Long.parseLong(clue
									.getAuto_give_time())) : null);

			String cust_type = clue.getCust_type();
			String sca_sort = clue.getSca_sort();

			// An entry's index in each resource array picks the drawable at the same index in
			// scaSortImages or images, so the array orders must match and the arrays must not be
			// longer than those drawable arrays.
			String[] scaSortArray = context.getResources().getStringArray(R.array.profile_clue_type_scasort_array);
			String[] typeArray = context.getResources().getStringArray(R.array.profile_clue_type_array);
			//是否显示客户信息
            if (clue.getIs_cust().equals("1")) {// 显示普通客户信息的图标
            	// Hidden first so a cust_type with no matching entry shows no icon; matching
            	// ignores case, and with no break the last matching entry wins.
            	holder.custType.setVisibility(View.GONE);
            	for (int i = 0; i < typeArray.length; i++) {
					if (typeArray[i].equalsIgnoreCase(cust_type)) {
						holder.custType.setVisibility(View.VISIBLE);
						holder.custType.setBackgroundResource(images[i]);
					}
				}
            }else{
            	holder.custType.setVisibility(View.GONE);
            }
			//是否显示SCA信息
            if (clue.getIs_sca_tal().equals("1")) {
            	// Same scheme for the SCA sort, but the first match stops the loop; if sca_sort
            	// equals the third array entry, scaSortImages[2] is shown.
            	holder.img_sca_sort.setVisibility(View.GONE);
            	for (int i = 0; i < scaSortArray.length; i++) {
					if (scaSortArray[i].equalsIgnoreCase(sca_sort)) {
						holder.img_sca_sort.setVisibility(View.VISIBLE);
						holder.img_sca_sort.setBackgroundResource(scaSortImages[i]);
						break;
					}
				}
            }else{
            	holder.img_sca_sort.setVisibility(View.GONE);
            }
            

			if ("是".equals(clue.getFollow())) {// 判断是否有跟进权
				// 线索类型代码为-1或80时不能加小计
				if ("-1".equals(NameCodeConvertUtil.getClueTypeCodeWithName(cust_type))|| "80".equals(NameCodeConvertUtil.getClueTypeCodeWithName(cust_type))) {
					holder.btnCount.setVisibility(View.GONE);// 加号不可见
				} else {
					holder.btnCount.setVisibility(View.VISIBLE); // 加号显示
					// The tag carries the row position, since one countClickListener instance
					// serves every row.
					holder.btnCount.setTag(position);
					holder.btnCount.setOnClickListener(countClickListener);
				}

			} else {// 不显示跟进权
				holder.btnCount.setVisibility(View.GONE);
				// Without follow rights an empty note gets a different hint, replacing the one set
				// earlier in bindClue.
				if (TextUtils.isEmpty(clue.getCv_content())) {
					holder.tips.setText(null);
					holder.tips.setHint("您的专属导师将对该线索进行跟进");
				}
			}

			//区分角色的显示
			if("0".equals(AppController.getInstance().getAgent().level)){
				// Agents whose level is "0" see one line of entry name and entry time instead of
				// the bottom bar, button and tips; the time part is empty when in_time is null or
				// "0".
				holder.tv_text.setText(clue.getTime_name()+"，"+((clue.getIn_time() != null&&!clue.getIn_time().equals("0")) ? CalendarTool.time2String(Long.parseLong(clue.getIn_time())) : "")+"添加");
				holder.ll_bottom.setVisibility(View.GONE);
				holder.btnCount.setVisibility(View.GONE);
				holder.tips.setVisibility(View.GONE);
				holder.rl_item.setBackgroundResource(R.drawable.clue_item_bg);
			}

			// Runs last, so the header decision is made after all other fields of the row are set.
			showAlphaIndex(position, holder, displayLetter);
		}

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/*
	 * 按拼音首字母显示分组索引
	 */
	private void showAlphaIndex(int position, ViewHolder holder,boolean displayLetter) {

		// displayLetter false, an empty list or a clue without pinyin hides the header and leaves
		// alphaIndexer untouched.
		if (!displayLetter || lists.size() <= 0 || TextUtils.isEmpty(lists.get(position).getPinyin()))
		{
			holder.alpha.setVisibility(View.GONE);
			return;
		}
		String pinyin = lists.get(position).getPinyin();
		String preAlpha = "";
		// The first row has no predecessor, so preAlpha stays empty and pre becomes a single
		// space, which never equals a letter or "#"; the first row with pinyin therefore always
		// gets a header.
		if (position - 1 >= 0) {
			preAlpha = lists.get(position - 1).getPinyin();
		}
		// 当前首字母
		String curAlpha = pinyin.substring(0, 1).toUpperCase(Locale.ENGLISH);
		// Initials that StringTool.isFisrtCharLetter rejects are grouped under "#", and the
		// previous row's initial is treated the same way below, so such rows share one header.
		if (!StringTool.isFisrtCharLetter(curAlpha)) {
			curAlpha = "#";
		}
		// 第一次不是字母
		String pre = !TextUtils.isEmpty(preAlpha) ? preAlpha.substring(0, 1)
				.toUpperCase(Locale.ENGLISH) : " ";
		// 第一次不是字母，统一用#表示
		pre = !TextUtils.isEmpty(preAlpha)
				&& !StringTool.isFisrtCharLetter(pre) ? "#" : pre;

		// Example: previous pinyin "wang" and current "li" give pre "W" and curAlpha "L", so the
		// row shows "L" and alphaIndexer maps "L" to this position; a following "liu" gives "L"
		// twice and hides its header.
		if (!pre.equalsIgnoreCase(curAlpha)) {
			holder.alpha.setVisibility(View.VISIBLE);
			holder.alpha.setText(curAlpha);
			// alphaIndexer is a static map on ClueFragment, so each header row bound writes its
			// letter's position into that shared map.
			ClueFragment.alphaIndexer.put(curAlpha, position); // 存入字母的位置

		} else if (pre.equalsIgnoreCase(curAlpha)) {
			holder.alpha.setVisibility(View.GONE);
		}
	}

	/*
	 * 区分线索总男女
	 */
	public void setSex(int position) {
		// Any value other than "男", null included, gets the female background and icon; like
		// bindClue it writes through the shared holder field.
		if ("男".equals(lists.get(position).getSex())) {
			holder.ll_sex.setBackgroundResource(R.drawable.clue_man_bg);
			holder.sex.setBackgroundResource(R.drawable.img_man);
		} else {
			holder.ll_sex.setBackgroundResource(R.drawable.clue_women_bg);
			holder.sex.setBackgroundResource(R.drawable.img_woman);
		}
	}

	/**
	 * 加小计按钮的点击事件
	 */
	View.OnClickListener countClickListener  = new AddClueClickListener(ListAdapter.this);
}
