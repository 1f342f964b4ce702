/*
 * Enables the next button as soon as the watched field holds at least one character and disables
 * it when the field is emptied; a single space counts as content.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity1;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ModifyPhone1TextWatcher extends BaseTextWatcher {
    final ModifyPhoneActivity1 activity;
    public ModifyPhone1TextWatcher(ModifyPhoneActivity1 activity){
        this.activity=activity;
    }
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            activity.next.setEnabled(true);
        } else {
            activity.next.setEnabled(false);
        }
    }
}
