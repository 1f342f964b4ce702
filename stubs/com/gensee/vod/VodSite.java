package com.gensee.vod;

// Stand-in for the Gensee SDK's recording site. No Gensee server is reachable here, so every
// lookup answers through the listener's error callback, with the codes the app's own error table
// reads: -107 parameters missing, -103 site not available, -201 no recording looked up first.

import android.content.Context;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

public class VodSite {
    private OnVodListener listener;
    private InitParam initParam;

    public VodSite(Context context) {
    }

    public static void init(Context context, Object callback) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    /** Looks the recording up on its site; the answer comes through the listener. */
    public void getVodObject(InitParam initParam) {
        this.initParam = initParam;
        boolean missing = TextUtils.isEmpty(initParam.getDomain()) || TextUtils.isEmpty(initParam.getNumber());
        listener.onVodErr(missing ? -107 : -103);
    }

    /** Needs a recording id that getVodObject answered with; none is ever answered here. */
    public void getVodDetail(String vodId) {
        listener.onVodErr(-201);
    }

    public interface OnVodListener {
        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onQaHistory(String vodId, List<QAMsg> list, int page, boolean more);

        void onChatHistory(String vodId, List<ChatMsg> list, int page, boolean more);
    }
}
