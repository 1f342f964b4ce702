/*
 * Shows a fixed menu of four promotion tools in a list, keeping only the entries whose visibility
 * flag is set. initViews builds the visible entries from four parallel arrays, hands that list to
 * an adapter and starts a status request. The request listener and the item-click listener are
 * given this fragment, so they can reach the flags, a rebuild and the adapter through the public
 * accessors. Each time the fragment is shown again the status is requested afresh. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package com.evsanix.agent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.PopularizeInfoBean;
import com.evsanix.agent.network.request.TggjShowRequest;
import com.evsanix.agent.ui.adapter.PopularizeListAdapter;
import com.evsanix.agent.ui.base.BaseFragment;

import java.util.ArrayList;

import unnamed.PopularizeItemClickListener;
import unnamed.PopularizeStatusResponseListener;

public class PopularizeFragment extends BaseFragment {
    @Bind(R.id.popularize_lv)
    ListView popularizeLv;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * buildInfoList refills this same list object rather than replacing it, so the reference given
     * to the adapter in initViews stays the one being updated.
     */
    private ArrayList<PopularizeInfoBean> infoList = new ArrayList<>();
    private PopularizeListAdapter listAdapter;

    /**
     * iconResIds, titles, descs and itemVisible are parallel arrays indexed by entry;
     * buildInfoList loops to iconResIds.length, so the other three need at least that many
     * elements.
     */
    private int[] iconResIds = new int[]{R.drawable.icon_recom_cjjl, R.drawable.icon_recom_zh,
            R.drawable.icon_recom_jylq, R.drawable.icon_recom_other};

    private String[] titles = new String[]{"才俊佳丽推荐", "征婚帖", "星河礼券", "其他推广工具"};

    private String[] descs = new String[]{"通过分享会员资料吸引好友发展线索", "通过分享征婚帖吸引好友发展线索",
            "包含可使用的各类星河礼券", "使用专属二维码和链接等工具发展线索"};

    /**
     * Boxed flags, all true at the start; a null element would throw when buildInfoList unboxes
     * it.
     */
    private Boolean[] itemVisible = new Boolean[]{true, true, true, true};

    /**
     * These accessors let the listener classes reach private state. The array returned is
     * the field itself, so writes to it change what the next buildInfoList call keeps.
     */
    public Boolean[] getItemVisible() {
        return itemVisible;
    }

    public void rebuildInfoList() {
        buildInfoList();
    }

    public PopularizeListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_popularize, mContainer, false);
    }

    @Override
    public void initViews() {
        tvTitle.setText("推广工具");

        // The list is filled before the adapter receives it, so the first layout already has the
        // entries.
        buildInfoList();
        listAdapter = new PopularizeListAdapter(mContext, infoList);
        popularizeLv.setAdapter(listAdapter);
        popularizeLv.setOnItemClickListener(new PopularizeItemClickListener(this));

        // 请求数据并根据itemVisible数组修改visible状态
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时刷新数据
        if (!hidden) {
            // Only becoming visible triggers a request; being hidden does nothing extra.
            requestData();
        }
    }


    /**
     * 请求数据
     */
    private void requestData() {
        // The reply goes to a listener holding this fragment; each call starts a new request.
        new TggjShowRequest(new PopularizeStatusResponseListener(this), true, false, getActivity()).execute();
    }


    /**
     * 组织数据
     */
    private void buildInfoList() {
        // Clearing first keeps a rebuild from doubling the entries. Example: with itemVisible
        // {true, false, true, true} the list ends as entries 0, 2 and 3, three items in array
        // order.
        infoList.clear();
        for (int i = 0; i < iconResIds.length; i++) {
            PopularizeInfoBean item = new PopularizeInfoBean();
            item.iconImgResource = iconResIds[i];
            item.title = titles[i];
            item.desc = descs[i];

            if (itemVisible[i]) {
                infoList.add(item);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view returned by super, which must contain popularize_lv and
        // tv_title.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
