/*
 * Shows the agent's contracts in an XListView that supports both pull-to-refresh and load-more.
 * initViews enables both gestures, sends the first request and attaches a ContractListAdapter over
 * the contracts list. onRefresh and onLoadMore both go through loadContracts, which sends a
 * ContractListRequest for pageIndex with a ContractListDataCallback that knows whether it was a
 * refresh. The list, the adapter and the page counter are state shared with that callback through
 * the static accessors.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.Bind;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Contract;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.network.request.ContractListRequest;
import com.evsanix.agent.ui.adapter.ContractListAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.XListView.XListView;
import com.evsanix.agent.utils.CountUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContractListDataCallback;
import unnamed.ContractListItemClickListener;

public class ContractListActivity extends CommonTitleActivity implements
		XListView.IXListViewListener {

	/**
	 * Page sent with the next request. In this class only loadContracts resets it to 0, and only
	 * nextPageIndex moves it forward.
	 */
	private int pageIndex = 0;

	@Bind(R.id.XListView1)
	public XListView xlv;

	private List<Contract> contracts = new ArrayList<Contract>();

	@Override
	public String pageName() {
		return J_SDK.getContext().getString(R.string.contract_list);
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.contract_list);
		titleLeftButton.setText(R.string.me);
		titleLeftButton.setVisibility(View.VISIBLE);

	}

	@Override
	protected View setContentView() {

		return View.inflate(this, R.layout.activity_contract_list, null);
	}

	@Override
	protected void initViews() {
		xlv.setPullLoadEnable(true);
		xlv.setPullRefreshEnable(true);
		xlv.setXListViewListener(this);

		loadContracts(true);

		adapter = new ContractListAdapter(mContext, contracts);
		xlv.setAdapter(adapter);
		xlv.setOnItemClickListener(new ContractListItemClickListener(this));
	}

	// A refresh starts again from the first page.
	private void loadContracts(boolean refresh) {
		if (refresh) {
			pageIndex = 0;
		}
		// pageIndex is sent as it is and is not advanced here, so two load-more calls with no
		// nextPageIndex call between them ask for the same page.
		new ContractListRequest(new ContractListDataCallback(this, refresh), this).execute(pageIndex);
	}

	private ContractListAdapter adapter;

	/** Accessors for the list callbacks in unnamed. */
	public static List<Contract> getContracts(ContractListActivity activity) {
		return activity.contracts;
	}

	public static ContractListAdapter getAdapter(ContractListActivity activity) {
		return activity.adapter;
	}

	/**
	 * Post-increment: returns the old value and then advances the field. For example, with
	 * pageIndex 0 it returns 0 and leaves 1.
	 */
	public static int nextPageIndex(ContractListActivity activity) {
		return activity.pageIndex++;
	}

	@Override
	public void onRefresh() {
		loadContracts(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CountUtil.add(this, "conp");
	}

	@Override
	public void onLoadMore() {
		loadContracts(false);
	}

}
