/*
 * Shows a banner carousel: a ViewPager with one image per banner, a row of dot views, and a tap
 * that opens WebActivity with that banner's link. setImageUrls stores the banners and rebuilds the
 * pager, the image list and the dots; BannerAdapter serves the shared imageViews list and loads
 * each image by URL when its page is created. A single-thread scheduler runs AutoScrollTask, which
 * posts to the main thread to advance currentIndex and send a message to SlideShowHandler. The
 * scheduler starts in the constructor, stops on detach and is recreated on attach.
 * PageChangeListener keeps currentIndex matched to swipes and wraps the pager at both ends.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Banner;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.SlideShowHandler;

public class SlideShowView extends FrameLayout implements View.OnClickListener {
    /**
     * onClick indexes this list by view id, so it must be the list the image views were built
     * from.
     */
    private List<Banner> banners;
    /**
     * Zero-based page index; advanced modulo the number of images.
     */
    private int currentIndex = 0;
    /**
     * AutoScrollTask runs on the scheduler thread and only posts work through this handler.
     */
    private Handler handler = new SlideShowHandler(this);
    /**
     * Null until setImageUrls runs; the adapter reads it for the page count and the views.
     */
    private List<ImageView> imageViews;
    /**
     * One dot per banner, added to dotLayout in banner order.
     */
    private List<View> dotViews;
    private Context context;
    /**
     * Replaced by a new scheduler on attach if it is missing or shut down.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Null until a non-empty banner list is set.
     */
    private ViewPager viewPager;

    /**
     * Static accessors for the index and the pager; AutoScrollTask reads through them.
     */
    public static int getCurrentIndex(SlideShowView view) {
        return view.currentIndex;
    }

    public static ViewPager getViewPager(SlideShowView view) {
        return view.viewPager;
    }

    class AutoScrollTask implements Runnable {
        private AutoScrollTask() {
        }

        /**
         * Runs on the scheduler thread, first after 1 s and then every 4 s.
         */
        public void run() {
            // Index and list are only read and written on the main thread.
            SlideShowView.this.handler.post(new Runnable() {
                public void run() {
                    // Banners may not be set yet.
                    if (SlideShowView.getViewPager(SlideShowView.this) == null || SlideShowView.this.imageViews == null || SlideShowView.this.imageViews.isEmpty()) {
                        return;
                    }
                    synchronized (SlideShowView.getViewPager(SlideShowView.this)) {
                        // Example: with 3 images and index 2, (2 + 1) % 3 gives 0, so the show
                        // returns to the first banner.
                        SlideShowView.this.currentIndex = (SlideShowView.getCurrentIndex(SlideShowView.this) + 1) % SlideShowView.this.imageViews.size();
                        // The message carries no what or arguments; SlideShowHandler decides how
                        // to act on it.
                        SlideShowView.this.handler.obtainMessage().sendToTarget();
                    }
                }
            });
        }
    }

    class BannerAdapter extends PagerAdapter {
        private BannerAdapter() {
        }

        public int getCount() {
            // Pages map one to one onto the image views, in banner order.
            return SlideShowView.this.imageViews.size();
        }

        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself.
            return view == object;
        }

        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(SlideShowView.this.imageViews.get(position));
        }

        public Object instantiateItem(View container, int position) {
            ImageView v = SlideShowView.this.imageViews.get(position);
            // The tag holds the banner's picture URL set in setupViews, so each image loads when
            // its page is created.
            J_NetManager.getInstance().loadIMG(SlideShowView.this.getContext(), v.getTag()+"", v, 0, 0);
            J_Log.e("图片华为--->"+v.getTag());
            ((ViewPager) container).addView(SlideShowView.this.imageViews.get(position));
            J_Log.e("图片banner--->"+ SlideShowView.this.imageViews.get(position));
            return SlideShowView.this.imageViews.get(position);
        }

        public void finishUpdate(View container) {
        }

        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        public Parcelable saveState() {
            // Returns null, so the pager saves no adapter state.
            return null;
        }

        public void startUpdate(View container) {
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Records whether the page moved on its own after the last drag.
         */
        boolean settling = false;

        private PageChangeListener() {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            // Keeps the index in step with swipes, so auto-scroll advances from the page shown.
            SlideShowView.this.currentIndex = position;

        }

        // When a drag at either end comes to rest without settling, wrap around to the other end.
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Example with 3 pages: coming to rest on page 2 after a drag wraps to 0, and
                    // resting on 0 wraps to 2; with 1 page the first branch sets page 0.
                    if (SlideShowView.this.viewPager.getCurrentItem() == SlideShowView.this.viewPager.getAdapter().getCount() - 1 && !this.settling) {
                        SlideShowView.this.viewPager.setCurrentItem(0);
                        return;
                    } else if (SlideShowView.this.viewPager.getCurrentItem() == 0 && !this.settling) {
                        SlideShowView.this.viewPager.setCurrentItem(SlideShowView.this.viewPager.getAdapter().getCount() - 1);
                        return;
                    } else {
                        return;
                    }
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // A new drag clears the flag, so only a drag that ends without a fling can
                    // wrap.
                    this.settling = false;
                    return;
                case ViewPager.SCROLL_STATE_SETTLING:
                    this.settling = true;
                    return;
                default:
                    return;
            }
        }
    }

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Any Throwable from starting the scheduler is swallowed; onAttachedToWindow tries again if
     * the scheduler is missing or shut down.
     */
    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        try {
            startAutoScroll();
        } catch (Throwable e) {
        }
    }

    private void startAutoScroll() {
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.scheduler.scheduleAtFixedRate(new AutoScrollTask(), 1, 4, TimeUnit.SECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a scheduler, so this check keeps a second one from
        // starting on the first attach.
        if (this.scheduler == null || this.scheduler.isShutdown()) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.scheduler != null) {
            // shutdownNow stops future runs, and a shut-down scheduler makes the next attach build
            // a new one.
            this.scheduler.shutdownNow();
        }
        // Drops runnables and messages already queued, so none reach the view after detach.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // Fresh lists on every call; the new adapter reads these, not earlier ones.
        this.imageViews = new ArrayList();
        this.dotViews = new ArrayList();
        setupViews(this.context);
    }

    /**
     * Each call builds fresh lists. A non-empty list replaces this view's children with a newly
     * inflated slideshow layout; a null or empty list leaves the image list empty, which stops
     * auto-scroll from advancing.
     */
    public void setImageUrls(List<Banner> bannerentity) {
        this.banners = bannerentity;
        initViews();
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.context,WebActivity.class);
        // The view id is the banner index set in setupViews, so the tapped banner's link is sent
        // with a fixed title.
        intent.putExtra("url",this.banners.get(v.getId()).getTurl());
        intent.putExtra("title","活动介绍");
        this.context.startActivity(intent);
    }

    private void setupViews(Context context) {
        if (!(this.banners == null || this.banners.size() == 0)) {
            // Clearing the children first keeps repeated calls from stacking slideshow layouts.
            removeAllViews();
            LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);
            LinearLayout dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
            dotLayout.removeAllViews();
            for (int i = 0; i < this.banners.size(); i++) {
                ImageView view = new ImageView(context);
                // onClick reads this id to find the banner.
                view.setId(i);
                view.setTag(this.banners.get(i).getPurl());
                if (i == 0) {
                    // Only the first image gets this background resource.
                    view.setBackgroundResource(R.drawable.me_back);
                }
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnClickListener(this);
                this.imageViews.add(view);
                ImageView dotView = new ImageView(context);
                // The margins are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 4;
                params.rightMargin = 4;
                dotLayout.addView(dotView, params);
                this.dotViews.add(dotView);
            }
            this.viewPager = (ViewPager) findViewById(R.id.viewPager);
            this.viewPager.setFocusable(true);
            this.viewPager.setAdapter(new BannerAdapter());
            // The pager is newly inflated on each call, so it carries only this listener.
            this.viewPager.addOnPageChangeListener(new PageChangeListener());
        }
    }
}
