/*
 * Forwards every Target call to a wrapped target while turning the download progress of the
 * current model into connecting, downloading, downloaded and delivered callbacks for subclasses.
 * onLoadStarted registers this object under the model's url and lifts the ignore flag; ready,
 * failed and cleared loads run cleanup, which raises the flag, reports delivery and unregisters.
 * start registers under whatever model is set at that moment, so setModel comes before the load
 * begins.
 */
package com.evsanix.agent.j_libs.managers.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

/**
 * Wraps a Target and reports the download progress of its model (the url) through
 * OkHttpProgressGlideModule's registry.
 */
public abstract class ProgressTarget<T, Z> implements Target<Z>, OkHttpProgressGlideModule.UIProgressListener {
    private final Target<Z> target;
    private T model;
    /**
     * Starts true, so progress reported before onLoadStarted, or after cleanup, is dropped.
     */
    private boolean ignoreProgress = true;

    public ProgressTarget(Target<Z> target) {
        this.target = target;
    }

    public final void setModel(T model) {
        // Stop listening to the previous url before the new one is loaded.
        OkHttpProgressGlideModule.forget(toUrlString(this.model));
        this.model = model;
    }

    /** The url the registry knows the model by. */
    protected String toUrlString(T model) {
        return String.valueOf(model);
    }

    @Override
    public float getGranualityPercentage() {
        return 1.0f;
    }

    @Override
    public void onProgress(long bytesRead, long expectedLength) {
        if (ignoreProgress) {
            return;
        }
        // Long.MAX_VALUE as the expected length is the marker start sends for a connection not yet
        // answered.
        if (expectedLength == Long.MAX_VALUE) {
            onConnecting();
        } else if (bytesRead == expectedLength) {
            onDownloaded();
        } else {
            onDownloading(bytesRead, expectedLength);
        }
    }

    protected abstract void onConnecting();

    protected abstract void onDownloading(long bytesRead, long expectedLength);

    protected abstract void onDownloaded();

    protected abstract void onDelivered();

    private void start() {
        OkHttpProgressGlideModule.expect(toUrlString(model), this);
        ignoreProgress = false;
        // Registration comes first and the flag is lifted before this call, so subclasses see
        // connecting at once instead of waiting for the first bytes.
        onProgress(0, Long.MAX_VALUE);
    }

    private void cleanup() {
        // Raised first, so progress still arriving during teardown is ignored.
        ignoreProgress = true;
        T model = this.model; // the callbacks below may change it
        onDelivered();
        OkHttpProgressGlideModule.forget(toUrlString(model));
        this.model = null;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
        start();
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> animation) {
        // cleanup runs before the wrapped target gets the result, so onDelivered fires first.
        cleanup();
        target.onResourceReady(resource, animation);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        cleanup();
        target.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        cleanup();
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
