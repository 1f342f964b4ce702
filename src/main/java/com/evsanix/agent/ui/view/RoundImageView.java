package com.evsanix.agent.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.lang.reflect.Field;

/**
 * Clips the image to a rounded rectangle. A rounded mask is drawn in an offscreen layer, then the
 * image is drawn with SRC_IN so only pixels inside the mask remain.
 */
public class RoundImageView extends ImageView {  
    private Paint paint;  
    private float cornerRadius;  
    private RectF roundRect;  
    private PorterDuffXfermode xfermode;  
    private boolean pressed = false;  
    private int backgroundColor = Color.WHITE;  
  
   
  
    public RoundImageView(Context context) {  
        super(context);  
  
        readBackgroundAttr(null);  
    }  
  
    public RoundImageView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
  
        readBackgroundAttr(attrs);  
    }  
  
    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
  
        readBackgroundAttr(attrs);  
    }  
  
    /**
     * Reads android:background from the raw XML attributes. A value starting with "#" is parsed as
     * a colour; otherwise only a colour resource is read.
     */
    private void readBackgroundAttr(AttributeSet attrs) {  
        if (attrs != null) {  
            String namespace = "http://schemas.android.com/apk/res/android";  
            String backgroundValue = attrs.getAttributeValue(namespace,  
                    "background");  
            if (backgroundValue != null) {  
                if (backgroundValue.startsWith("#")) {  
                    backgroundColor = Color.parseColor(backgroundValue);  
                                                         
                } else {  
                    // A colour resource gives its colour; a drawable or a "?" theme reference
                    // keeps the default.
                    int id = attrs.getAttributeResourceValue(namespace, "background", 0);  
                    if (id != 0 && "color".equals(this.getResources().getResourceTypeName(id))) {  
                        backgroundColor = this.getResources().getColor(id);  
                    }  
                }  
            }  
        }  
    }  
  

    /**
     * Takes effect only before the first draw, because onDraw copies roundPx into cornerRadius
     * once.
     */
    public void setRoundRadius(float roundPx) {  
        this.roundPx = roundPx;  
    }  
  
    protected float roundPx = 12;  
  
    boolean initialized = false;  
  
    @Override  
    protected void onDraw(Canvas canvas) {  
        // init local variables if needed  
        if (!initialized) {  
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);  
            roundRect = new RectF(0, 0, this.getWidth(), this.getHeight());  
            cornerRadius = roundPx;  
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);  
            initialized = true;  
        }  
  
        // The offscreen layer makes SRC_IN combine the image with the mask only, not with what is
        // already on the canvas.
        int saveCount = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(),  
                null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG  
                        | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG  
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG  
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);  
  
        // Resized on every draw, so size changes after the first draw are still masked correctly.
        roundRect.set(0, 0, this.getWidth(), this.getHeight());  
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);  
  
        /** 
         * draw the source (ie the image in this case) 
         *  
         */  
        applyXferToDrawable();  
        super.onDraw(canvas);  
  
        if (canvas != null)  
            canvas.restoreToCount(saveCount);  
    }  
  
    /**
     * Sets the xfermode on the Paint inside BitmapDrawable's constant state, reached by reflection
     * on the BitmapState class and its mPaint field. For other drawable types the field read
     * throws IllegalArgumentException, which is caught, and the image is drawn unmasked. The
     * drawable is mutated first, so the paint changed is this view's own.
     */
    private void applyXferToDrawable() {  
  
        Drawable drawable = this.getDrawable();  
        if (drawable == null)  
            return;  
  
        Drawable mutatedDrawable = drawable.mutate();  
        if (mutatedDrawable != null) {  
            Class<?> bitmapStateClass = null;  
  
            Class<?>[] listClasses = BitmapDrawable.class.getDeclaredClasses();  
            for (Class<?> currentClass : listClasses) {  
                if (currentClass  
                        .getName()  
                        .equals("android.graphics.drawable.BitmapDrawable$BitmapState")) {  
                    bitmapStateClass = currentClass;  
                }  
            }  
  
            if (bitmapStateClass != null  
                    && mutatedDrawable.getConstantState() != null) {  
                try {  
                    Field paintField = bitmapStateClass  
                            .getDeclaredField("mPaint");  
                    paintField.setAccessible(true);  
                    Paint p = (Paint) paintField.get(mutatedDrawable  
                            .getConstantState());  
                    p.setXfermode(xfermode);  
                } catch (IllegalArgumentException e) {  
                    e.printStackTrace();  
                } catch (IllegalAccessException e) {  
                    e.printStackTrace();  
                } catch (NoSuchFieldException e) {  
                    e.printStackTrace();  
                }  
  
            }  
        }  
    }  
}
