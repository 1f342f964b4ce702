/*
 * Shows the options of a string-array resource as a single-choice list, marking the option equal
 * to the intent's "type" extra. initList builds one map per option, with its text under "text" and
 * a drawable id under "img": the selected icon for a match, a transparent one otherwise. Adatper
 * turns each map into a row whose text colour and icon follow that drawable id. Item clicks go to
 * SelectClueTypeItemClickListener, which receives the activity and can read the options through
 * getTypes.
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

import unnamed.SelectClueTypeItemClickListener;

public class SelectClueTypeActivity extends CommonTitleActivity {
    @Bind(R.id.tv_header_title)
    TextView title;
    @Bind(R.id.lv_clue_type)
    ListView lv_clue_type;
    private String[] types;
    private List<Map<String, Object>> data;
    private Adatper adapter;

    /**
     * Static access to the option array. It stays null until initList has run.
     */
    public static String[] getTypes(SelectClueTypeActivity activity) {
        return activity.types;
    }

    @Override
    public String pageName() {
        return "选择客户类型";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.customer_type);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.add_count);
    }

    @Override
    protected View setContentView() {
        return View.inflate(SelectClueTypeActivity.this, R.layout.activity_select_clue_type, null);
    }

    @Override
    protected void initViews() {
        initList();
    }

    private void initList() {
        // When the extra is absent the value is null, and equals(null) is false, so no row is
        // marked.
        String type = getIntent().getStringExtra("type");

        types = getResources().getStringArray(R.array.profile_clue_type_array_opreate);
        data = new ArrayList<>();

        for (int i = 0; i < types.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", types[i]);

            // Each option equal to the extra is marked, so a value repeated in the array would be
            // marked on every row that holds it.
            if (types[i].equals(type)) {
                map.put("img", R.drawable.icon_selected);
            } else {
                map.put("img", R.drawable.transparent);
            }

            data.add(map);
        }

        // The adapter gets the same list that getView later reads through the outer data field.
        adapter = new Adatper(SelectClueTypeActivity.this, data);
        lv_clue_type.setAdapter(adapter);

        // The listener is given the activity itself, which is how it reaches the options array
        // through getTypes.
        lv_clue_type.setOnItemClickListener(new SelectClueTypeItemClickListener(this));
    }

    class Adatper extends BaseAdapter {
        public List<Map<String, Object>> data;
        public Context context;

        public Adatper(Context context, List<Map<String, Object>> data) {
            this.data = data;
            this.context = context;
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
                view = View.inflate(context, R.layout.cluet_type_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The drawable id was stored as an Integer, so toString followed by Integer.valueOf
            // gives back the same id; only a row holding the selected icon's id gets the
            // 0xFFFF6A6A text colour, and every other row gets 0xFF5D5D5D.
            int img_type = Integer.valueOf(SelectClueTypeActivity.this.data.get(position).get("img").toString());

            if (R.drawable.icon_selected == img_type) {
                holder.tv_type.setTextColor(0xFFFF6A6A);
            } else {
                holder.tv_type.setTextColor(0xFF5D5D5D);
            }

            // Text and icon come from the activity's data list, which is the same list passed to
            // the constructor, not from the adapter's own data field.
            holder.tv_type.setText(SelectClueTypeActivity.this.data.get(position).get("text").toString());
            holder.iv_select_state.setImageResource(Integer.valueOf(SelectClueTypeActivity.this.data.get(position).get("img").toString()));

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
