/*
 * Displays remote images in ImageViews through one shared, lazily created xUtils BitmapUtils
 * instance. downThumb and downImg each strip the query from the URL and show a bundled drawable
 * for two fixed URL pairs. Any other URL is loaded asynchronously after the shared instance is
 * reconfigured. Because that configuration is shared, each call sets every option it relies on
 * before display, and CustomBitmapLoadCallBack places the finished bitmap.
 */
package com.evsanix.agent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.log.J_Log;

/**
 * 加载图片的加载
 */
public class XutilsBitmap {
    /** 带缓存的获取实例 */
    protected static BitmapUtils bitmapUtils;
    public static boolean debug = false;

    /**
     * Created on first use from the application context, so the cached instance does not keep an
     * Activity alive. Every later call reuses it, along with its cache.
     */
    public static BitmapUtils getBitmapUtils(Context context) {
        if (bitmapUtils == null)
            bitmapUtils = new BitmapUtils(context.getApplicationContext());
        return bitmapUtils;
    }

    /**
     * Clears the cache of the shared instance, creating that instance first if needed.
     */
    public static void clearCache(Context context) {
        getBitmapUtils(context).clearCache();
    }

    /**
     * 下载缩略图，展示
     * 
     * @param iv
     *            加载到的imageview
     * @param url
     *            加载的url
     * @param defaultImg
     *            默认图片
     */
    public static void downThumb(ImageView iv, String url, int defaultImg) {
        J_Log.i("xutilsBitmap", url+"");
        // A null or empty URL becomes "", and splitting "" still yields one element, so index 0
        // below is always valid.
        String url_use= TextUtils.isEmpty(url)?"":url;
        // Drops everything from the first "?", e.g. "a.jpg?s=1" becomes "a.jpg". The comparisons
        // and the loaded address both use the stripped form.
        url_use=url_use.split("\\?")[0];
        // Matching ignores case and uses a bundled drawable instead of a network load.
        if(url_use.equalsIgnoreCase("http://images1.photo-host.example/w4/global/i/nopic_m.jpg") || url_use.equalsIgnoreCase("http://images1.photo-mirror.example/w4/global/i/nopic_m.jpg")){
            iv.setImageResource(R.drawable.touxiang_man);
        }else if(url_use.equalsIgnoreCase("http://images1.photo-host.example/w4/global/i/nopic_f.jpg") || url_use.equalsIgnoreCase("http://images1.photo-mirror.example/w4/global/i/nopic_f.jpg")){
            iv.setImageResource(R.drawable.touxiang_women);
        }else{
            BitmapUtils util = getBitmapUtils(iv.getContext());
            int maxWidth = iv.getContext().getResources().getDimensionPixelSize(R.dimen.photo_size);
            // Thumbnails are capped to the photo_size dimension in both axes. The setting stays on
            // the shared instance until the next call changes it.
            util.configDefaultBitmapMaxSize(maxWidth, maxWidth);
            util.configDefaultLoadingImage(defaultImg);
            util.configDefaultLoadFailedImage(defaultImg);
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
            util.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
            util.display(iv, url_use, new CustomBitmapLoadCallBack());
        }
    }

    /**
     * 下载大图片
     * 
     * @param iv
     *            加载到的imageview
     * @param url
     *            加载的url
     * @param defaultImg
     *            默认图片
     */
    public static void downImg(ImageView iv, String url, int defaultImg) {
        J_Log.i("xutilsBitmap", url+"");
        String url_use= TextUtils.isEmpty(url)?"":url;
        url_use = url_use.split("\\?")[0];
        if (url_use.equalsIgnoreCase("http://images1.photo-host.example/w4/global/i/nopic_m.jpg") || url_use.equalsIgnoreCase("http://images1.photo-mirror.example/w4/global/i/nopic_m.jpg")) {
            iv.setImageResource(R.drawable.touxiang_man);
        }else if (url_use.equalsIgnoreCase("http://images1.photo-host.example/w4/global/i/nopic_f.jpg") || url_use.equalsIgnoreCase("http://images1.photo-mirror.example/w4/global/i/nopic_f.jpg")) {
            iv.setImageResource(R.drawable.touxiang_women);
        } else {
            BitmapUtils util = getBitmapUtils(iv.getContext());
            // Overrides any thumbnail cap left on the shared instance by downThumb.
            util.configDefaultBitmapMaxSize(0, 0);
            util.configDefaultLoadingImage(defaultImg);
            util.configDefaultLoadFailedImage(defaultImg);
            util.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
            util.display(iv, url_use, new CustomBitmapLoadCallBack());
        }
    }

    // --------自定义图片下载回调
    public static class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {

        /**
         * Left empty, so loading progress has no visible effect.
         */
        @Override
        public void onLoading(ImageView container, String uri, BitmapDisplayConfig config, long total, long current) {
        }

        @Override
        public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
            // Guards against a missing container before setting the bitmap.
            if (container != null)
                container.setImageBitmap(bitmap);
        }

    }
}
