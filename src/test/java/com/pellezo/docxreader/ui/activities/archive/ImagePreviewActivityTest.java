/*
 * Writes a 40x20 PNG, opens it in ImagePreviewActivity, and checks two views: the front view keeps
 * the hard red–blue edge, and the back view holds a blurred copy in which both colours mix across
 * that edge. NATIVE graphics mode gives real pixel data, so the bitmaps the views hold can be
 * compared pixel by pixel.
 */
package com.pellezo.docxreader.ui.activities.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import robohost.AppTestRunner;

/** An image of an extracted archive is shown sharp in front of a blurred copy. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theImageIsShownSharpOverABlurredCopy() throws Exception {
        // Columns 0–19 stay red and columns 20–39 turn blue, so x=19 and x=20 sit on either side
        // of the edge.
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        File png = folder.newFile("pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect and the decoded pixels match
            // exactly.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("path", png.getPath()).putExtra("filename", "pic.png");
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        Bitmap sharp = shown(activity.imageView);
        assertEquals(Color.RED, sharp.getPixel(19, 10));
        assertEquals(Color.BLUE, sharp.getPixel(20, 10));
        Bitmap blurred = shown(activity.blurImageView);
        // A width of 40 shows the blurred bitmap keeps the source width.
        assertEquals(40, blurred.getWidth());
        // Blurring averages neighbouring pixels, so neither pixel next to the edge keeps its pure
        // colour.
        assertNotEquals(Color.RED, blurred.getPixel(19, 10));
        assertNotEquals(Color.BLUE, blurred.getPixel(20, 10));
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
