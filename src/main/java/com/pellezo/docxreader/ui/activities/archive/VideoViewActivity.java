/*
 * Plays a video file named in the intent inside an embedded player and shows the file's name as
 * the toolbar title. The source and title are each set only when their extra is present. The back
 * arrow's click handler is attached last, after the views are bound.
 */
package com.pellezo.docxreader.ui.activities.archive;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.potyvideo.library.AndExoPlayerView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import theme.StatusBarHelper;

import app.clicksupport.ViewClickDispatcher;

public class VideoViewActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public AndExoPlayerView playerView;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(StatusBarHelper.secondaryStatusColor(this));
        }
        setContentView(R.layout.activity_video_view);
        this.playerView = (AndExoPlayerView) findViewById(R.id.andExoPlayerView);
        this.titleView = (TextView) findViewById(R.id.toolBarTitle);
        if (getIntent() != null) {
            if (getIntent().getExtras().containsKey("path")) {
                // The source is set only when a "path" extra is present; without it the player is
                // left with no source.
                this.playerView.setSource(getIntent().getExtras().getString("path"));
            }
            if (getIntent().getExtras().containsKey("filename")) {
                this.titleView.setText(getIntent().getExtras().getString("filename"));
            }
        }
        ((ImageView) findViewById(R.id.arrowBack)).setOnClickListener(new ViewClickDispatcher(8, this));
    }
}
