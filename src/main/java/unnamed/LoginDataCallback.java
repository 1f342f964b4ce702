/*
 * Completes a login. The response's record object becomes the global Agent, with the response
 * token attached. The username and password are then saved, and the next screen is chosen from the
 * agent's shop_id.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class LoginDataCallback extends J_Request.OnDataBack {
    final LoginActivity activity;

    final String username;
    final String password;

    /**
     * 构造方法
     */
    public LoginDataCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    /**
     * 登录成功，保存用户信息并跳转
     */
    @Override
    public void onResponse(Object o) {
        // This empty Agent is replaced by the one parsed from record.
        Agent agent = new Agent();
        // The response must hold a "record" object, or record.toString() throws. A missing
        // "token" becomes "".
        JSONObject jsonObject = (JSONObject) o;
        /**JSONObject解析json，拿到里面的内容*/
        JSONObject record = jsonObject.optJSONObject("record");
        /**把json转换成Agent对象*/
        agent = GsonUtils.json2Bean(record.toString(), Agent.class);
        /**保存token*/
        agent.token = jsonObject.optString("token", "");
        /**保存全局变量*/
        AppController.getInstance().setAgent(agent);
        /**保存用户，密码到本地*/
        Agent.save_username(LoginActivity.getHostContext(activity), username);
        // The password save takes no context, unlike the username save above.
        Agent.save_password(password);
        /**拿到门店id*/
        String shop_id = AppController.getInstance().getAgent().shop_id;

        // shop_id is read back from AppController, so it is the agent just stored. An empty or "0"
        // shop_id opens the city choice with the extra jump set to logn; any other value, null
        // included, opens MainActivity. For example, "12" goes straight to the main screen.
        if ("".equals(shop_id) || "0".equals(shop_id)) {//显示城市选择
            activity.startActivity(new Intent(LoginActivity.getAppContext(activity), HigherAgentCityActivity.class).putExtra("jump", "logn"));
        } else {//直接进入首页
            activity.startActivity(new Intent(LoginActivity.getActivityContext(activity), MainActivity.class));
        }
    }
}
