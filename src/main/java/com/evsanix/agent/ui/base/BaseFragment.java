/*
 * Base fragment that builds its view once and keeps it across view recreation, rebinding
 * ButterKnife each time. onCreateView stores the inflater, container, activity and context,
 * registers with the event bus, and runs createView and initViews only on the first call.
 * onDestroyView unbinds and unregisters, and the next onCreateView registers again. Subclasses
 * supply the view and the setup through the two abstract methods.
 */
package com.evsanix.agent.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_EventBusManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /**
     * Cached for the fragment's lifetime. A non-null value means initViews has already run.
     */
    protected View mContentView;
    public LayoutInflater mInflater;
    public ViewGroup mContainer;
    public Activity mActivity;
    public Context mContext;

    /**
     * Starts as an empty string until setPageName is called, and pageName() returns it as is.
     */
    public String pageName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J_Log.d("page-list", "pageName:" + getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        mActivity = getActivity();
        mContext = getContext();

        // Registration repeats on every view creation because onDestroyView unregisters each time.
        J_EventBusManager.getInstance().registerEvent(this);
        // Only the first call builds the view; later calls reuse the cached one and bind it again.
        if (mContentView == null) {
            mContentView = createView();
            ButterKnife.bind(this, mContentView);
            // initViews runs after binding, so the bound fields are set when it is called.
            initViews();
        } else {
            ButterKnife.bind(this, mContentView);
        }
        // detach the cached view from its previous parent before reuse
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        // A view can have only one parent, so returning it while it is still attached to the old
        // container would fail when the new one adds it.
        if (parent != null) {
            parent.removeView(mContentView);
        }

        return mContentView;
    }

    public abstract View createView();

    public abstract void initViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering happen per view, matching the bind and register calls in
        // onCreateView.
        ButterKnife.unbind(this);
        J_EventBusManager.getInstance().unRegisterEvent(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applies the same slide-in transition as the activity base through the host activity.
        getActivity().overridePendingTransition(
                R.anim.in_from_right, R.anim.out_to_left);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventInf event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackGroundThread(EventInf event) {
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String pageName() {
        return pageName;
    }
}
