/*
 * Displays an image from a file path handed over in the intent, layering a sharp decode of it over
 * a blurred decode of the same file. onCreate works in a fixed order: status bar color, layout,
 * view lookup, then decoding, so both views exist before any bitmap is set.
 */
package com.pellezo.docxreader.ui.activities.archive;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jgabrielfreitas.core.BlurImageView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import theme.StatusBarHelper;

public class ImagePreviewActivity extends AppCompatActivity {
    public BlurImageView blurImageView;
    public String imagePath;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Status bar tinting is applied only from API 23 upward; on older versions the window
        // keeps the color its theme gives it.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(StatusBarHelper.primaryStatusColor(this));
        }
        setContentView(R.layout.activity_image_preview);
        BlurImageView blurImageView2 = (BlurImageView) findViewById(R.id.BlurImageView);
        this.blurImageView = blurImageView2;
        this.imageView = (ImageView) findViewById(R.id.imageView);
        if (getIntent() != null) {
            if (getIntent().getExtras().containsKey("path")) {
                String string = getIntent().getExtras().getString("path");
                this.imagePath = string;
                // Any exception thrown while decoding or setting the bitmaps is caught and
                // dropped, so a failure here does not end onCreate.
                try {
                    // Blurred copy as background, sharp copy in front
                    this.blurImageView.setImageBitmap(BitmapFactory.decodeFile(string));
                    this.blurImageView.setBlur(10);
                    this.imageView.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
                    // Rotation is reset to zero so the sharp image is shown upright whatever
                    // rotation the layout gave the view.
                    this.imageView.setRotation(0.0f);
                } catch (Exception unused) {
                }
            }
            if (getIntent().getExtras().containsKey("filename")) {
                getIntent().getExtras().getString("filename");
            }
        }
    }
}
