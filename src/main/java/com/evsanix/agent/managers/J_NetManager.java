/*
 * Sends signed Volley requests and loads images through Glide from one lazily made instance.
 * sendRequest checks connectivity, then doRequest builds either a GET URL or a POST map; each
 * first passes through addSignParams and then takes the shared common parameters. The listener
 * objects handed to VolleyManager take the reply, and ResponseThread parses a body and posts
 * result tasks to the handler. The image methods all funnel into loadImage, whose arguments choose
 * placeholder, error image, size override, progress display and corner shape. Glide pausing,
 * resuming and cache clearing are exposed for callers to tie to their lifecycle.
 */
package com.evsanix.agent.managers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.j_libs.managers.glide.GlideCircleTransform;
import com.evsanix.agent.j_libs.managers.glide.GlideRoundTransform;
import com.evsanix.agent.j_libs.managers.glide.MyProgressTarget;
import com.evsanix.agent.j_libs.managers.glide.ProgressTarget;
import com.evsanix.agent.j_libs.net.VolleyManager;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.ClearDiskCacheTask;
import unnamed.ImageLoadRequestListener;
import unnamed.JsonErrorCallbackTask;
import unnamed.NetErrorDeliveryListener;
import unnamed.NetErrorListener;
import unnamed.NetManagerHandler;
import unnamed.NetSuccessDeliveryListener;
import unnamed.NetSuccessListener;
import unnamed.NetworkErrorTask;
import unnamed.ReturnedValueErrorTask;
import unnamed.SuccessCallbackTask;

public class J_NetManager {
    /**
     * ResponseThread posts its result tasks here, so callbacks run on the handler's thread rather
     * than on the parsing thread.
     */
    private final Handler handler = new NetManagerHandler(this);
    private static volatile J_NetManager instance;
    private VolleyManager volleyManager = null;
    /**
     * Extra pairs merged into every request after signing, so they are not covered by the
     * signature. Null or empty means nothing is merged.
     */
    private HashMap<String, String> commonParams;

    private J_NetManager() {
        initVolley();
    }

