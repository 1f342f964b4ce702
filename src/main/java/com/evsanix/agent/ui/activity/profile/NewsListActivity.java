/*
 * Shows news as a paged pull-to-refresh list in which each row is a group of News items: the first
 * is drawn large with its time, image and title, and the rest are stacked below as small entries.
 * initViews measures the screen, sets up the list and a NewsListAdapter over newsGroups, then
 * requests the first page. Results go to a NewsListResponse that holds this activity and the
 * isMore flag, and the static accessors give that code the shared group list, the adapter and the
 * page counter. time2string turns a release timestamp in seconds into a day label plus a clock
 * time.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.News;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.network.request.NewsListRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.ui.view.XListView.FXListView;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.NewsItemClickListener;
import unnamed.NewsListResponse;

@SuppressWarnings({"unchecked"})
public class NewsListActivity extends CommonTitleActivity implements FXListView.IXListViewListener{


    /** 新闻 */
    private List<List<News>> newsGroups = new ArrayList<List<News>>();
    // Scratch field that getView overwrites for each row; it holds only the group of the row drawn
    // last.
    private List<News> currentNews;
    @Bind(R.id.xlv_activity_news_list) public FXListView lv;
    @Bind(R.id.tv_header_title) TextView title;
    /** 适配器 */
    private NewsListAdapter adapter;
    // Paging cursor sent with every request: the time of the last reset as a string, plus the page
    // number that nextPage advances.
    private String lastTime = "";
    private int page = 0;

    private String timeFormat = "";

    private int screenWidth;
    private int imageMargin;

    /** 监听器 */
    private View.OnClickListener itemClickListener = new NewsItemClickListener(this);

    public static List getNewsGroups(NewsListActivity activity) {
        return activity.newsGroups;
    }

    public static NewsListAdapter getAdapter(NewsListActivity activity) {
        return activity.adapter;
    }

    /** 返回当前页码，然后页码加一 */
    public static int nextPage(NewsListActivity activity) {
        // Post-increment: with page at 0 this returns 0 and leaves page at 1.
        return activity.page++;
    }

    @Override
    public String pageName() {
        return "新闻列表";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.msg_information);
        titleLeftButton.setText(R.string.title_msg);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_news_list,null);
    }

    @Override
    protected void initViews() {
        screenWidth = Util.getScreenWidth(mContext);
        imageMargin = Util.dip2px(this, 25);

        // Pull-up loading starts disabled. The list's refresh callbacks are routed to onRefresh
        // and onLoadMore here.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(this);
        // The adapter is given the newsGroups object itself, so the activity and the adapter share
        // one list.
        adapter = new NewsListAdapter(this, newsGroups);
        lv.setAdapter(adapter);
        loadNews(true);
    }

    @Override
    public void onRefresh() {
        loadNews(false);
    }

    @Override
    public void onLoadMore() {
        loadNews(true);
    }

    /**
     * 加载最新或者更多。
     * @param isMore
     */
    private void loadNews(boolean isMore) {
        // Passing true restarts paging from page 0 with lastTime set to the current time, while
        // false reuses the existing cursor. initViews and onLoadMore pass true, and onRefresh
        // passes false.
        if (isMore) {
            page = 0;
            lastTime = CalendarTool.getCurrent() + "";
        }
        new NewsListRequest(new NewsListResponse(this,isMore), this).execute(lastTime, page);
    }

    /**
     * 将时间戳转换成指定的信息.
     *
     * @param time
     * @return
     */
    public String time2string(String time) {
        // time holds seconds, so appending three zeros gives milliseconds for Date; for example,
        // "1700000000" becomes 1700000000000. A non-numeric string makes parseLong throw.
        Date date = new Date(Long.parseLong(time + "000"));
        String string = "";
        // 返回的是秒
        long timeSeconds = Long.parseLong(time);
        long todayStart = CalendarTool.getToday();
        // Only times at or before the start of today get a day label; later times show just the
        // clock. Up to 86400 seconds before today's start gives 昨天, up to 604800 seconds gives
        // getDayCn's label, and anything earlier gives time2String_cn's date, each followed by
        // four spaces.
        if (timeSeconds <= todayStart) {
            if (Math.abs(timeSeconds - todayStart) < 24 * 3600) {
                string += "" + "昨天" + "    ";
            } else if (Math.abs(timeSeconds - todayStart) < 24 * 3600 * 7) {
                string += CalendarTool.getDayCn(timeSeconds) + "    ";
            } else {
                string += CalendarTool.time2String_cn(timeSeconds) + "    ";
            }
        }
        // Re-read from the system settings on every call. A null value takes the same 12-hour path
        // as "12", "24" gives HH:mm, and any other value adds no clock time at all.
        timeFormat = Settings.System.getString(getContentResolver(), Settings.System.TIME_12_24);
        if (timeFormat == null) {
            int hour = Integer.parseInt(new SimpleDateFormat("HH").format(date));
            int minute = Integer.parseInt(new SimpleDateFormat("mm").format(date));
            // Exactly 12:00 counts as 上午, and 12:01 onward is 下午. For example, 13:30 gives 下午1:30
            // and 00:15 gives 上午12:15.
            if (hour > 12 || (hour == 12 && minute > 0)) {
                string += "下午";
            } else {
                string += "上午";
            }
            string += hour > 12 ? hour - 12 : (hour == 0 ? 12 : hour);
            // Minutes are zero-padded, so 9:05 prints as 9:05 rather than 9:5.
            string += ":" + (minute < 10 ? "0" : "") + minute;
        } else {
            if (timeFormat.equals("24")) {
                string += new SimpleDateFormat("HH:mm").format(date);
            } else if (timeFormat.equals("12")) {
                int hour = Integer.parseInt(new SimpleDateFormat("HH").format(date));
                int minute = Integer.parseInt(new SimpleDateFormat("mm").format(date));
                if (hour > 12 || (hour == 12 && minute > 0)) {
                    string += "下午";
                } else {
                    string += "上午";
                }
                string += hour > 12 ? hour - 12 : (hour == 0 ? 12 : hour);
                string += ":" + (minute < 10 ? "0" : "") + minute;
            }
        }
        return string;
    }

    /**
     * 适配器。
     */
    public class NewsListAdapter extends MyBaseAdapter<List<News>, View> {
        public NewsListAdapter(Context context, List<List<News>> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
            // gets its holder back from that tag.
            if (null == convertView) {
                convertView = getView(R.layout.layout_activity_news_list_item);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else  {
                vh =(ViewHolder) convertView.getTag();
            }
            currentNews = (List<News>)getItem(position);

            // Every group needs at least one News, since get(0) throws on an empty list.
            vh.time.setText(time2string(currentNews.get(0).release_time));

            J_NetManager.getInstance().loadIMG(mContext, currentNews.get(0).img_url, vh.big,
                    R.drawable.loading, R.drawable.loading);

            vh.title.setText(currentNews.get(0).news_title);
            // The News is attached as the tag of the view that gets the shared itemClickListener,
            // so one listener serves every row and entry.
            vh.v_news_detail.setTag(currentNews.get(0));
            vh.v_news_detail.setOnClickListener(itemClickListener);

            // A recycled row still holds the previous group's extra entries, so they are removed
            // before this group's are added. A one-item group hides the container.
            vh.ll.removeAllViews();
            if (currentNews.size() > 1) {
                vh.ll.setVisibility(View.VISIBLE);
                // Entries start at index 1 because index 0 is already shown as the header; for
                // example, a group of three adds two small entries.
                for (int i = 1; i < currentNews.size(); i ++) {
                    View view = getView(R.layout.layout_activity_news_list_item_item);
                    TextView title = (TextView)view.findViewById(R.id.tv_layout_activity_news_list_item_item_title);
                    ImageView image = (ImageView)view.findViewById(R.id.iv_layout_activity_news_list_item_item_icone);
                    title.setText(currentNews.get(i).news_title);

                    View v = view.findViewById(R.id.v_news_detail);
                    v.setTag(currentNews.get(i));
                    v.setOnClickListener(itemClickListener);

                    J_NetManager.getInstance().loadIMG(mContext, currentNews.get(i).img_url, image,
                            R.drawable.loading, R.drawable.loading);

                    vh.ll.addView(view);
                }
            } else {
                vh.ll.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.tv_layout_activity_news_list_item_time) TextView time;
            @Bind(R.id.iv_layout_activity_news_list_item_big) ImageView big;
            @Bind(R.id.tv_layout_activity_news_list_item_title) TextView title;
            @Bind(R.id.v_news_detail) View v_news_detail;
            @Bind(R.id.ll_layout_activity_news_list_item_ll) LinearLayout ll;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
                // Sizes the large image to the screen width minus 25 dp, with a height of 0.56 of
                // that width; for example, 1080 px with a 75 px margin gives 1005 by 562.
                // initViews sets screenWidth and imageMargin before the adapter exists, so both
                // are ready here.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth - imageMargin, (int)((screenWidth - imageMargin) * 0.56));
                big.setLayoutParams(layoutParams);
            }
        }
    }
}
