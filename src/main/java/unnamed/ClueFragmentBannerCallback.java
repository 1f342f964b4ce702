/*
 * Handles the banner response for a ClueFragment: the "ishow" value is stored through setKeyword,
 * and when it is "1" the "data" array is parsed into Banner objects, stored, given to iv_banner
 * and shown; any other value hides iv_banner.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.data.entity.Banner;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ClueFragmentBannerCallback extends J_Request.OnDataBack {
    final ClueFragment fragment;

    public ClueFragmentBannerCallback(ClueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject jsonObject = (JSONObject) o;
        ClueFragment.setKeyword(fragment, jsonObject.optString("ishow"));
        // The check reads the stored value back; a missing "ishow" yields an empty string from
        // optString, so the banner is hidden.
        if ("1".equals(ClueFragment.getKeyword(fragment))) {
            ClueFragment.setBanners(fragment, GsonUtils.fromJsonArray(jsonObject.optString("data", ""), Banner.class));
            fragment.iv_banner.setImageUrls(ClueFragment.getBanners(fragment));
            fragment.iv_banner.setVisibility(View.VISIBLE);
        } else {
            fragment.iv_banner.setVisibility(View.GONE);
        }
    }
}
