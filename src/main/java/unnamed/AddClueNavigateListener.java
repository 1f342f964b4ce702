/*
 * Opens the add-clue screen and then closes this pop window. The screen's result comes back to the
 * pop's Activity under request code 101.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.pop.AddCluePopWindow;

public class AddClueNavigateListener implements View.OnClickListener {
    final AddCluePopWindow popWindow;

    public AddClueNavigateListener(AddCluePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AddCluePopWindow.getContext(popWindow), AddClueActivity.class);
        ((Activity) AddCluePopWindow.getContext(popWindow)).startActivityForResult(intent, 101);
        popWindow.dismiss();
    }
}
