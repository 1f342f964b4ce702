/*
 * Launch screen that either logs in again with the stored account or moves on after a short delay.
 * onCreate takes the login path only when an agent exists with a positive emp_id, a non-null level
 * and a non-blank stored username and password; every other case calls navigateToMain, which posts
 * SplashDelayRunnable 1500 ms later. The screen finishes itself when it receives
 * eventbus_finish_after_login, the event that MainActivity posts from its onCreate.
 */
package com.evsanix.agent.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.LoginRequest;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.LoginStatisticUtil;
import com.evsanix.agent.utils.Util;

import unnamed.LoginResponseCallback;
import unnamed.SplashDelayRunnable;

public class SplashActivity extends BaseActivity {

    @Override
    public String pageName() {
        return "启动页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new LoginStatisticUtil(SplashActivity.this).init();
        // A missing agent, or an emp_id that Util.getLong reads as 0 or less, skips the login and
        // goes straight to the delayed move-on.
        if(AppController.getInstance().getAgent() != null &&
                Util.getLong(AppController.getInstance().getAgent().emp_id) > 0){
            if(AppController.getInstance().getAgent().level != null
            && ! Util.isBlankString(Agent.get_username(mContext))
            && ! Util.isBlankString(Agent.get_password())){
                //用已保存的账号重新登录
                loginWithStoredAccount();
            }else{
                navigateToMain();
            }
        }else{
            navigateToMain();
        }
    }
    /** Context accessors and the delayed move-on, called by the runnables and callbacks in unnamed. */
    public static Context getSplashContext(SplashActivity activity) {
        // All three accessors return the same mContext and are kept for outside callers.
        return activity.mContext;
    }

    public static Context getSplashContextCopy(SplashActivity activity) {
        return activity.mContext;
    }

    public static Context getSplashContextAlt(SplashActivity activity) {
        return activity.mContext;
    }

    public static void callNavigateToMain(SplashActivity activity) {
        activity.navigateToMain();
    }

    private void navigateToMain(){
        // new Handler() binds to the calling thread's looper, which is the main thread here since
        // onCreate calls it, so the runnable runs there after 1500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new SplashDelayRunnable(SplashActivity.this), 1500);
    }
    private void loginWithStoredAccount() {
        String account = Agent.get_username(mContext);
        String psd = Agent.get_password();
        // The stored password is decrypted and then encrypted again with AES before being sent
        // with the account.
        String originPsd = AES.Decrypt(psd);
        String pwd = AES.Encrypt(originPsd);
        new LoginRequest(new LoginResponseCallback(SplashActivity.this), false, false, this).execute(account, pwd);
    }
    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        // Only the post-login finish event is handled here; the base class has already seen every
        // event.
        switch (eventInf.id) {
            //登录后立即finish
            case R.id.eventbus_finish_after_login:
                finish();
                break;
        }
    }
}
