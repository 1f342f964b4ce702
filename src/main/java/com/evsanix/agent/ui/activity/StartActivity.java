/*
 * Shows a five-page swipeable image guide with a row of dot indicators, and offers login and
 * register buttons. onCreate inflates the layout, binds the click methods and finds the pager and
 * dot row. initPages then builds the five image pages, installs the adapter, adds five dots and
 * attaches the page change listener. Finally it highlights the first dot. The activity closes
 * itself when an event carrying the after-login finish id arrives.
 */
package com.evsanix.agent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseActivity;

import java.util.ArrayList;

import unnamed.StartPageChangeListener;

public class StartActivity extends BaseActivity{
    private ViewPager viewPager;
    private LinearLayout pointLayout;
    /**
     * Page views in display order. The adapter serves them by position, so the size of this list
     * is the page count.
     */
    private ArrayList<View> pageViews = new ArrayList<>();

    /**
     * 选中指定页面的指示图标
     * @param selectedNum 选中的页面
     */
    public static void selectPageIndicator(StartActivity activity, int selectedNum){
        // Static entry point that delegates to the private updateIndicators. This lets code
        // holding only an activity reference, such as a listener constructed with it, move the
        // highlight.
        activity.updateIndicators(selectedNum);
    }

    /**
     * 事件监听器
     */
    ViewPager.OnPageChangeListener pageChangeListener = new StartPageChangeListener(this);

    @Override
    public String pageName() {
        return "启动引导页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Binding relies on views inside the layout just set, so it must follow setContentView.
        ButterKnife.bind(this);
        // The pager and dot row are looked up by hand rather than through @Bind. initPages
        // dereferences both, so these lookups must come first.
        viewPager = (ViewPager) findViewById(R.id.vp_start);
        pointLayout = (LinearLayout) findViewById(R.id.ll_point);
        initPages();
    }

    /**
     * 初始化引导页面
     */
    private void initPages(){
        // 创建引导图片
        ImageView imageView = new ImageView(this);
        // The pages use start1 to start5 in order. CENTER_CROP fills each page without distortion
        // and crops whatever overflows.
        imageView.setImageResource(R.drawable.start1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(imageView);
        ImageView imageView1 = new ImageView(this);
        imageView1.setImageResource(R.drawable.start2);
        imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(imageView1);
        ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(R.drawable.start3);
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(imageView2);
        ImageView imageView3 = new ImageView(this);
        imageView3.setImageResource(R.drawable.start4);
        imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(imageView3);
        ImageView imageView4 = new ImageView(this);
        imageView4.setImageResource(R.drawable.start5);
        imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(imageView4);

        // 设置ViewPager的适配器
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        // The adapter is set only after all five views are in pageViews, because getCount reads
        // the list size.
        viewPager.setAdapter(adapter);
        // 设置OverScroller的模式为永不
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // One LayoutParams instance is shared by every dot. Margins are in pixels, 10 on each
        // side, so adjacent dots end up 20 px apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置index左右边距
        params.setMargins(10, 0, 10, 0);

        // 根据页面数增添选项图标
        for(int i = 0; i < 5; ++i){
            // Dots get no image source. Their look comes only from the backgrounds that
            // updateIndicators sets.
            ImageView indicator = new ImageView(this);
            indicator.setLayoutParams(params);
            // The loop count of 5 must match both the page count and the loop in updateIndicators,
            // which reads children 0 to 4 by index.
            pointLayout.addView(indicator);
        }
        // 增添事件监听器
        viewPager.addOnPageChangeListener(pageChangeListener);
        // 初始化指示布局
        updateIndicators(0);
    }

    /**
     * 选中指定页面的指示图标
     * @param selectedNum 选中的页面
     */
    private void updateIndicators(int selectedNum){
        // 更新每个指示图标的背景
        for(int i = 0; i < 5; ++i){
            // The selected index gets the star and every other dot gets the circle. For example,
            // selectedNum 2 stars dot 2 and circles dots 0, 1, 3 and 4. A value outside 0 to 4
            // leaves all dots as circles.
            if(i != selectedNum){
                pointLayout.getChildAt(i).setBackgroundResource(R.drawable.start_cicle);
            } else {
                pointLayout.getChildAt(i).setBackgroundResource(R.drawable.start_star);
            }
        }
    }

    /**
     * Serves the prebuilt views from pageViews instead of inflating new ones. A destroyed page
     * therefore keeps its instance and can be added again later.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same instance is added each time the page is instantiated. destroyItem removes
            // it first, so the view never has two parents.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }


    @OnClick(R.id.start_register)
    public void toRegister(View view){
        // The guide stays in the back stack. It is closed only by the finish event handled below.
        startActivity(new Intent(StartActivity.this, Register1Activity.class));
    }

    @OnClick(R.id.start_login)
    public void toLogin(View view){
        startActivity(new Intent(StartActivity.this, LoginActivity.class));
    }

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        // Only the after-login finish id is acted on. Every event still reaches the base class
        // first.
        switch (event.id){
            case R.id.eventbus_finish_after_login:
                finish();
                break;
        }
    }
}
