/*
 * Shows the contact records of one clue. On every resume it reads the position extra from the host
 * activity's intent, takes that clue from the static ClueFragment.clues list, requests the
 * customer's records by cust_id and parses the data array in the response with Gson. The record
 * count is written to ClueDetailActivity.countSum, and a new ContactRecordAdapter is bound to the
 * list view, replacing any earlier one. A position outside ClueFragment.clues makes get throw.
 */
package com.evsanix.agent.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.ClueDetailActivity;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.entity.ContactCount;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClueDetailCountFragment extends BaseFragment {

    @ViewInject(R.id.lv_contact_record)
    private ListView lv;
    private ContactRecordAdapter crAdapter;
    private Clue clue;
    /**
     * Replaced by the parsed result on each response and never left null.
     */
    private List<ContactCount> list = new ArrayList<ContactCount>();
    private int position;

    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.frag_clue_detail_count, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        position = getActivity().getIntent().getIntExtra("position", 0);
        clue = ClueFragment.clues.get(position);

        String url = "http://api2.agent.example/vip/broker/customer_detail.php?";
        url += "&cust_id=" + clue.getCust_id();
        mNetWork.GetRequest(url, new NetWork.Listener() {

            @Override
            public void onResponse(JSONObject response, boolean isCache) {
                Gson gson = new Gson();
                String dataStr = response.optString("data", "");
                Type type = new TypeToken<List<ContactCount>>() {
                }.getType();
                // A missing data key yields an empty string, for which Gson returns null. The
                // check below turns that into an empty list, so size and the adapter still work.
                list = gson.fromJson(dataStr, type);
                if (list == null) {
                    list = new ArrayList<ContactCount>();
                }

                ClueDetailActivity.countSum = list.size();
                crAdapter = new ContactRecordAdapter(getActivity(), list);
                lv.setAdapter(crAdapter);
            }
        }, true, false, false);
    }


    class ContactRecordAdapter extends MyBaseAdapter<ContactCount, View> {

        public ContactRecordAdapter(Context context, List<ContactCount> lists) {
            super(context, lists);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Rows are recycled. A new view gets its holder stored as a tag, and a reused view
            // fetches it back, so inflation and injection run only for new rows.
            if (convertView == null) {
                convertView = getView(R.layout.contact_record_detail_item2);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // cv_visittime must be a numeric string. A null value or non-digit text makes
            // Long.parseLong throw while the row is drawn.
            mViewHolder.tv_contact_time.setText(CalendarTool
                    .time2String(Long.parseLong(list.get(position).cv_visittime)));
            mViewHolder.tv_current_message.setText(list.get(position).cv_content);

            return convertView;
        }

        class ViewHolder {
            public ViewHolder(View convertView) {
                ViewUtils.inject(this, convertView);
            }

            @ViewInject(R.id.tv_contact_time)
            TextView tv_contact_time;
            @ViewInject(R.id.tv_current_message)
            TextView tv_current_message;
        }

    }
}
