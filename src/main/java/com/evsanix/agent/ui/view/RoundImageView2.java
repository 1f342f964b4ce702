/*
 * Draws a bitmap clipped to a circle or a rounded rectangle. The constructor reads the corner
 * radius, image resource and shape type from XML attributes. onMeasure sizes the view from the
 * measure specs, or from the bitmap plus padding. It also keeps the result in fields that onDraw
 * and the rounded-rectangle helper read, so drawing relies on a measure pass having run first.
 * Each shape is built offscreen: a mask shape is drawn, then the image is composited over it with
 * SRC_IN, so only pixels inside the mask remain.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evsanix.agent.R;

public class RoundImageView2 extends View {
    /**
     * Radius in pixels, used only by shape type 1.
     */
    private int cornerRadius;
    /**
     * Sizes saved by the last onMeasure; they fix the circle diameter and the rounded canvas size.
     */
    private int measuredHeight;
    private int measuredWidth;
    /**
     * 0 draws a circle, 1 a rounded rectangle, and any other value draws nothing.
     */
    private int shapeType;
    /**
     * Set only from the src attribute, so the one-argument constructor leaves it null and onDraw
     * draws nothing.
     */
    private Bitmap sourceBitmap;

    public RoundImageView2(Context context) {
        super(context);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageView2, defStyle, 0);
        int n = a.getIndexCount();
        // getIndexCount covers only attributes present in the XML, so absent ones keep their field
        // defaults.
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.RoundImageView2_borderRadius:
                    // The 10 dp fallback (20 px at density 2.0) is used only for
                    // a radius value that is not a dimension. An absent attribute is never
                    // visited, so cornerRadius stays 0.
                    this.cornerRadius = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.RoundImageView2_src:
                    // The resource is decoded once here, and the view keeps the decoded bitmap.
                    this.sourceBitmap = BitmapFactory.decodeResource(getResources(), a.getResourceId(attr, 0));
                    break;
                case R.styleable.RoundImageView2_type:
                    this.shapeType = a.getInt(attr, 0);
                    break;
            }
        }
        // Recycling must come after all reads from the array.
        a.recycle();
    }

    /**
     * Unless both specs are EXACTLY, sourceBitmap must already be set. Example: AT_MOST 300 with a
     * 200 px bitmap and 10 px padding on each side gives 220.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode;
        int size;
        int desiredSize;
        mode = View.MeasureSpec.getMode(widthMeasureSpec);
        size = View.MeasureSpec.getSize(widthMeasureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            this.measuredWidth = size;
        } else {
            desiredSize = sourceBitmap.getWidth() + (getPaddingLeft() + getPaddingRight());
            if (mode == View.MeasureSpec.AT_MOST) {
                this.measuredWidth = Math.min(desiredSize, size);
            } else {
                this.measuredWidth = desiredSize;
            }
        }
        // Height is resolved on its own by the same rules, e.g. UNSPECIFIED with a 150 px bitmap
        // and 5 px top and bottom padding gives 160.
        mode = View.MeasureSpec.getMode(heightMeasureSpec);
        size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            this.measuredHeight = size;
        } else {
            desiredSize = sourceBitmap.getHeight() + (getPaddingTop() + getPaddingBottom());
            if (mode == View.MeasureSpec.AT_MOST) {
                this.measuredHeight = Math.min(desiredSize, size);
            } else {
                this.measuredHeight = desiredSize;
            }
        }
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    protected void onDraw(Canvas canvas) {
        if (this.sourceBitmap == null) {
            return;
        }
        switch (this.shapeType) {
            case 0:
                // Example: measured 300 by 200 gives min 200, so the image becomes 200 by 200
                // inside a circle of radius 100.
                int min = Math.min(this.measuredWidth, this.measuredHeight);
                // Scaling uses no filtering, and the scaled copy replaces sourceBitmap for later
                // draws.
                this.sourceBitmap = Bitmap.createScaledBitmap(this.sourceBitmap, min, min, false);
                canvas.drawBitmap(createCircleBitmap(this.sourceBitmap, min), 0.0f, 0.0f, null);
                return;
            case 1:
                // The image is not scaled here; it is drawn at its own size from the top-left
                // corner.
                canvas.drawBitmap(createRoundedBitmap(this.sourceBitmap), 0.0f, 0.0f, null);
                return;
            default:
                return;
        }
    }

    private Bitmap createCircleBitmap(Bitmap bitmap, int newSize) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap finalBitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        // Integer division sets centre and radius, e.g. newSize 201 gives centre 100 and radius
        // 100.
        canvas.drawCircle(newSize / 2, newSize / 2, newSize / 2, paint);
        // The xfermode is set only after the mask is drawn, so the mask itself is painted
        // normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return finalBitmap;
    }

    private Bitmap createRoundedBitmap(Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap finalBitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        // The canvas has the measured size but the mask has the bitmap's size, so canvas area
        // outside the bitmap stays transparent.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), this.cornerRadius, this.cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return finalBitmap;
    }
}
