/*
 * Shows a read-only list of comments, each with its time, passed in by the launching intent as two
 * string lists under the keys "list" and "timeList". initViews reads both lists and hands them to
 * CommentAdapter, which builds one row per comment and takes the time at the same index. Rows
 * reuse recycled views and keep their bound text views in a ViewHolder stored as the view's tag.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.StringTool;

import java.util.ArrayList;

public class MoreCommentActivity extends CommonTitleActivity {
    @Bind(R.id.lv)
    ListView lv;
    private CommentAdapter adapter;
    /**
     * These empty lists are only initial values; initViews replaces both with whatever the intent
     * carries.
     */
    private ArrayList<String> comments = new ArrayList<String>();
    private ArrayList<String> times = new ArrayList<String>();

    @Override
    public String pageName() {
        return "更多评论";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.more_comment);
        titleLeftButton.setText(R.string.clue_detail);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(MoreCommentActivity.this, R.layout.activity_more_comment, null);
    }

    @Override
    protected void initViews() {
        comments = getIntent().getStringArrayListExtra("list");
        times = getIntent().getStringArrayListExtra("timeList");
        // The adapter keeps the same list references rather than copies, so its row count follows
        // the comments list.
        adapter = new CommentAdapter(mContext, comments, times);
        lv.setAdapter(adapter);
    }

    class CommentAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> comments;
        public ArrayList<String> times;

        public CommentAdapter(Context context, ArrayList<String> comments, ArrayList<String> times) {
            this.context = context;
            this.comments = comments;
            this.times = times;
        }

        @Override
        public int getCount() {
            // The row count comes from comments alone; times is read at the same positions, so it
            // must hold at least as many entries.
            return comments.size();
        }

        @Override
        public Object getItem(int i) {
            return comments.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the row position itself, so the third row has id 2.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;

            // A new row is inflated and bound only when no recycled view is offered; a recycled
            // view already carries its holder in its tag.
            if (view == null) {
                view = View.inflate(context, R.layout.list_comment, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.tv_comment_item.setText(StringTool.ToDBC(comments.get(position)));
            holder.tv_comment_time.setText(times.get(position));

            return view;
        }

        class ViewHolder {
            @Bind(R.id.tv_comment_item)
            TextView tv_comment_item;
            @Bind(R.id.tv_comment_time)
            TextView tv_comment_time;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
