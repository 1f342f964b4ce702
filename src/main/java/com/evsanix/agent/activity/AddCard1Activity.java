/*
 * Final step of bank card binding. It shows the agent's real name, checks the length of the
 * entered card number and sends it to the binding endpoint. It then stores the number as the
 * cached agent's payment_account and closes both this screen and the code-verification screen.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.view.CustomDialog;

import org.json.JSONObject;

public class AddCard1Activity extends BaseActivity {

    @ViewInject(R.id.tv_header_title)
    TextView title;
    @ViewInject(R.id.tv_activity_add_card1_realname)
    TextView realname;
    @ViewInject(R.id.tv_activity_add_card1_card)
    EditText card;

    @Override
	public String pageName() {
		return "银行卡信息";
	}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card1);
        ViewUtils.inject(this);
        title.setText("银行卡信息");
        realname.setText(AppController.getAgent(this).emp_rname);
    }

    public void next(View v) {
        // The number must have 16 to 19 characters inclusive: 15 characters is rejected and 19 is
        // accepted. Only the length is checked here.
        if (TextUtils.isEmpty(card.getText().toString())) {
            Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_LONG).show();
        } else if (card.getText().toString().length() < 16 || card.getText().toString().length() > 19) {
            Toast.makeText(this, "卡号格式不正确", Toast.LENGTH_LONG).show();
        } else {
            String url = "http://api.broker.example/vip/broker/banding_bankcard.php?";
            url += "&bankcard=" + card.getText().toString();
            mNetWork.GetRequest(url, new NetWork.Listener() {
                @Override
                public void onResponse(JSONObject response, boolean isCache) {
                    // The response body is not inspected; any response delivered to this listener
                    // is treated as a successful binding.
                    Agent agent = AppController.getAgent(AddCard1Activity.this);
                    agent.payment_account = card.getText().toString();
                    AppController.setAgent(AddCard1Activity.this, agent);
                    Toast.makeText(AddCard1Activity.this, "银行卡绑定成功", Toast.LENGTH_LONG).show();
                    // AddCardActivity keeps a static reference to itself so this step can close
                    // it. The reference is null once that screen has been destroyed while
                    // finishing.
                    if (AddCardActivity.mAddCardActivity != null) {
                        AddCardActivity.mAddCardActivity.finish();
                    }
                    finish();
                }
            }, true, false);
        }
    }

    /**
     * Explains that only the cardholder's own card can be bound, and hides the cancel and
     * dialog_custom_heng views of the dialog.
     */
    public void info(View v) {
        CustomDialog cd = new CustomDialog(this, "持卡人说明", "知道了", "为了您的账户资金安全，只能绑定持卡人的银行卡。\n获取更多帮助，请致电示例客服010-00000000", null);
        cd.dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        cd.dialog.findViewById(R.id.dialog_custom_heng).setVisibility(View.GONE);
    }
}
