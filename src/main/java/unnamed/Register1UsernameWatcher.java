/*
 * Keeps the username field lower-case and free of text rejected by activity.isLegalChar.
 * onTextChanged rewrites upper-case input; afterTextChanged then stores the text as the
 * legal-check value, rolls a rejected edit back to the last accepted text, and otherwise
 * recomputes next and records the accepted text.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class Register1UsernameWatcher extends BaseTextWatcher {
  final Register1Activity activity;

  public Register1UsernameWatcher(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Register1Activity.setLegalCheckText(activity, activity.username.getText().toString());
    if (!activity.isLegalChar(Register1Activity.getLegalCheckText(activity))) {
      Toast.makeText(activity.getApplicationContext(), "您不能输入特殊字符", Toast.LENGTH_SHORT).show();
      // The rollback restores the last accepted text, and the selection step below places the
      // cursor at its end.
      activity.username.setText(Register1Activity.getLastUsernameText(activity));
      CharSequence charSequence = activity.username.getText();
      if ((charSequence instanceof Spannable)) {
        Spannable spanText = (Spannable) charSequence;
        Selection.setSelection(spanText, charSequence.length());
      }
    } else {
      if (activity.username.getText().toString().length() > 0 && !TextUtils.isEmpty(Register1Activity.getPhone(activity)) && !TextUtils.isEmpty(Register1Activity.getCodeToken(activity)) && !TextUtils.isEmpty(Register1Activity.getSavedPassword(activity)) && activity.cb.isChecked()) {
        activity.next.setEnabled(true);
      } else {
        activity.next.setEnabled(false);
      }
      // This watcher records only accepted text as the rollback target, so a rejected edit does
      // not become the text to restore.
      Register1Activity.setLastUsernameText(activity, Register1Activity.getLegalCheckText(activity));
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String lower = s.toString().toLowerCase();
    if (lower.equals(s.toString())) {
      return;
    }
    // detach while rewriting the text in lower case so this watcher is not re-entered
    activity.username.removeTextChangedListener(this);
    activity.username.setText(lower);
    // Example: typing "B" after "a" gives s="aB", start 1 and count 1; the text becomes "ab" and
    // the cursor goes to min(2, 2) = 2, just after the new letter.
    activity.username.setSelection(Math.min(start + count, lower.length()));
    activity.username.addTextChangedListener(this);
  }
}
