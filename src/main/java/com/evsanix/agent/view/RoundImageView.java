/*
 * An ImageView that draws its image clipped to rounded corners. Each onDraw opens an offscreen
 * layer and fills a rounded rectangle the size of the view. It then sets an SRC_IN transfer mode
 * on the BitmapDrawable's internal paint through reflection, so the normal ImageView drawing keeps
 * only the pixels inside that rectangle. Restoring the layer composites the result onto the
 * canvas. initColor separately reads the XML background attribute into the background field.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class RoundImageView extends ImageView {
    private PorterDuffXfermode mPorterDuffXfermode;
    private Paint paint;
    private RectF roundRect;

    private Path path;
    private boolean init = false;
    private float radius;
    private int background = -1;// 初始值-1标识默认空背景，其他背景色以背景为准

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColor(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColor(attrs);
    }

    public RoundImageView(Context context) {
        super(context);
        initColor(null);
    }

    /**
     * Reads android:background from the XML attributes: a color literal or a color resource.
     */
    private void initColor(AttributeSet attrs) {
        if (attrs != null) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for any other "#" string.
            String s = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background");
            if (s != null) {
                if (s.startsWith("#")) {
                    background = Color.parseColor(s);
                } else {
                    // A colour resource gives its colour; a drawable or a "?" theme reference
                    // keeps the default.
                    int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", 0);
                    // A result of 0 means the attribute held no resource reference.
                    if (resId != 0 && "color".equals(getResources().getResourceTypeName(resId))) {
                        background = getResources().getColor(resId);
                    }
                }
            }
        }
    }

    // 处理4个角
    protected float roundPx = 12;

    /**
     * 设置圆角的倒度
     * @param roundPx
     */
    public void setRoundRadius(float roundPx) {
        // The radius is copied from roundPx only on the first draw, so this must be called before
        // the view is first drawn to have any effect.
        this.roundPx = roundPx;
    }

    /**
     * Guards the one-time creation of the paint, rectangle and transfer mode in onDraw.
     */
    boolean hasInit = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle's size is refreshed on every draw, but the radius is not.
        if (!hasInit) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            roundRect = new RectF(0, 0, this.getWidth(), this.getHeight());
            radius = roundPx;
            mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            hasInit = true;
        }
        // The offscreen layer makes SRC_IN test against this layer's rounded rectangle alone;
        // without it, the image would be masked by whatever was already on the canvas.
        int sc = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        roundRect.set(0, 0, this.getWidth(), this.getHeight());

        // The paint's default opaque colour serves only as a mask: the image later shows wherever
        // this rectangle set alpha.
        canvas.drawRoundRect(roundRect, radius, radius, paint);

        // This must run before super.onDraw, which draws the drawable with the paint modified
        // here.
        reflectSetXfermode();
        super.onDraw(canvas);

        if (canvas != null) {
            canvas.restoreToCount(sc);
        }
    }

    /**
     * Reflection works only for drawables whose constant state is BitmapDrawable's nested
     * BitmapState. For any other drawable, the field read throws IllegalArgumentException, which
     * is caught and printed, and the image is drawn unclipped.
     */
    private void reflectSetXfermode() {
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;

        Class<?>[] innerClasses = BitmapDrawable.class.getDeclaredClasses();
        Class<?> bsClass = null;
        for (Class<?> innerClass : innerClasses) {
            if (innerClass.getName().equals("android.graphics.drawable.BitmapDrawable$BitmapState")) {
                bsClass = innerClass;
            }
        }

        // mutate() is called for its side effect: it gives this drawable its own state, so the
        // transfer mode is not shared with other drawables loaded from the same resource.
        if (bsClass != null && drawable.mutate().getConstantState() != null) {
            try {
                Field mPaintField = bsClass.getDeclaredField("mPaint");
                mPaintField.setAccessible(true);
                Drawable.ConstantState constantState = drawable.getConstantState();
                Paint paint = (Paint) mPaintField.get(constantState);

                /*
                 * 设置转换方式
                 */
                paint.setXfermode(mPorterDuffXfermode);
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
