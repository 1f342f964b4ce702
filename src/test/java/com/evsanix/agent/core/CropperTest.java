/*
 * Writes a solid-colour 400x300 PNG to the cache directory and opens CropperActivity with its path
 * in the "path" extra. The test then presses crop, clicks the OK button found inside the preview,
 * and reads the result. It expects the activity to be finishing, with RESULT_OK and a "data" extra
 * pointing to a saved 320x240 image of nearly the same colour.
 */
package com.evsanix.agent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.utils.CropperActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cropper, started with the path of an image: crop, then OK returns the saved crop. */
@RunWith(RobolectricTestRunner.class)
public class CropperTest {
    @Test
    public void cropThenOkReturnsTheSavedCrop() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        BufferedImage photo = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        // Every pixel gets the same RGB, so any crop region has that colour and the centre check
        // does not depend on where the window lies.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) photo.setRGB(x, y, 0xc82828);
        ImageIO.write(photo, "png", png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class).putExtra("path", png.getPath());
        CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();
        // A finishing activity right after setup would mean the image at the path could not be
        // used, so the crop steps below would be meaningless.
        assertFalse("the image loads", cropper.isFinishing());

        cropper.findViewById(R.id.Button_crop).performClick();
        View preview = cropper.findViewById(R.id.preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        ArrayList<View> ok = new ArrayList<>();
        // The OK button is found by its visible text within the preview rather than by id, and the
        // first match is clicked.
        preview.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();

        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The result intent's "data" extra holds a file path, which is decoded here as a bitmap.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(cropper).getResultIntent().getStringExtra("data"));
        assertEquals(320, saved.getWidth()); // the crop window starts at 80% of the image
        assertEquals(240, saved.getHeight());
        int centre = saved.getPixel(160, 120); // a JPEG of the same colour
        // A delta of 4 per channel absorbs the small colour shift of the lossy save; the expected
        // channels are 200, 40 and 40.
        assertEquals(0xc8, Color.red(centre), 4);
        assertEquals(0x28, Color.green(centre), 4);
        assertEquals(0x28, Color.blue(centre), 4);
    }
}
