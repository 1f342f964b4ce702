package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.activity.clue.SelectClueTypeActivity;

public class SelectClueTypeItemClickListener implements AdapterView.OnItemClickListener {
    final SelectClueTypeActivity activity;

    public SelectClueTypeItemClickListener(SelectClueTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes the types array, so the list must show it in that order. The choice
        // returns under type with RESULT_OK.
        bundle.putString("type", SelectClueTypeActivity.getTypes(activity)[position]);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
