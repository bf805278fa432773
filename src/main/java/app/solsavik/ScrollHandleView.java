/*
 * A page-number handle that attaches to a PDFView and moves along one axis, chosen by pdfView.W.
 * When W is true it runs vertically along the right edge; otherwise it runs along the bottom.
 * setupLayout must run first, since that is where pdfView is stored. setScroll places the handle
 * from a scroll fraction, and dragging moves it through setPosition and passes a derived fraction
 * back to the PDFView. The handler posts hideTask one second after a drag ends, and either a new
 * touch or setScroll on a visible handle cancels it.
 */
package app.solsavik;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.e_2;

import animation.AnimationManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import compat.ResourceColors;

import display.DeviceUtils;


import scroll.ScrollHandle;

public final class ScrollHandleView extends RelativeLayout implements ScrollHandle {
    public final Context context;
    public PDFView pdfView;
    /**
     * Added to each setPosition input and recomputed from the handle's new position at the end of
     * setPosition.
     */
    public float pageOffset = 0;
    public final TextView pageNumberText;
    public final Handler handler = new Handler();
    public final e_2 hideTask = new e_2(21, this);
    /**
     * Distance from the finger to the handle's edge at touch down. It keeps the handle from
     * jumping under the finger while dragging.
     */
    public float touchOffset;

    public ScrollHandleView(Context context) {
        super(context);
        this.context = context;
        this.pageNumberText = new TextView(context);
        // Starts invisible; setScroll makes it visible.
        setVisibility(View.INVISIBLE);
        setTextColor(Color.BLACK);
        setTextSize(16);
    }

    private void setPosition(float pos) {
        // A NaN or infinite input leaves the handle where it is.
        if (!Float.isInfinite(pos) && !Float.isNaN(pos)) {
            float pdfViewSize;
            if (pdfView.W) {
                pdfViewSize = pdfView.getHeight();
            } else {
                pdfViewSize = pdfView.getWidth();
            }
            // Clamps the handle to 0 through the PDFView's extent minus 40 dp. With a height of
            // 1000 px and 40 dp equal to 80 px, an input of 990 with pageOffset 0 becomes 920, and
            // a negative input becomes 0.
            float scrollHandlePos = pos - pageOffset;
            if (scrollHandlePos < 0) {
                scrollHandlePos = 0;
            } else if (scrollHandlePos > pdfViewSize - DeviceUtils.dpToPx(40, context)) {
                scrollHandlePos = pdfViewSize - DeviceUtils.dpToPx(40, context);
            }
            if (pdfView.W) {
                setY(scrollHandlePos);
            } else {
                setX(scrollHandlePos);
            }
            float scrollHandleOffset, pageHeightOrWidth, pdfViewHeightOrWidth;
            if (pdfView.W) {
                scrollHandleOffset = getY();
                pageHeightOrWidth = getHeight();
                pdfViewHeightOrWidth = pdfView.getHeight();
            } else {
                scrollHandleOffset = getX();
                pageHeightOrWidth = getWidth();
                pdfViewHeightOrWidth = pdfView.getWidth();
            }
            // Example: a handle at 460 with an old pageOffset of 0, a PDFView height of 1000 and a
            // handle height of 80 gives (460 + 0) / 1000 * 80 = 36.8.
            pageOffset = (scrollHandleOffset + pageOffset) / pdfViewHeightOrWidth * pageHeightOrWidth;

            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches pass to super when no PDFView is attached, it has no pages, or pdfView.h()
        // returns true.
        if (!(pdfView == null || pdfView.getPageCount() <= 0 || pdfView.h())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // Before the drag takes over, this stops any fling by clearing flinging and
                    // force-finishing the OverScroller, then cancels the pending hideTask.
                    AnimationManager scroller = pdfView.n;
                    scroller.flinging = false;
                    ((OverScroller) scroller.overScroller).forceFinished(true);
                    handler.removeCallbacks(hideTask);
                    if (pdfView.W) {
                        touchOffset = event.getRawY() - getY();
                    } else {
                        touchOffset = event.getRawX() - getX();
                    }
                }
                // ACTION_DOWN falls through to this case with no break, so the handle is also
                // positioned on the first touch.
                case MotionEvent.ACTION_MOVE: {
                    if (pdfView.W) {
                        setPosition(event.getRawY() - touchOffset + pageOffset);
                        // Passes pageOffset divided by the handle's extent along its axis to
                        // pdfView.s.
                        pdfView.s(pageOffset / getHeight(), false);
                    } else {
                        setPosition(event.getRawX() - touchOffset + pageOffset);
                        pdfView.s(pageOffset / getWidth(), false);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP: {
                    // hideTask runs 1000 ms after release unless a new touch or setScroll cancels
                    // it first. pdfView.q() is called right away.
                    handler.postDelayed(hideTask, 1000);
                    pdfView.q();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // setText is skipped when getText() equals the new string.
        if (!pageNumberText.getText().equals(text)) {
            pageNumberText.setText(text);
        }
    }

    /**
     * position is a fraction of the PDFView's extent along the handle's axis; for example, 0.5
     * with a height of 1000 gives setPosition(500). With no PDFView, only the visibility changes.
     */
    public void setScroll(float position) {
        if (getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(hideTask);
        } else {
            setVisibility(View.VISIBLE);
        }
        float scrollHandleSize;
        if (pdfView != null) {
            if (pdfView.W) {
                scrollHandleSize = pdfView.getHeight();
            } else {
                scrollHandleSize = pdfView.getWidth();
            }
            setPosition(scrollHandleSize * position);
        }
    }

    public void setTextColor(int color) {
        pageNumberText.setTextColor(color);
    }

    public void setTextSize(int size) {
        // The size is in dip, so the text keeps the same physical size across screen densities.
        pageNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * Vertical mode makes a 65 by 40 dp handle aligned right; otherwise it is 40 by 65 dp and
     * aligned bottom. Either way, the 40 dp side lies along the axis of travel and matches the
     * clamp in setPosition. The text is centred in the handle, and pdfView2 is stored only after
     * this view is added to it.
     */
    public void setupLayout(PDFView pdfView2) {
        Drawable backgroundResource;
        int widthDp, heightDp;
        int align;
        if (pdfView2.W) {
            Object lock = ResourceColors.lock;
            backgroundResource = ResourceColors.getDrawable(context, R.drawable.default_scroll_handle_right);
            widthDp = 65;
            heightDp = 40;
            align = RelativeLayout.ALIGN_PARENT_RIGHT;
        } else {
            Object lock = ResourceColors.lock;
            backgroundResource = ResourceColors.getDrawable(context, R.drawable.default_scroll_handle_bottom);
            widthDp = 40;
            heightDp = 65;
            align = RelativeLayout.ALIGN_PARENT_BOTTOM;
        }
        setBackground(backgroundResource);
        RelativeLayout.LayoutParams lp = new LayoutParams(DeviceUtils.dpToPx(widthDp, context),
                DeviceUtils.dpToPx(heightDp, context));
        lp.setMargins(0, 0, 0, 0);
        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvlp.addRule(CENTER_IN_PARENT, -1);
        addView(pageNumberText, tvlp);
        lp.addRule(align);
        pdfView2.addView(this, lp);
        this.pdfView = pdfView2;
    }
}
