/*
 * Glide module that sets Glide's global options and keeps a static, URL-keyed registry of progress
 * listeners. applyOptions prefers RGB_565 decoding, registers a view tag id, and sizes the memory
 * cache to one eighth of the heap limit. It also places a 250 MB disk cache in external or
 * internal cache storage. expect and forget add and drop a URL's listener through
 * ProgressRegistry, and registerComponents adds nothing.
 */
package com.evsanix.agent.j_libs.managers.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.evsanix.agent.j_libs.R;

import java.util.HashMap;
import java.util.Map;

public class OkHttpProgressGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, which halves the
        // memory of opaque images.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        // Set Tagid Key
        ViewTarget.setTagId(R.id.glide_tag_id);

        //最大空间
        int maxMemory = (int) (Runtime.getRuntime().maxMemory()/8);
        //使用LRU算法缓存图片
        LruResourceCache lruResourceCache = new LruResourceCache(maxMemory);
        // Sized from the VM heap limit in bytes; for example, a 256 MB limit gives a 32 MB LRU
        // cache.
        builder.setMemoryCache(lruResourceCache);

        String filedir = "fileStores";
        // 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in an int.
        int cacheSize = 250*1024*1024;
        DiskCache.Factory factory = null;
        // Internal cache storage is chosen only when external storage is both unmounted and
        // removable. Non-removable external storage is used whatever its state.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            factory = new InternalCacheDiskCacheFactory(context, filedir, cacheSize);
        } else {
            factory = new ExternalCacheDiskCacheFactory(context, filedir, cacheSize);
        }
        builder.setDiskCache(factory);

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }

    /** 外部调用 */
    public static void forget(String url) {
        ProgressRegistry.unregister(url);
    }

    /** 外部调用 */
    public static void expect(String url, UIProgressListener listener) {
        ProgressRegistry.register(url, listener);
    }

    /** 进度监听器 */
    public interface UIProgressListener {
        /**
         * 获取百分比更新粒度
         */
        float getGranualityPercentage();

        /**
         * @param progress 已下载或上传字节数
         * @param total 总字节数
         */
        void onProgress(long progress, long total);
    }

    /** 缓存和监听器的管理类 */
    static class ProgressRegistry {

        /**
         * Both maps are keyed by URL; registering the same URL again replaces its earlier
         * listener.
         */
        private static final Map<String, UIProgressListener> listeners = new HashMap<>();
        private static final Map<String, Long> contentLengths = new HashMap<>();

        /** 移除对应任务的监听和缓存 */
        static void unregister(String url) {
            // Clears the cached content length as well as the listener, so a later expect for the
            // same URL starts with no stale length.
            listeners.remove(url);
            contentLengths.remove(url);
        }

        /** 注册对应任务的监听器 */
        static void register(String url, UIProgressListener listener) {
            listeners.put(url, listener);
        }
    }
}
