/*
 * Splits the view's height into one equal row per letter, both for drawing and for mapping a touch
 * to a letter. The listener hears a letter only when the touched row changes, and UP or CANCEL
 * resets the choice, so pressing the same letter again reports it again.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evsanix.agent.R;

/**
 * Vertical index bar of the letters in R.array.letter (A-Z and #); touching or dragging over it
 * reports the letter under the finger.
 */
public class LetterIndexListView extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private final String[] letters;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnTouchingLetterChangedListener listener;
	private int choose = -1;

	public LetterIndexListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		letters = context.getResources().getStringArray(R.array.letter);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.GRAY);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float rowHeight = (float) getHeight() / letters.length;
		// Text is 80% of the smaller of row height and width, so a letter fits its row either way.
		paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.8f));
		for (int i = 0; i < letters.length; i++) {
			// The baseline is a fifth of a row above the row's bottom: 20-pixel rows put letter 0
			// at 16.
			canvas.drawText(letters[i], getWidth() / 2f, rowHeight * (i + 1) - rowHeight * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// For example, 27 letters on 540 pixels with y 110 gives 110/540*27 = 5.5, truncated to
		// row 5.
		int index = (int) (event.getY() / getHeight() * letters.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
		} else if (index != choose && index >= 0 && index < letters.length) {
			choose = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(letters[index]);
			}
		}
		return true;
	}
}
