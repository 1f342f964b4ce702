/*
 * Shows contracts in a list with pull-to-refresh and load-more, backed by one growing list. Both
 * actions go through getServiceData. It requests page 0 or the page after p, clears the list on
 * refresh, appends the parsed page and updates a single adapter created on the first response. p
 * holds the index of the last page appended, and load-more is switched off once a page comes back
 * empty or unparsable.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.adapter.ContractListAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Contract;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.view.XListView.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContractListActivity extends BaseActivity implements
		XListView.IXListViewListener {
	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.XListView1)
	XListView xlv;
	ContractListAdapter adapter;
	int p = 0;
	List<Contract> contracts = new ArrayList<Contract>();

	@Override
	public String pageName() {
		return "合同列表";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract_list);
		ViewUtils.inject(this);
		title.setText("合同列表");
		xlv.setPullLoadEnable(true);
		xlv.setPullRefreshEnable(true);
		xlv.setXListViewListener(this);
		getServiceData(true);
	}

	/**
	 * Worked example: a non-empty refresh leaves p at 0, so the next load-more requests p=1.
	 */
	void getServiceData(final boolean isRefresh) {
		String url = "https://api.broker.example/vip/broker/contract_list.php?";
		if (isRefresh) {
			url += "&p=0";
		} else {
			url += "&p=" + (p + 1);
		}
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
				// A missing data key gives "", which Gson parses to null. Null and empty pages
				// both append nothing.
				List<Contract> list = gson.fromJson(
						response.optString("data", ""),
						new TypeToken<List<Contract>>() {
						}.getType());
				if (isRefresh) {
					contracts.clear();

				}
				if (list != null)
					contracts.addAll(list);
				// The adapter is given the contracts list itself, so later in-place changes only
				// need notifyDataSetChanged.
				if (adapter == null) {
					adapter = new ContractListAdapter(ContractListActivity.this,
							contracts);
					xlv.setAdapter(adapter);

				} else {
					adapter.notifyDataSetChanged();
				}

				if (isRefresh) {
					p = 0;
					xlv.setPullLoadEnable(true);
				}
				// Example: with p at 1, load-more asks for p=2. A non-empty page moves p to 2,
				// while an empty one leaves p at 1 and disables load-more until the next refresh
				// turns it back on.
				if (list == null || list.isEmpty()) {
					xlv.setPullLoadEnable(false);
				} else if (!isRefresh) {
					p = p + 1;
				}
				xlv.onLoad();
			}
		}, true, true);
	}

	@Override
	public void onRefresh() {
		getServiceData(true);

	}

	@Override
	public void onLoadMore() {
		getServiceData(false);
	}
}
