/*
 * Base activity that ties every screen to the event bus, page logging, image loading and network
 * request cleanup. onCreate registers with the bus and can install the crash handler. onResume and
 * onPause forward to PageLog and Glide and flip isShow, while onDestroy unregisters and cancels
 * requests tagged with the class's simple name. The startActivity and finish overrides add slide
 * transitions, and the variants that call super directly skip them. requestOnMainThread uses
 * isShow to choose between in-window feedback (loading dialog, error dialog, toast) and a system
 * notification.
 */
package com.evsanix.agent.ui.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.WorkLog.PageLog;
import com.evsanix.agent.utils.exception.CrashHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Assigned to this in onCreate, so it is null if used before then.
     */
    public Context mContext;
    /**
     * True from onCreate or onResume until onPause. requestOnMainThread reads it to decide whether
     * the window can show dialogs.
     */
    protected boolean isShow;
    /**
     * Built during field initialisation with this activity. Only onResume and onPause drive it.
     */
    public PageLog mPageLog = new PageLog(this);

    public abstract String pageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        isShow = true;
        // The crash handler is installed only when the SDK config flag allows it.
        if (J_SDK.getConfig().CRASH_LOG_ENABLE) {
            CrashHandler.getInstance().init(this);
        }
        // Paired with unRegisterEvent in onDestroy. The @Subscribe methods below only receive
        // events between these two calls.
        J_EventBusManager.getInstance().registerEvent(this);
        J_Log.d("J_PAGE", "pageName:" + getClass().getSimpleName());
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Overrides the platform call so every forward navigation slides in from the right.
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    /**
     * Calls super.finish directly, which bypasses back() and so plays no custom exit animation.
     */
    public void finishNoAnim() {
        super.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition is called after super.finish so the slide-back animation
        // applies to this exit.
        back();
    }

    public void back() {
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void back(View v) {
        // Delegates to finish, so a view click gets the same slide-back animation.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        J_EventBusManager.getInstance().unRegisterEvent(this);
        // cancel Request
        J_NetManager.getInstance().cancelAllRequest(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageLog.onResume();
        J_NetManager.getInstance().glideOnResume(mContext);
        isShow = true;
    }

    @Override
    protected void onPause() {
        // The page log pause is recorded before super.onPause runs.
        mPageLog.onPause();
        super.onPause();
        J_NetManager.getInstance().glideOnPause(mContext);
        isShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventInf event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackGroundThread(EventInf event) {
    }

    public void ActivityNoAnim(Intent intent) {
        // Calls super.startActivity and so skips the slide transition added by the override.
        super.startActivity(intent);
    }

    public void startActivityBiger(Intent intent) {
        super.startActivity(intent);
        this.overridePendingTransition(R.anim.big_in, R.anim.none);
    }


    public void finishSmaller() {
        super.finish();
        this.overridePendingTransition(R.anim.none, R.anim.small_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestOnMainThread(EventInf event) {
        // The switch below only runs while the activity is between onResume and onPause.
        if (isShow) {
            switch (event.id) {

                case R.id.eventbus_show_loading_dialog:
                    LoadingDialog.showProgressDialog1(mContext);
                    break;
                case R.id.eventbus_dismiss_loading_dialog:
                    LoadingDialog.hideProgressDialog();
                    break;

                case R.id.eventbus_request_response_code_error:

                    // The error dialog is shown only when the event carries an object, and its
                    // message is that object's toString.
                    if (event.obj != null) {
                        new CustomDialog(mContext, event.obj.toString(), null);
                    }

                    break;

                case R.id.eventbus_video_download_finish:
                    ToastUtil.showCustomToast(mContext, getString(R.string.cache_video_success));

                    break;

                default:
                    break;
            }
        } else {
            // While the activity is hidden, every event other than the download-finished one is
            // dropped. That one posts a notification only when Util.isBackground reports true.
            if (event.id == R.id.eventbus_video_download_finish && Util.isBackground(mContext)) {
                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(this);
                builder.setTicker(getString(R.string.cache_video_success));
                builder.setContentTitle(getString(R.string.app_name));
                builder.setContentText(getString(R.string.cache_video_success));
                builder.setAutoCancel(true);
                builder.setSmallIcon(R.drawable.ic_launcher);
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                Intent notificationIntent = new Intent(this, VideoDownloadActivity.class);
                // Request code 1, immutable (Android 12+ requires a mutability flag); tapping the
                // notification opens VideoDownloadActivity.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);

                builder.setDefaults(Notification.DEFAULT_ALL);
                Notification notification = builder.build();

                NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

                // Uses the fixed id 0, so a newer notification replaces the previous one rather
                // than stacking.
                manager.notify(0, notification);
            }
        }
    }

}
