/*
 * Opens the system contact picker from the pop window's host.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.evsanix.agent.ui.view.pop.AddCluePopWindow;

public class ContactPickListener implements View.OnClickListener {
    final AddCluePopWindow popWindow;

    public ContactPickListener(AddCluePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The chosen contact's URI arrives in the host's onActivityResult with request code 102.
        // The pop window stays open.
        AddCluePopWindow.getHost(popWindow).startActivityForResult(intent, 102);
    }
}
