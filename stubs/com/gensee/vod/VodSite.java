package com.gensee.vod;

// Stand-in for the Gensee SDK's recording site: a plain stand-in that lets the app's code run as
// a working site would for a recording that it holds. It fetches nothing: a lookup with a domain
// and a number answers a recording id made from them ("vod-" + number + "@" + domain), and the
// details of such an id give the stand-in player's stated duration (VODPlayer.DURATION). Missing
// parameters answer -107 and an id of another form -201, the codes of the app's table.
// Answers come on the main thread, after the call returns.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.VODPlayer;

import java.util.List;

public class VodSite {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public static void init(Context context, Object callback) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    /** Looks the recording up on its site; the answer comes through the listener. */
    public void getVodObject(InitParam initParam) {
        final boolean missing = TextUtils.isEmpty(initParam.getDomain()) || TextUtils.isEmpty(initParam.getNumber());
        final String vodId = "vod-" + initParam.getNumber() + "@" + initParam.getDomain();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (missing) {
                    listener.onVodErr(-107);
                } else {
                    listener.onVodObject(vodId);
                }
            }
        });
    }

    /** The details of a recording that getVodObject answered. */
    public void getVodDetail(final String vodId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (vodId == null || !vodId.startsWith("vod-")) {
                    listener.onVodErr(-201);
                } else {
                    long now = System.currentTimeMillis();
                    listener.onVodDetail(new VodObject(VODPlayer.DURATION, now - VODPlayer.DURATION, now, 0));
                }
            }
        });
    }

    public interface OnVodListener {
        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onQaHistory(String vodId, List<QAMsg> list, int page, boolean more);

        void onChatHistory(String vodId, List<ChatMsg> list, int page, boolean more);
    }
}
