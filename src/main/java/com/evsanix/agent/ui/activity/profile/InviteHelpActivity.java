/*
 * Shows a fixed help page of question-and-answer pairs in a list inside a scroll view. initViews
 * first turns the two parallel string arrays into InviteHelpInfoBean items, then gives that list
 * to InviteHelpAdapter. Its getView fills each row through a ViewHolder that binds the row's two
 * text views once, when the row view is first created.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.InviteHelpInfoBean;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.ui.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class InviteHelpActivity extends CommonTitleActivity {

	@Bind(R.id.invite_help_lv)
	ListViewForScrollView inviteHelpLv;

	/**
	 * questionTexts and answerTexts pair up by index. answerTexts needs at least as many entries,
	 * or initHelpItems throws.
	 */
	private String[] questionTexts = {"Q：什么是我的邀约？","Q：我的邀约有什么用？","Q：我的奖金是如何计算的？"};
	private String[] answerTexts = {"A：您提交线索用户后，喜鹊红娘会邀请TA到店里坐坐，“我的邀约”中记录了每个月被红娘邀约到店，并得到红娘确认的客户人数。",
			"A：我们将根据到店的线索人数为您每月发放奖金，来的人越多，您的奖金就越高哦。",
			"A：根据到店的线索人数，我们给经纪人制定了邀约等级，初始级别为四级，到店线索人数达到升级标准时，邀约等级会逐步提升。每个月结算奖金后的邀约等级将进行重置。"};

	/**
	 * Filled once from initViews. Nothing clears it, so a second initHelpItems call would append a
	 * second copy of every item.
	 */
	private ArrayList<InviteHelpInfoBean> helpItems = new ArrayList<>();

	@Override
	protected void handleTitleViews() {
		titleCenter.setText("帮助");
		titleLeftButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected View setContentView() {
		return View.inflate(mContext,R.layout.activity_invite_help_layout,null);
	}

	@Override
	protected void initViews() {
		initHelpItems();
		adapter = new InviteHelpAdapter(mContext,helpItems);
		inviteHelpLv.setAdapter(adapter);
	}

	private void initHelpItems() {
		// The loop runs questionTexts.length times, so surplus answers are ignored; with the three
		// pairs here it adds three beans in order.
		for (int i = 0; i < questionTexts.length; i++) {
			InviteHelpInfoBean infoBean = new InviteHelpInfoBean();
			infoBean.question = questionTexts[i];
			infoBean.answer = answerTexts[i];
			helpItems.add(infoBean);
		}
	}

	private InviteHelpAdapter adapter;

	public class InviteHelpAdapter extends MyBaseAdapter {

		public InviteHelpAdapter(Context context,List lists) {
			super(context,lists);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A null convertView means there is no recycled row: create one and keep its new
			// ViewHolder in the tag. A recycled row already carries its holder, so its views
			// aren't looked up again.
			if (convertView == null) {
				// With one int argument this call resolves to an inherited MyBaseAdapter overload,
				// not to this three-argument method.
				convertView = getView(R.layout.item_invite_help_layout);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Every entry in lists is an InviteHelpInfoBean added by initHelpItems.
			InviteHelpInfoBean bean = (InviteHelpInfoBean) lists.get(position);
			holder.itemInviteHelpQuestion.setText(bean.question);
			holder.itemInviteHelpAnswer.setText(bean.answer);

			return convertView;
		}

		class ViewHolder {
			@Bind(R.id.item_invite_help_question)
			TextView itemInviteHelpQuestion;

			@Bind(R.id.item_invite_help_as)
			TextView itemInviteHelpAnswer;

			public ViewHolder(View v) {
				ButterKnife.bind(this,v);
			}
		}
	}
}
