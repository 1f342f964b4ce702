/*
 * First step of adding a bank card: it shows the agent's name and collects a card number.
 * initViews fills in the name from the agent record held by AppController. next checks the typed
 * number and, if it passes, sends it with BandingBankcardRequest, handing this activity to
 * AddCardBindCallback. info opens an explanatory dialog.
 */
package com.evsanix.agent.ui.activity.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.BandingBankcardRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;

import unnamed.AddCardBindCallback;

public class AddCard1Activity extends CommonTitleActivity {
    @Bind(R.id.tv_activity_add_card1_realname)
    TextView realname;
    @Bind(R.id.tv_activity_add_card1_card)
    public EditText card;

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.bank_card_info);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.bank_card_info);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_add_card1, null);
    }

    @Override
    protected void initViews() {
        // The stored name goes through Util.urlDeCode before it is shown.
        realname.setText(Util.urlDeCode(AppController.getInstance().getAgent().emp_rname));
    }

    /**
     * The empty check runs first, then the length check. Only an entry of 16 to 19 characters is
     * sent. For example, 15 or 20 characters show the format error, and the characters themselves
     * are not checked.
     */
    public void next(View view) {
        if (TextUtils.isEmpty(card.getText().toString())) {
            ToastUtil.showLongToast(R.string.bank_card_empty_error);
        } else if (card.getText().toString().length() < 16 || card.getText().toString().length() > 19) {
            ToastUtil.showLongToast(R.string.card_wrong_fromat_error);
        } else {
            // Sends the text exactly as typed, with no trimming, because only its length was
            // checked.
            new BandingBankcardRequest(new AddCardBindCallback(this), this)
                    .execute(card.getText().toString());
        }
    }

    public void info(View view) {
        // Builds a one-button dialog. The cancel button and the dialog_custom_heng view are hidden
        // right after it is built, which leaves only the know button.
        CustomDialog dialog = new CustomDialog(this, getString(R.string.cardholder_explain), getString(R.string.know), getString(R.string.add_card_tips), null);
        dialog.dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        dialog.dialog.findViewById(R.id.dialog_custom_heng).setVisibility(View.GONE);
    }
}
