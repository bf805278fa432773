/*
 * Stand-in for the AndExoPlayer video view (com.potyvideo.library.AndExoPlayerView): plays a
 * local file or URL with the platform VideoView and its media controls.
 */
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class AndExoPlayerView extends FrameLayout {
    private final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Starts playing the file path or URL. */
    public void setSource(String source) {
        Uri uri = source.contains("://") ? Uri.parse(source) : Uri.fromFile(new java.io.File(source));
        videoView.setVideoURI(uri);
        videoView.start();
    }
}
