/*
 * Butter Knife click binding for a ListAdapter row holder. DebouncingOnClickListener filters rapid
 * repeat clicks, and each accepted click reaches doClick, which passes the clicked view to the
 * holder's ll3.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.adapter.ListAdapter$ViewHolder$$ViewBinder;

public  class ListItemThirdClickListener  extends DebouncingOnClickListener {
    final ListAdapter$ViewHolder$$ViewBinder binder;
    final ListAdapter.ViewHolder holder;

    public ListItemThirdClickListener(ListAdapter$ViewHolder$$ViewBinder binder, ListAdapter.ViewHolder holder){
        this.binder = binder;
        // The holder is fixed at binding time, so clicks always reach that row's holder.
        this.holder=holder;
    }

    @Override
    public void doClick(View view) {
        holder.ll3(view);
    }
}
