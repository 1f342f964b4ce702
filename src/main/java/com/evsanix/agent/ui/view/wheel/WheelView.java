package com.evsanix.agent.ui.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.evsanix.agent.ui.view.wheel.adpater.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelViewDataObserver;

/**
 * Vertical picker wheel: shows the adapter's items around the current one, scrolls by drag,
 * fling or {@link #scroll(int, int)}, and settles on a whole item. Listeners hear of value
 * changes, scroll start/end and taps on items other than the current one.
 */
public class WheelView extends View {

	/** Number of rows shown unless setVisibleItems says otherwise. */
	private static final int DEF_VISIBLE_ITEMS = 5;

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private int itemHeight = 0;
	/** Pixels the content is moved down from the rest position of currentItem. */
	private int scrollingOffset;
	private boolean scrollingPerformed;
	private Drawable centerDrawable;
	private LinearLayout itemsLayout;
	private int firstItem;
	private final WheelScroller scroller;
	private final DataSetObserver dataObserver = new WheelViewDataObserver(this);

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new WheelScroller(context, this);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
			if (currentItem >= viewAdapter.getItemsCount()) {
				currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
			}
		}
		invalidateWheel(true);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Selects the item at once and tells the changing listeners; an index outside the
	 * adapter (such as -1 from a failed lookup) is ignored.
	 */
	public void setCurrentItem(int index) {
		if (!isValidItemIndex(index) || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		scrollingOffset = 0;
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, currentItem);
		}
		invalidate();
	}

	/** Scrolls by itemsToScroll rows (negative = back) in time ms. */
	public void scroll(int itemsToScroll, int time) {
		scroller.scroll(itemsToScroll * getItemHeight() + scrollingOffset, time);
	}

	/** Drawable drawn over the row of the current item. */
	public void setWheelForeground(int resource) {
		centerDrawable = ContextCompat.getDrawable(getContext(), resource);
		invalidate();
	}

	/** Redraws after a data change; clearCaches also drops the item views built so far. */
	public void invalidateWheel(boolean clearCaches) {
		if (clearCaches && itemsLayout != null) {
			itemsLayout.removeAllViews();
			scrollingOffset = 0;
		}
		requestLayout();
		invalidate();
	}

	private boolean isValidItemIndex(int index) {
		return viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount();
	}

	/** Fills itemsLayout with the rows around currentItem, reusing the previous row views. */
	private void buildItems() {
		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
		List<View> recycled = new ArrayList<View>();
		for (int i = 0; i < itemsLayout.getChildCount(); i++) {
			recycled.add(itemsLayout.getChildAt(i));
		}
		itemsLayout.removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		int half = visibleItems / 2 + 1;
		firstItem = currentItem - half;
		for (int i = firstItem; i <= currentItem + half; i++) {
			View convertView = recycled.isEmpty() ? null : recycled.remove(0);
			View item = isValidItemIndex(i) ? viewAdapter.getItem(i, convertView, itemsLayout)
					: viewAdapter.getEmptyItem(convertView, itemsLayout);
			if (item != null) {
				itemsLayout.addView(item);
			}
		}
	}

	private int getItemHeight() {
		if (itemHeight == 0 && itemsLayout != null && itemsLayout.getChildCount() > 0) {
			itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
		}
		return itemHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		buildItems();
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		if (widthMode != MeasureSpec.EXACTLY) {
			itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			width = widthMode == MeasureSpec.AT_MOST ? Math.min(width, itemsLayout.getMeasuredWidth())
					: itemsLayout.getMeasuredWidth();
		}
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode != MeasureSpec.EXACTLY) {
			int wanted = getItemHeight() * visibleItems;
			height = heightMode == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		buildItems();
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
		int h = getItemHeight();
		int centerTop = (getHeight() - h) / 2;
		canvas.save();
		canvas.clipRect(0, 0, getWidth(), getHeight());
		canvas.translate(0, centerTop - (currentItem - firstItem) * h + scrollingOffset);
		itemsLayout.draw(canvas);
		canvas.restore();
		if (centerDrawable != null) {
			centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + h);
			centerDrawable.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		int h = getItemHeight();
		boolean tap = event.getAction() == MotionEvent.ACTION_UP && !scrollingPerformed && h > 0;
		scroller.onTouchEvent(event);
		if (tap) {
			// A tap on another row than the current one reports that row.
			int distance = (int) event.getY() - getHeight() / 2;
			int items = (distance + (distance > 0 ? h : -h) / 2) / h;
			if (items != 0 && isValidItemIndex(currentItem + items)) {
				for (OnWheelClickedListener listener : clickingListeners) {
					listener.onItemClicked(this, currentItem + items);
				}
			}
		}
		return true;
	}

	/** Moves the content by delta pixels, stepping currentItem; stops at the first and last item. */
	void doScroll(int delta) {
		int h = getItemHeight();
		if (h == 0 || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		int count = viewAdapter.getItemsCount();
		int offset = scrollingOffset + delta;
		int pos = Math.max(0, Math.min(count - 1, currentItem - offset / h));
		offset -= (currentItem - pos) * h;
		if (pos == 0) {
			offset = Math.min(offset, 0);
		}
		if (pos == count - 1) {
			offset = Math.max(offset, 0);
		}
		setCurrentItem(pos);
		scrollingOffset = offset;
		invalidate();
	}

	/** Distance for the scroller that brings the nearest whole item to the center. */
	int getJustifyDistance() {
		int h = getItemHeight();
		if (scrollingOffset > h / 2 && currentItem > 0) {
			return scrollingOffset - h;
		}
		if (scrollingOffset < -h / 2 && isValidItemIndex(currentItem + 1)) {
			return scrollingOffset + h;
		}
		return scrollingOffset;
	}

	void notifyScrollingStarted() {
		scrollingPerformed = true;
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingStarted(this);
		}
	}

	void notifyScrollingFinished() {
		scrollingPerformed = false;
		scrollingOffset = 0;
		invalidate();
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingFinished(this);
		}
	}
}
