/*
 * Handles a click on a ListAdapter row: it counts the click under "cvc" and reads the row index
 * from the view's tag. It then opens AddClueCountActivity with that row's list item as "clue" and
 * the single_archive string as "from".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.utils.CountUtil;

public class AddClueClickListener implements View.OnClickListener {

    final ListAdapter adapter;

    public AddClueClickListener(ListAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        // 点击事件
        CountUtil.add(adapter.context, "cvc");
        // The tag must hold integer text, or parseInt throws before any activity starts; an index
        // outside the list throws from get.
        J_Log.e("tag:" + Integer.parseInt(view.getTag().toString()));
        Intent intent = new Intent(adapter.context, AddClueCountActivity.class);
        intent.putExtra("clue", adapter.lists.get(Integer.parseInt(view.getTag().toString())));
        intent.putExtra("from", adapter.context
                .getString(R.string.single_archive));
        adapter.context.startActivity(intent);
    }

}
