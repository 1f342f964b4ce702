/*
 * Turns a video item into an on-demand id through the VodSite library and hands that id to the
 * video view. initParams sends the item's url, courseware code, the agent's name and a service
 * type to getVodObject, and the answer comes back through this listener. onVodObject stores the
 * id, asks for details, saves the thumbnail under that id and passes the id to the view, while
 * onVodErr posts InitVideoParamsToastRunnable to the UI thread. After detach, onVodObject ignores
 * answers, and buildErrorMessage maps error codes to messages.
 */
package com.evsanix.agent.ui.presenter;

import android.app.Activity;
import android.content.Context;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;
import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.ui.view.video.IVideoInitParams;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.List;

import unnamed.InitVideoParamsToastRunnable;

public class InitVideoParamsPresenter implements VodSite.OnVodListener {
    private IVideoInitParams videoView;
    private VodSite vodSite;
    private String vodId;
    private Context context;
    private String thumbnail;

    /**
     * Lets outside callers, given this presenter, turn an error code into a message.
     */
    public String getErrorMessage(int errCode) {
        return buildErrorMessage(errCode);
    }

    public InitVideoParamsPresenter(Context context, IVideoInitParams view) {
        this.context = context;
        // One site per presenter, with this presenter as its listener; every initParams call
        // reuses it.
        this.vodSite = new VodSite(this.context);
        vodSite.setVodListener(this);
        videoView = view;
    }

    public void initParams(final VideoItemBean videoItemBean) {
        // Kept for onVodObject, which arrives later; a second initParams before that answer
        // overwrites it.
        thumbnail = videoItemBean.video.thumbnail;
        InitParam initParam = new InitParam();
        initParam.setDomain(videoItemBean.video.url);
        initParam.setNumber(videoItemBean.video.coursewareCode);
        initParam.setNickName(AppController.getInstance().getAgent().emp_name);
        initParam.setServiceType(ServiceType.ST_CASTLINE);
        // The result arrives through onVodObject or onVodErr; nothing is returned here.
        vodSite.getVodObject(initParam);
    }

    /**
     * 解除绑定时清除资源和引用
     */
    public void detach() {
        // Off the site's listener first: an answer after detach would reach a null vodSite.
        vodSite.setVodListener(null);
        vodSite = null;
        videoView = null;
    }

    @Override
    public void onVodErr(int errCode) {
        // Without an Activity context there is no runOnUiThread to call, so the error is dropped.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new InitVideoParamsToastRunnable(this, errCode));
        }
    }

    @Override
    public void onVodObject(String s) {
        // The field is read once into a local, so the null check and the calls below use the same
        // reference.
        VodSite site = vodSite;
        if (site == null) {
            return;
        }
        vodId = s;
        site.getVodDetail(vodId);
        // The thumbnail saved in initParams is stored with the new vod id and the key imgUrl.
        SharedPreferencesUtils.save(vodId, "imgUrl", thumbnail);

        if (videoView != null) {
            videoView.setVodId(s);
        }
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
        if (vodObject != null) {
            vodObject.getDuration();
            vodObject.getEndTime();
            vodObject.getStartTime();
            vodObject.getStorage();
        }
    }

    @Override
    public void onQaHistory(String s, List<QAMsg> list, int i, boolean b) {

    }

    @Override
    public void onChatHistory(String s, List<ChatMsg> list, int i, boolean b) {

    }

    private String buildErrorMessage(int errCode) {
        String msg = null;
        // Negative codes and 14 to 18 have fixed messages; anything else falls to default, which
        // includes the number. Example: -102 is not listed, so it gets the default text ending in
        // -102 and the hint to check the documentation.
        switch (errCode) {
            case -107:
                msg = "请检查参数";
                break;
            case -100:
                msg = "domain 不正确";
                break;
            case -105:
                msg = "数据过期";
                break;
            case -101:
                msg = "超时";
                break;
            case -104:
                msg = "无网络请检查网络连接";
                break;
            case -103:
                msg = "站点不可用";
                break;
            case -108:
                msg = "第三方认证失败";
                break;
            case -106:
                msg = "请检查填写的serviceType";
                break;
            case -201:
                msg = "请先调用getVodObject";
                break;
            case 14:
                msg = "调用getVodObject失败";
                break;
            case 15:
                msg = "点播编号不存在或点播不存在";
                break;
            case 16:
                msg = "点播密码错误";
                break;
            case 17:
                msg = "登录帐号或登录密码错误";
                break;
            case 18:
                msg = "不支持移动设备";
                break;
            default:
                msg = "初始化错误，错误码：" + errCode
                        + " 请对照文档说明";
                break;
        }

        return msg;
    }
}