    public static J_NetManager getInstance() {
        if (instance == null) {
            synchronized (J_NetManager.class) {
                if (instance == null) {
                    instance = new J_NetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the most specific Glide.with overload so the request manager tied to that activity is
     * the one resumed; glideOnPause mirrors this with pauseRequests.
     */
    public void glideOnResume(Context context) {
        if (context instanceof FragmentActivity) {
            Glide.with((FragmentActivity) context).resumeRequests();
        } else if (context instanceof Activity) {
            Glide.with((Activity) context).resumeRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }

    public void glideOnPause(Context context) {
        if (context instanceof FragmentActivity) {
            Glide.with((FragmentActivity) context).pauseRequests();
        } else if (context instanceof Activity) {
            Glide.with((Activity) context).pauseRequests();
        } else {
            Glide.with(context).pauseRequests();
        }
    }

    public void glideClearCache() {
        Glide.get(J_SDK.getContext()).clearMemory();
        // Memory is cleared on the calling thread, while disk clearing goes to a new thread, since
        // Glide requires clearDiskCache to run off the main thread.
        new Thread(new ClearDiskCacheTask(this)).start();
    }

    public Bitmap getImgBitmap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            int screenWidth = Util.getInteger(SharedPreferencesUtils.get("screen", "screenwidth", "0"));
            int screenHeight = Util.getInteger(SharedPreferencesUtils.get("screen", "screenheight", "0"));
            // get() blocks until the bitmap is decoded at the stored screen size, so call this off
            // the main thread. Any failure is printed and null is returned.
            bitmap = Glide.with(context).load(url).asBitmap().into(screenWidth, screenHeight).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public void loadCircleIMG(Object object, String url, ImageView imageView, int placeholderId, int errorId) {
        // A cornerRadius of 0 selects the circle crop in loadImage.
        loadImage(object, url, imageView, null, placeholderId, errorId, -1, -1, null, false, 0);
    }

    public void loadRoundIMG(Object object, String url, ImageView imageView, int placeholderId, int errorId) {
        // A positive radius of 20 selects the rounded-rectangle transform.
        loadImage(object, url, imageView, null, placeholderId, errorId, -1, -1, null, false, 20);
    }


    public void loadIMG(Object object, String url, ImageView imageView, int placeholderId, int errorId) {
        // -1 as cornerRadius adds no shape transform, and -1 sizes mean no override.
        loadImage(object, url, imageView, null, placeholderId, errorId, -1, -1, null, false, -1);
    }


    public void loadIMG(Object object, String url, ImageView imageView, ImageLoadListener imageLoadListener, int placeholderId, int errorId, ProgressBar progressBar) {
        loadImage(object, url, imageView, imageLoadListener, // listener
                placeholderId,
                errorId,
                -1, // default x size
                -1, // default y size
                progressBar, // progress bar
                false, // not a gif
                -1); // not cropping to a circle
    }

    public void loadIMG(Object object, String url, ImageView imageView, int placeholderId, int errorId, int width, int height) {
        // width and height become the size override, applied only when both are positive.
        loadImage(object, url, imageView, null, placeholderId, errorId, width, height, null, false, -1);
    }


    public void loadIMG(Object object, String url, ImageView imageView, ImageLoadListener imageLoadListener, int placeholderId, int errorId) {
        loadImage(object, url, imageView, imageLoadListener, placeholderId, errorId, -1, -1, null, false, -1);
    }

    private void loadImage(Object object, String url, ImageView imageView,
                           ImageLoadListener imageLoadListener,
                           int placeholderId,
                           int errorId,
                           int overrideX,
                           int overrideY,
                           ProgressBar progressBar,
                           boolean isGif,
                           int cornerRadius) {
        // Null or empty becomes "", and everything from the first '?' on is dropped. For example,
        // "a.jpg?v=2" is loaded and matched as "a.jpg".
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        url = url.split("\\?")[0];
        // Four fixed addresses, matched ignoring case, are answered with bundled drawables and no
        // network load.
        if (url.equalsIgnoreCase("http://images1.avatar-cdn.example/w4/global/i/nopic_m.jpg")) {
            imageView.setImageResource(R.drawable.touxiang_man);
            return;
        } else if (url.equalsIgnoreCase("http://images1.avatar-mirror.example/w4/global/i/nopic_m.jpg")) {
            imageView.setImageResource(R.drawable.touxiang_man);
            return;
        } else if (url.equalsIgnoreCase("http://images1.avatar-cdn.example/w4/global/i/nopic_f.jpg")) {
            imageView.setImageResource(R.drawable.touxiang_women);
            return;
        } else if (url.equalsIgnoreCase("http://images1.avatar-mirror.example/w4/global/i/nopic_f.jpg")) {
            imageView.setImageResource(R.drawable.touxiang_women);
            return;
        }
        Context context;
        // This context feeds the transforms; a non-Context caller, such as a fragment, uses the
        // SDK context.
        if (object instanceof Context) {
            context = (Context) object;
        } else {
            context = J_SDK.getContext();
        }
        RequestManager requestManager;
        try {

            // The request manager follows the caller's type so Glide can bind the load to that
            // activity or fragment. If Glide.with throws, the load falls back to the SDK context.
            if (object instanceof FragmentActivity) {
                requestManager = Glide.with((FragmentActivity) object);
            } else if (object instanceof Activity) {
                requestManager = Glide.with((Activity) object);
            } else if (object instanceof Fragment) {
                requestManager = Glide.with((Fragment) object);
            } else if (object instanceof Fragment) {
                requestManager = Glide.with((Fragment) object);
            } else {
                requestManager = Glide.with(context);
            }
        } catch (Exception e) {
            requestManager = Glide.with(J_SDK.getContext());
        }

        DrawableTypeRequest<String> typeRequest = requestManager.load(url);
        // Resource ids of zero or below mean no placeholder or error image is set.
        if (placeholderId > 0) {
            typeRequest.placeholder(placeholderId);
        }
        if (errorId > 0) {
            typeRequest.error(errorId);
        }
        // The size override needs both values positive, so the -1 defaults leave Glide's own
        // sizing.
        if (overrideX > 0 && overrideY > 0) {
            typeRequest.override(overrideX, overrideY);
        }
        typeRequest.dontAnimate();

        if (isGif) {
            typeRequest.asGif();
        } else {
            typeRequest.asBitmap();
        }
        if (imageLoadListener != null) {
            typeRequest.listener(new ImageLoadRequestListener(this, imageLoadListener));
        }

        // 如果 cornerRadius>0,则设置图片为 圆角矩形图片
        if (cornerRadius > 0) {
            typeRequest.transform(new GlideRoundTransform(context, cornerRadius));
        } else if (cornerRadius == 0) {
            // Zero crops to a circle, while negative values such as the -1 default add no
            // transform.
            typeRequest.transform(new GlideCircleTransform(context));
        }
        if (progressBar != null) {
            // With a progress bar, the image view is wrapped in a progress-aware target whose
            // model is the stripped URL.
            ProgressTarget callback = new MyProgressTarget<>(new DrawableImageViewTarget(imageView), progressBar);
            callback.setModel(url);
            typeRequest.into(callback);
        } else {
            typeRequest.into(imageView);
        }

    }

    public interface ImageLoadListener {
        void onLoadFinish();
    }

    public HashMap<String, String> getCommonParams() {
        return commonParams;
    }

    public void setCommonParams(HashMap<String, String> commonParams) {
        // Stores the given map reference; later changes to it by the caller show up in subsequent
        // requests.
        this.commonParams = commonParams;
    }

    /**
     * Creates and initialises the VolleyManager once. The null check makes the repeat call from
     * cancelAllRequest do nothing more.
     */
    private void initVolley() {
        if (volleyManager == null) {
            volleyManager = new VolleyManager();
            volleyManager.init(J_SDK.getContext());
        }

    }

    /**
     * Cancels queued requests carrying this tag; J_Request sets its tag to the activity's simple
     * class name.
     */
    public void cancelAllRequest(Object tag) {
        initVolley();
        volleyManager.cancelAllRequest(tag);

    }

    public void sendRequest(J_Request request) {

        // Without a connection nothing is sent: the callback's onError gets null and a toast is
        // shown. With one, a showDialog request first posts an EventInf carrying the
        // loading-dialog id.
        if (PhoneUtil.isNetworkConnected(AppController.getInstance())) {
            if (request.showDialog) {
                EventInf inf = new EventInf();
                inf.id = R.id.eventbus_show_loading_dialog;
                EventBus.getDefault().post(inf);
            }
            doRequest(request);
        } else {
            request.callback.onError(null);
            ToastUtil.showShortToast(AppController.getInstance().getString(R.string.NetWork_nonet));
        }
    }

    private String buildGetUrl(J_Request request) {
        StringBuilder requestStringBuilder = new StringBuilder();
        HashMap<String, String> map = request.getRequestParams();
        // The request's parameter map itself is signed and extended here. Signing sees only the
        // request's own pairs (plus uid and token) and adds timestamp, nonce and signature to that
        // same map.
        addSignParams(request, map);
        if (commonParams != null && commonParams.size() > 0) {
            // Common pairs overwrite request pairs with the same key.
            map.putAll(getCommonParams());
        }
        // HashMap order is unspecified, so pair order in the URL can vary; only the signing step
        // sorts keys.
        Iterator iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            requestStringBuilder.append(key + "=" + map.get(key) + "&");
        }
        String str = requestStringBuilder.toString();
        // The map always holds at least timestamp, nonce and signature by now, so the string is
        // non-empty and this cuts the trailing '&'. Values are appended without encoding.
        str = str.substring(0, str.length() - 1);
        J_Log.i("J_NET", "request--->>>" + request.URL + str);
        // No separator is inserted between request.URL and the first pair.
        return request.URL + str;
    }

    /**
     * Applies the same signing and merging as the GET path, plus device fields for login and
     * signup URLs. The joined string is built only for the log; the map itself is returned for
     * VolleyManager to send.
     */
    private HashMap<String, String> buildPostParams(J_Request request) {
        HashMap<String, String> map = request.getRequestParams();
        addSignParams(request, map);
        if (commonParams != null && commonParams.size() > 0) {
            map.putAll(getCommonParams());
        }
        addCommonParams(request.URL, map);
        if (map.size() > 0) {
            StringBuilder requestStringBuilder = new StringBuilder();
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                requestStringBuilder.append(key + "=" + map.get(key) + "&");
            }
            String str = requestStringBuilder.toString();
            str = str.substring(0, str.length() - 1);
            J_Log.i("J_NET", "request--->>>" + request.URL + str);
        } else {
            J_Log.i("J_NET", "request--->>>" + request.URL);
        }

        return map;
    }

    private void addSignParams(J_Request request, HashMap<String, String> map) {
        StringBuilder param_str = new StringBuilder();
        // needUid adds the agent's emp_id and token, or uid "0" and an empty token when no agent
        // is set. Both pairs are then covered by the signature.
        if (request.needUid) {
            if (AppController.getInstance().getAgent() != null) {
                map.put("uid", AppController.getInstance().getAgent().emp_id);
                map.put("token", AppController.getInstance().getAgent().token);
            } else {
                map.put("uid", 0 + "");
                map.put("token", "");
            }
        }
        // Sorting fixes the concatenation order. Values are URL-decoded and joined with no
        // separator, skipping the six listed names. For example, {b=2, a=1, p=3} sorts to a, b, p;
        // p is skipped, so param_str is "12".
        Object[] key = map.keySet().toArray(); //先排序
        Arrays.sort(key);

        for (int i = 0; i < key.length; ++i) {
            String name = key[i].toString();
            if (name.equals("action") ||
                    name.equals("p") ||
                    name.equals("city") ||
                    name.equals("json_str") ||
                    name.equals("mybug") ||
                    name.equals("app_name")) {
                continue;
            }
            param_str.append(Util.urlDeCode(map.get(name)));
        }

        J_Log.e("验证签名参数之前：", param_str + "|");
        // timestamp and nonce are added after the loop, so they enter the signature only through
        // makeSignature. The result is md5(makeSignature(ts, nonce) + param_str).
        String ts = "" + CalendarTool.getCurrent();
        map.put("timestamp", ts);
        String nonce = StringTool.RandomString(10);
        map.put("nonce", nonce);
        String signature = MD5.md5(makeSignature(ts, nonce) + param_str.toString()); //base_sign
        map.put("signature", signature);
    }

    private void addCommonParams(String url, HashMap<String, String> map) {
        // The fields are added for any URL containing "signup", or for one containing "login.php"
        // but neither "login_code" nor "check_code". So ".../login.php?a=1" gets them, while
        // ".../login.php?check_code=1" does not.
        if ((!url.contains("login_code") && !url.contains("check_code") && url.contains("login.php")) || url.contains("signup")) {
            String os_ver = Build.VERSION.RELEASE;
            map.put("c_os_ver", os_ver);
            String name = Util.getOperatorName(AppController.getInstance()); //运营商
            map.put("c_operator", name);
            String netType = Util.getCurrentNetType(AppController.getInstance()); //网络类型
            map.put("c_netype", netType);
            String imei = Util.getIMEI(AppController.getInstance()); //手机id
            map.put("c_imeicode", imei);
            try {
                // The IP is URL-encoded as UTF-8; if encoding throws, c_ip is left out.
                String ip = URLEncoder.encode(Util.getLocalIpAddress(), "UTF-8"); //本机ip
                map.put("c_ip", ip);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Location and screen values come from stored preferences and default to "0" when
            // absent.
            String longitude = SharedPreferencesUtils.get("longitude", "0");
            map.put("c_longitude", longitude);
            String latitude = SharedPreferencesUtils.get("latitude", "0");
            map.put("c_latitude", latitude);
            String phonetype = Build.MODEL;
            map.put("c_phonetype", phonetype);
            String screenwidth = SharedPreferencesUtils.get("screen", "screenwidth", "0");
            map.put("c_screenwidth", screenwidth);
            String screenheight = SharedPreferencesUtils.get("screen", "screenheight", "0");
            map.put("c_screenheight", screenheight);
        }
    }

    /**
     * Hashes the fixed string with the timestamp and nonce; addSignParams hashes this result again
     * together with the joined parameter values.
     */
    private String makeSignature(String ts, String nonce) {
        String M_SIGNATURE = "SIGNATURE_SALT_PLACEHOLDER";
        return MD5.md5(M_SIGNATURE + ts + nonce);
    }

    private void doRequest(final J_Request request) {

        // Only GET and POST are handled, and any other method value sends nothing. GET carries
        // every pair in the URL, while POST passes the map to VolleyManager with the delivery
        // listeners.
        if (request.REQUEST_METHOD == J_Request.METHOD_GET) {
            volleyManager.getString(request.tag, buildGetUrl(request), request.REQUEST_METHOD, new NetSuccessListener(this, request), new NetErrorListener(this, request));
        } else if (request.REQUEST_METHOD == J_Request.METHOD_POST) {
            volleyManager.getString(request.tag, request.URL, buildPostParams(request), request.REQUEST_METHOD, new NetSuccessDeliveryListener(this, request), new NetErrorDeliveryListener(this, request));
        }
    }

    /**
     * Parses one response body on its own thread and reports the outcome by posting exactly one
     * task to the handler.
     */
    public class ResponseThread extends Thread {
        public J_Request request = null;
        String body = "";

        public ResponseThread(J_Request request, String body) {
            this.request = request;
            this.body = body;
        }

        @Override
        public void run() {
            try {
                // A body starting with '<' is treated as markup rather than JSON and reported with
                // ReturnedValueErrorTask, as is an empty body.
                if (body.trim().startsWith("<") || TextUtils.isEmpty(body)) {
                    handler.post(new ReturnedValueErrorTask(this));
                } else {
                    JSONObject json = new JSONObject(body);
                    // A missing code reads as 0, so only an explicit code of 1 counts as success.
                    int code = json.optInt("code", 0);
                    if (code != 1) {
                        // For showDialog requests, the error text comes from msg, then message,
                        // then a string resource. It is sent as an EventInf with the
                        // response-code-error id.
                        if (request.showDialog) {
                            String msg = json.optString("msg");
                            if (TextUtils.isEmpty(msg)) {
                                msg = json.optString("message");
                            }
                            String message = TextUtils.isEmpty(msg) ? AppController.getInstance().getString(R.string.unknow_error) : msg;
                            EventInf inf = new EventInf();
                            inf.id = R.id.eventbus_request_response_code_error;
                            inf.obj = message;
                            EventBus.getDefault().post(inf);
                        }
                        handler.post(new JsonErrorCallbackTask(this, json));
                    } else {
                        // On success the request's own jsonParser turns the JSON into the object
                        // handed to SuccessCallbackTask.
                        Object obj = request.jsonParser(json);
                        handler.post(new SuccessCallbackTask(this, obj));
                    }
                }
            } catch (Exception e) {
                // Any exception, including malformed JSON or one thrown by jsonParser, ends in
                // NetworkErrorTask.
                e.printStackTrace();
                handler.post(new NetworkErrorTask(this, e));
            }
        }
    }
}
