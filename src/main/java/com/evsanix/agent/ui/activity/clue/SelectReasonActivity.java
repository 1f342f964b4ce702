/*
 * Lets the user pick a discard reason from a string-array resource, marking the entry equal to the
 * intent's "reason" extra. initList builds one map per reason, with its text under "text" and a
 * drawable id under "img": the selected icon for a match, a transparent one otherwise. Adatper
 * renders each map as a row whose text colour and icon follow that id. Item clicks go to
 * SelectReasonItemClickListener, which receives the activity and can read the reasons through
 * getReasons.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SelectReasonItemClickListener;

public class SelectReasonActivity extends CommonTitleActivity {
    @Bind(R.id.lv_clue_type)
    ListView lv_clue_type;
    private String[] reasons;
    private List<Map<String, Object>> data;
    private Adatper adapter;

    /**
     * Static access to the reason array. It stays null until initList has run.
     */
    public static String[] getReasons(SelectReasonActivity activity) {
        return activity.reasons;
    }

    @Override
    public String pageName() {
        return "丢弃原因";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.discard_reason);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.add_count);
    }

    @Override
    protected View setContentView() {
        // This inflates the same layout as the type picker, which is why the list field is bound
        // by the lv_clue_type id.
        return View.inflate(SelectReasonActivity.this, R.layout.activity_select_clue_type, null);
    }

    @Override
    protected void initViews() {
        initList();
    }

    private void initList() {
        // When the extra is absent the value is null, and equals(null) is false, so no row starts
        // out marked.
        String reason = getIntent().getStringExtra("reason");

        // Resources are reached through the activity's mContext here, while the adapter holds its
        // own field of the same name.
        reasons = mContext.getResources().getStringArray(R.array.profile_clue_reason_array);
        data = new ArrayList<>();

        for (int i = 0; i < reasons.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", reasons[i]);

            if (reasons[i].equals(reason)) {
                map.put("img", R.drawable.icon_selected);
            } else {
                map.put("img", R.drawable.transparent);
            }

            data.add(map);
        }

        adapter = new Adatper(SelectReasonActivity.this, data);
        lv_clue_type.setAdapter(adapter);

        lv_clue_type.setOnItemClickListener(new SelectReasonItemClickListener(this));
    }

    public class Adatper extends BaseAdapter {
        public List<Map<String, Object>> data;
        /**
         * Inside the adapter this field hides the activity's mContext; getView inflates rows with
         * the context passed to the constructor.
         */
        public Context mContext;

        public Adatper(Context context, List<Map<String, Object>> data) {
            this.data = data;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;

            if (view == null) {
                view = View.inflate(mContext, R.layout.cluet_type_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The stored Integer id is turned back into an int through its string form; a row
            // holding the selected icon's id gets the 0xFFFF6A6A text colour, and every other row
            // gets 0xFF5D5D5D.
            int img_type = Integer.valueOf(SelectReasonActivity.this.data.get(position).get("img").toString());

            if (R.drawable.icon_selected == img_type) {
                holder.tv_type.setTextColor(0xFFFF6A6A);
            } else {
                holder.tv_type.setTextColor(0xFF5D5D5D);
            }

            // Text and icon come from the activity's data list, the same list the constructor
            // received, not from the adapter's own data field.
            holder.tv_type.setText(SelectReasonActivity.this.data.get(position).get("text").toString());
            holder.iv_select_state.setImageResource(Integer.valueOf(SelectReasonActivity.this.data.get(position).get("img").toString()));

            return view;
        }

        class ViewHolder {
            @Bind(R.id.tv_type)
            TextView tv_type;
            @Bind(R.id.iv_select_state)
            ImageView iv_select_state;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
