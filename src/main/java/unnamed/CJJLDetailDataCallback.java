/*
 * Fills the CJJLDetailActivity screen from a JSON response. The photo address and impression are
 * first stored on the activity through its static setters. Then the nickname, age, height, weight,
 * work location and leisure text are set, with age, height and weight formatted through the x_age,
 * x_cm and x_kg string resources. Last, the stored photo address is loaded into img_photo, with
 * R.drawable.loading passed for both drawable arguments.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity;
import com.evsanix.agent.utils.StringTool;

import org.json.JSONObject;

public class CJJLDetailDataCallback extends J_Request.OnDataBack {
    final CJJLDetailActivity activity;

    /** 构造方法 */
    public CJJLDetailDataCallback(CJJLDetailActivity activity) {
        this.activity = activity;
    }

    /** 请求数据成功后,这里只对数据做UI初始化的一些设置（数据写在JSONObject里了，获取数据得先拿到对应的key值） */
    @Override
    public void onResponse(Object o) {
        // object转换成jsonobject格式，目的是取出jsonobject里的数据
        JSONObject jsonObject = (JSONObject) o;

        // A response that is not a JSONObject has already thrown ClassCastException in the cast
        // above; a null one skips every update.
        if (jsonObject != null) {
            // 从jsonobject获取相应的键值对
            CJJLDetailActivity.setPhotoAddr(activity,
                    jsonObject.optString("photo_addr"));
            // The text view and the emptiness check below both read the impression back through
            // getImpression, so they use the value stored here.
            CJJLDetailActivity.setImpression(activity,
                    jsonObject.optString("impression"));
            activity.tv_impress.setText(CJJLDetailActivity
                    .getImpression(activity));
            // 印象为空时隐藏"全部"
            if (TextUtils.isEmpty(CJJLDetailActivity.getImpression(activity))) {
                // optString gives an empty string for a missing key, so a missing impression also
                // hides tv_all; this callback never makes it visible again.
                activity.tv_all.setVisibility(View.GONE);
            }
            // 昵称
            activity.tv_nickname.setText(jsonObject.optString("nickname"));
            // 年龄
            activity.tv_age.setText(activity.getString(R.string.x_age,
                    jsonObject.optString("age")));
            // 身高
            activity.tv_height.setText(activity.getString(R.string.x_cm,
                    jsonObject.optString("height")));
            // 体重
            activity.tv_weight.setText(activity.getString(R.string.x_kg,
                    jsonObject.optString("weight")));
            // 工作地点
            activity.tv_worklocation
                    .setText(jsonObject.optString("worklocation"));
            // 业余生活
            activity.tv_leisurelife
                    .setText(StringTool.ToDBC(jsonObject.optString("leisurelife")));
            //照片
            J_NetManager.getInstance().loadIMG(
                    CJJLDetailActivity.getContext(activity),
                    CJJLDetailActivity.getPhotoAddr(activity),
                    activity.img_photo, R.drawable.loading,
                    R.drawable.loading);
        }
    }
}
