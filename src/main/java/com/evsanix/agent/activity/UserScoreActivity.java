/*
 * Screen for the user's points ("我的积分"), which sets its header title and calls initData, which has
 * an empty body. It also declares two list adapters, one over Mission and one over ScroeRule, that
 * inflate the same row layout and cache their views in a ViewHolder kept as each row's tag.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.entity.Mission;
import com.evsanix.agent.entity.ScroeRule;

import java.util.List;

/**
 * 我的积分
 */
public class UserScoreActivity extends BaseActivity {

    @ViewInject(R.id.tv_header_title)
    TextView title;

    @Override
    public String pageName() {
        return "我的积分";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userscore);

        ViewUtils.inject(this);
        title.setText("我的积分");

        initData();
    }

    private void initData() {

    }

    /**
     * Adapter for Mission rows. getView returns the inflated row with its holder attached and does
     * not bind any Mission fields.
     */
    class ScroeMissionAdapter extends MyBaseAdapter<Mission, View> {

        public ScroeMissionAdapter(Context context, List<Mission> lists) {
            super(context, lists);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // A fresh row is inflated and given a holder once. A recycled row reuses the holder
            // stored in its tag, which avoids repeated view lookups.
            if (convertView == null) {
                convertView = getView(R.layout.userscroe_mission_item);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            return convertView;
        }

        class ViewHolder {
            @ViewInject(R.id.tv_content)
            TextView tv_content;
            @ViewInject(R.id.tv_score)
            TextView tv_score;
            @ViewInject(R.id.iv_apply_state)
            ImageView iv_apply_state;

            /**
             * Looks up the annotated views inside this row's view.
             */
            public ViewHolder(View convertView) {
                ViewUtils.inject(this, convertView);
            }

        }
    }

    /**
     * Adapter for ScroeRule rows. It uses the same row layout, and its holder also looks up the
     * right arrow.
     */
    class ScroeRuleAdapter extends MyBaseAdapter<ScroeRule, View> {
        public ScroeRuleAdapter(Context context, List<ScroeRule> lists) {
            super(context, lists);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            if (convertView == null) {
                convertView = getView(R.layout.userscroe_mission_item);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                // The state icon and the arrow are hidden only when a row view is reused. Rows
                // inflated fresh keep them as the layout defines them.
                mViewHolder = (ViewHolder) convertView.getTag();
                mViewHolder.iv_apply_state.setVisibility(View.GONE);
                mViewHolder.iv_arrow_right.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            @ViewInject(R.id.tv_content)
            TextView tv_content;
            @ViewInject(R.id.tv_score)
            TextView tv_score;
            @ViewInject(R.id.iv_apply_state)
            ImageView iv_apply_state;
            @ViewInject(R.id.iv_arrow_right)
            ImageView iv_arrow_right;

            public ViewHolder(View convertView) {
                ViewUtils.inject(this, convertView);
            }
        }
    }

}
