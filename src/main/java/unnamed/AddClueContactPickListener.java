/*
 * Opens the system contacts picker when the bound view is clicked. The chosen contact comes back
 * to the add-clue activity's result handling under request code FROM_CONTENT.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

public class AddClueContactPickListener implements View.OnClickListener{
    final AddClueActivity activity;
    public AddClueContactPickListener(AddClueActivity activity){
      this.activity = activity;
    }
    @Override
    public void onClick(View view) {
      // ACTION_PICK on Contacts.CONTENT_URI lets the user choose one contact, and the result
      // carries that contact's URI.
      Intent intent = new Intent(Intent.ACTION_PICK,
          ContactsContract.Contacts.CONTENT_URI);
      activity.startActivityForResult(intent,
          AddClueActivity.FROM_CONTENT);
    }
  }
