package com.evsanix.agent.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over lists; subclasses write getView and inflate rows with getView(layoutId).
 * V is the row view type.
 */
public abstract class MyBaseAdapter<T, V> extends BaseAdapter {
    public Context context;
    public List<T> lists;

    public MyBaseAdapter(Context context, List<T> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public T getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Inflates a row layout. */
    protected View getView(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
