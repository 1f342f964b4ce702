/*
 * Shows a list of Woman records for one sex value. newInstance stores that value in the arguments,
 * and initViews reads it back, builds the adapter and sends the by-user request. The response JSON
 * reaches updateList, which parses it into the shared list. On each response the list view or the
 * empty-state view is shown according to the parsed size.
 */
package com.evsanix.agent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.network.request.CJJLListByCityIDRequest;
import com.evsanix.agent.network.request.CJJLListByUIDRequest;
import com.evsanix.agent.ui.adapter.CjjyAdapter;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ManFragmentDataCallback;
import unnamed.ManFragmentItemClickListener;
import unnamed.ManFragmentShopsCallback;

public class ManFragment extends BaseFragment {


    @Bind(R.id.lv)
    ListView lv;

    private ArrayList<Woman> women = new ArrayList<>();
    private CjjyAdapter adapter;
    /**
     * Defaults to 1 when the fragment has no arguments or no "sex" key; any value other than 1
     * selects the "女" label in initViews.
     */
    private int sex = 1;

    @Bind(R.id.rl_none)
    View rl_none;
    @Bind(R.id.tv_no)
    TextView tv_no;

    public static ManFragment newInstance(int sex) {
        ManFragment fragment = new ManFragment();
        Bundle args = new Bundle();
        args.putInt("sex", sex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_woman, mContainer, false);
    }

        @Override
    public void initViews() {
        if (getArguments() != null) {
            sex = getArguments().getInt("sex", 1);
        }

        String agentsex = "";
        if (sex == 1) {
            agentsex = "男";
        } else {
            agentsex = "女";
        }
        // The adapter is created before getListByUid runs, because updateList calls
        // adapter.notifyDataSetChanged when a response arrives.
        adapter = new CjjyAdapter(women, getActivity(), agentsex);

        lv.setAdapter(adapter);
        getListByUid();

        lv.setOnItemClickListener(new ManFragmentItemClickListener(this, agentsex));
    }

    public void getListByUid() {
        new CJJLListByUIDRequest(new ManFragmentShopsCallback(this),
                getActivity()).execute(sex);

    }

    public static List<Woman> getWomenList(ManFragment fragment) {
        return fragment.women;
    }

    public static void handleResponse(ManFragment fragment, JSONObject data) {
        fragment.updateList(data);
    }

    /**
     * A null response changes nothing. Otherwise the list is cleared and refilled in place,
     * keeping the same ArrayList instance that initViews handed to CjjyAdapter. An empty result
     * hides lv and shows rl_none, and tv_no receives the "msg" text whether or not the list is
     * empty.
     */
    private void updateList(JSONObject data) {
        if (data != null) {
            String js = data.optString("data", "");
            List<Woman> list = GsonUtils.fromJsonArray(js, Woman.class);
            women.clear();
            women.addAll(list);
            tv_no.setText(data.optString("msg", ""));
            if (women.size() <= 0) {
                lv.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.VISIBLE);
                rl_none.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the five location strings followed by sex, in that order, with a different callback
     * type than getListByUid.
     */
    public void getListByCityId(String province, String city, String district, String street, String community) {
        new CJJLListByCityIDRequest(new ManFragmentDataCallback(this), getActivity()).execute(province, city, district,
                street, community, sex);
    }

}
