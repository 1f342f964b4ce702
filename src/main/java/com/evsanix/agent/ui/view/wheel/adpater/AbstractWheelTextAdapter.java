/*
 * Produces wheel rows by reusing the given view or inflating itemResourceId, then setting text on
 * the TextView named by itemTextResourceId. Real items show getItemText(index), and empty rows get
 * an empty string in the same layout. Subclasses give the count and texts and may restyle each
 * TextView through configureTextView.
 */
package com.evsanix.agent.ui.view.wheel.adpater;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose rows are inflated from itemResource, with getItemText shown in the
 * TextView itemTextResource (0 = the row itself is the TextView).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected int itemResourceId;
	protected int itemTextResourceId;
	private final DataSetObservable observable = new DataSetObservable();

	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	protected abstract CharSequence getItemText(int index);

	/** Called on every row's TextView after its text is set. */
	protected void configureTextView(TextView view) {
		view.setGravity(Gravity.CENTER);
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// Out-of-range indexes return null before getItemText is called, since subclasses such as
		// MonthsAdapter index their arrays directly.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		return bindRow(getItemText(index), convertView, parent);
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return bindRow("", convertView, parent);
	}

	private View bindRow(CharSequence text, View convertView, ViewGroup parent) {
		// Inflating against parent without attaching takes the parent's layout params but leaves
		// adding the row to the caller.
		View row = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
		// With itemTextResourceId 0 the row itself must be a TextView, or the cast throws.
		TextView textView = (TextView) (itemTextResourceId == 0 ? row : row.findViewById(itemTextResourceId));
		textView.setText(text);
		// Runs on every bind, so a reused row is styled again after its text changes.
		configureTextView(textView);
		return row;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
