package unnamed;

import android.content.Context;
import android.view.View;

import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.ClueFragment;

import java.util.List;

public class ClueFragmentDataCallback extends J_Request.OnDataBack {
    final ClueFragment fragment;

    public ClueFragmentDataCallback(ClueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        List<Clue> result = (List<Clue>) o;
        // An empty result does nothing here. The no-clue tip is left as it is, and no local
        // fallback runs.
        if (result.size() > 0) {
            fragment.ll_no_clue_tip.setVisibility(View.GONE);
            for (Clue clue : result) {
                clue.codeToName4Clue();
            }
            new ClueFragmentSaveThread(this, result).start();
        }
        // isFirst is cleared after every response while the fragment is attached, even an empty one.
        // commit writes synchronously on the calling thread.
        Context activity = fragment.getActivity();
        if (activity != null) {
            activity.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        }
    }
}
