/*
 * Draws its image clipped to a circle, or to a rounded rectangle when rounded is set, with an
 * optional stroked border. Each image setter, size change and border-width change stores the
 * content as a bitmap and calls updateShader. updateShader builds a clamped BitmapShader,
 * recomputes the border and image geometry from the view size, then calls updateMatrix to
 * center-crop the bitmap into the inner rectangle. onDraw only paints with those prepared paints
 * and sizes. Updates requested before init has run are deferred through ready and pendingUpdate.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evsanix.agent.R;

/**
 * 圆形图片
 */
public class CircularImage extends ImageView {
    /**
     * The scale type is fixed: getScaleType always reports CENTER_CROP and setScaleType throws for
     * any other value.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private final RectF imageRect = new RectF();
    private final RectF borderRect = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    // 圆角矩形
    private boolean rounded = false;
    /**
     * Corner radius in pixels; the 12 applies when the view is built without attributes, through
     * the one-argument constructor.
     */
    private int cornerRadius = 12;

    private int borderColor = Color.BLACK;
    /**
     * Stroke width in pixels; 0 means onDraw draws no border and the image fills the whole view.
     */
    private int borderWidth = 0;

    private Bitmap bitmap;
    private BitmapShader shader;
    /**
     * Cached bitmap size that updateMatrix uses to compute the center-crop scale.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Half the shorter side of imageRect, so the image circle fits inside the border.
     */
    private float circleRadius;
    private float borderRadius;

    /**
     * These two flags have no initializers, so a pendingUpdate set while the superclass
     * constructor runs keeps its value until init reads it.
     */
    private boolean ready;
    private boolean pendingUpdate;

    public CircularImage(Context context) {
        super(context);
        init();
    }

    public CircularImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads attributes from the CircleImageView styleable.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyle, 0);
        // Defaults are no border, black, circle, 12 px corners.
        borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = array.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        rounded = array.getBoolean(R.styleable.CircleImageView_rounded_corner, false);
        cornerRadius = array.getDimensionPixelSize(R.styleable.CircleImageView_rounded_radius, 12);
        // Recycles the typed array before init, because init does not need it.
        array.recycle();
        init();
    }

    private void init() {
        // Calls super directly because the override accepts CENTER_CROP but does nothing with it.
        super.setScaleType(SCALE_TYPE);
        ready = true;
        // Runs any shader update that a setter requested before the view was ready.
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format(
                    "ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable nothing is drawn, not even the border.
        if (getDrawable() == null) {
            return;
        }
        // Paints imageRect, which is inset by the border width, then strokes borderRect, which
        // covers the whole view, with the same corner radius.
        if (rounded) { // 圆角矩形
            canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius,
                    imagePaint);

            if (borderWidth != 0) {
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius,
                        borderPaint);
            }
        } else { // 圆形
            // The center uses integer division, so on an odd width the circle sits half a pixel
            // left of true center.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);

            if (borderWidth != 0) {
                // Example: a 100x100 view with a 4 px border has borderRadius 48, so the stroke
                // spans radius 46 to 50 and meets the image circle of radius 46.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
            }
        }
    }

    protected void onSizeChanged(int canvasW, int canvasH, int oldW, int oldH) {
        super.onSizeChanged(canvasW, canvasH, oldW, oldH);
        // The geometry depends on getWidth and getHeight, which are 0 before the first layout, so
        // it is recomputed whenever the size changes.
        updateShader();
    }

    // 设置边框颜色
    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        // An unchanged color returns early to avoid a redraw.
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        // Color only affects borderPaint, so a redraw is enough and the shader is not rebuilt.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    // 设置边框宽度
    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // Width changes both rectangles and both radii, so the full update is needed.
        updateShader();
    }

    // 设置图片
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Keeps the bitmap, because updateShader builds the shader from this field and not from
        // the drawable.
        this.bitmap = bitmap;
        updateShader();
    }

    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads getDrawable after super has resolved the resource or URI into a drawable.
        this.bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        this.bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    /**
     * A BitmapDrawable's own bitmap is used as is. A ColorDrawable, or any drawable without an
     * intrinsic size, is rendered to 1x1 and scaled up by the shader matrix. Any other drawable is drawn at its
     * intrinsic size. Running out of memory yields null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                    || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds match the bitmap, so the drawable fills it; a 1x1 bitmap holds a single color
            // that the shader matrix later scales.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void updateShader() {
        // Before init has run, only marks the update as pending.
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        // A null bitmap, for example after an out-of-memory conversion, leaves the previous shader
        // and geometry unchanged.
        if (bitmap == null) {
            return;
        }

        /**
         * BitmapShader属性
         *
         * CLAMP：拉伸 
         * MIRROR：表示翻转的重复该图像整个画布 
         * REPEAT：则表示水平和垂直平铺图像的重复。
         */
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Paints are reconfigured on every update, so a new borderWidth or borderColor also
        // reaches borderPaint here.
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // Subtracts the stroke width so the stroke, which is centered on the radius, stays inside
        // the view.
        borderRadius = Math.min(
                (borderRect.height() - borderWidth) / 2,
                (borderRect.width() - borderWidth) / 2);
        // Insets the image by borderWidth on every side; for a 100x100 view with a 4 px border
        // this gives 4..96, a 92 px square.
        imageRect.set(borderWidth, borderWidth, borderRect.width()
                - borderWidth, borderRect.height() - borderWidth);
        circleRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);

        // The matrix needs the new imageRect and bitmap size, so it must run after the geometry is
        // set.
        updateMatrix();
        invalidate();
    }

    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Resets the matrix so the previous scale and translation do not accumulate.
        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying. A relatively wider bitmap is scaled to the
        // rect height and centered horizontally; otherwise it is scaled to the rect width and
        // centered vertically.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            // Example: a 200x100 bitmap into a 92x92 rect gives scale 0.92, scaled width 184 and
            // dx (92 - 184) / 2 = -46.
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and casting to int rounds positive offsets, but truncates toward zero, so dx
        // -46 becomes -45. borderWidth is added because imageRect starts at that offset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }
}
