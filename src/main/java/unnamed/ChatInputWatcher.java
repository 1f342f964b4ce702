package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ChatInputWatcher extends BaseTextWatcher {
  final AssistantChatActivity activity;

  public ChatInputWatcher(AssistantChatActivity activity) {
    this.activity = activity;
  }

  /**
   * The send button is enabled only while the input holds non-blank text.
   */
  @Override public void afterTextChanged(Editable s) {
    activity.assistantChatBtnSend.setEnabled(s.toString().trim().length() > 0);
  }
}
