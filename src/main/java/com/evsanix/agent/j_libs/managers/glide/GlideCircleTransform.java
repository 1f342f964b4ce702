/*
 * Glide transformation that crops each loaded bitmap to a centred square and paints it as an
 * anti-aliased circle on an ARGB_8888 bitmap. The bitmap is taken from Glide's pool when one is
 * available. The requested output size is ignored: the result's side always equals the source's
 * shorter side.
 */
package com.evsanix.agent.j_libs.managers.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide图片转Bitmap圆形图具体操作
 */
public class GlideCircleTransform extends BitmapTransformation {
    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    /**
     * 剪圆图
     */
    private static Bitmap createCircleBitmap(BitmapPool pool, Bitmap source){
        if (source == null) return null;
        // Example: a 400x300 source gives length 300, and the square is cut from x = 50, y = 0.
        int length = Math.min(source.getWidth(), source.getHeight());
        //从中心裁剪出正方形
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth()-length)/2, (source.getHeight()-length)/2, length, length);
        //优先复用BitmapPool中的位图
        Bitmap result = pool.get(length,length, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(length,length, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The centre and radius are both half the side, so the circle touches all four edges and
        // never samples outside the square.
        float r = length/2f;
        canvas.drawCircle(r,r,r,paint);
        return result;
    }

    /**
     * Built from the class name alone because the transform has no settings, so all instances
     * share one cache identity.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }
}
