/*
 * Fills the Me screen from the user info response. It reads the "datainfo" object to set the real
 * name, the badge image and the certification image. It copies the certification and shop fields
 * into the app's cached Agent and saves the service period as formatted dates in the "cacheTime"
 * preferences. It then shows the year count and the date range.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.MeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MeUserInfoResponseListener extends J_Request.OnDataBack {
    final MeFragment fragment;

    public MeUserInfoResponseListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject jobj = (JSONObject) data;
        // A missing "datainfo" object makes optJSONObject return null, so this and every later
        // read throws a NullPointerException.
        String realName = jobj.optJSONObject("datainfo").optString("emp_idname");
        fragment.tv_me_realname_success.setText(realName);

        fragment.setBadge(jobj.optJSONObject("datainfo").optString("badge"));
        // Badge "1", "2" and "3" select the gold, crystal and diamond images. Any other value
        // leaves the current background in place.
        if ("1".equals(fragment.getBadge())) {
            fragment.bagede.setBackgroundResource(R.drawable.goldbadge);
        } else if ("2".equals(fragment.getBadge())) {
            fragment.bagede.setBackgroundResource(R.drawable.crystalbadge);
        } else if ("3".equals(fragment.getBadge())) {
            fragment.bagede.setBackgroundResource(R.drawable.diabadge);
        }
        // Appending "000" turns seconds into milliseconds, for example 86400 becomes 86400000. A
        // missing field gives 0, which formats as the epoch date.
        long startTime = Long.parseLong(jobj.optJSONObject("datainfo").optLong("start_time") + "000");
        long nowTime = Long.parseLong(jobj.optJSONObject("datainfo").optLong("end_time") + "000");
        fragment.setIdCardFlag(jobj.optJSONObject("datainfo").optString("idcardflag"));
        fragment.setIdCardCert(jobj.optJSONObject("datainfo").optString("idcard_cert"));
        fragment.setShopId(jobj.optJSONObject("datainfo").optString("shop_id"));
        // An empty or non-numeric flag counts as zero. Both values must be positive to show
        // certified, and a zero in either shows uncertified.
        if (parseFlag(fragment.getIdCardFlag()) != 0 && parseFlag(fragment.getIdCardCert()) != 0) {
            // When neither value is zero but either one is negative, for example "-1" and "1",
            // this check fails and the background is left unchanged.
            if (parseFlag(fragment.getIdCardFlag()) > 0 && parseFlag(fragment.getIdCardCert()) > 0) {
                fragment.tv_certifi.setBackgroundResource(R.drawable.certifi);
            }
        } else {
            fragment.tv_certifi.setBackgroundResource(R.drawable.uncertifi);
        }

        // update cache
        Agent agent = AppController.getInstance().getAgent();
        agent.idcard_cert = fragment.getIdCardCert();
        agent.idcard_flag = fragment.getIdCardFlag();
        agent.shop_id = fragment.getShopId();
        // The Agent fetched above is changed in place and then set back, so the cached agent
        // carries the new certification and shop values.
        AppController.getInstance().setAgent(agent);

        // Uses the device's default time zone and locale, so the day shown can differ across zones
        // for the same timestamp.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dStartTime = formatter.format(new Date(startTime));
        String dNowTime = formatter.format(new Date(nowTime));
        SharedPreferences preferences = fragment.getActivity().getSharedPreferences("cacheTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // commit writes synchronously on this thread rather than in the background, as apply
        // would.
        edit.putString("cacheStartTime", dStartTime).putString("cacheNowTime", dNowTime).commit();
        int year = jobj.optJSONObject("datainfo").optInt("yearnum");
        fragment.tv_me_year.setText(year + "");
        fragment.tv_me_last.setText("年(" + dStartTime + "—" + dNowTime + ")");
    }

    /**
     * Integer.parseInt throws NumberFormatException for null and empty strings as well as for
     * non-numeric text, so all three map to 0 here.
     */
    private static int parseFlag(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
