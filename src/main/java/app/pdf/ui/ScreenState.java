/*
 * Holds twelve Object fields in three groups of four whose contents depend on the constructor.
 * With the corner-shape constructors, the tween fields are corner treatments, the radius fields
 * are AbsoluteCornerSize values and the state fields are ic.a_2.y() results. Other constructors
 * reuse the same fields for two screens' views or for API wrappers. The builder constructor copies
 * fields a through l of a uc.j_2, and toBuilder passes this state to a new uc.j_2.
 */
package app.pdf.ui;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;

import com.pellezo.docxreader.ui.widgets.AppButton;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import app.client.HostConfig;
import config.RequestConfig;

public final class ScreenState {
    public Object firstTween;
    public Object secondTween;
    public Object thirdTween;
    public Object fourthTween;
    public Object firstRadius;
    public Object secondRadius;
    public Object thirdRadius;
    public Object fourthRadius;
    public Object firstState;
    public Object secondState;
    public Object thirdState;
    public Object fourthState;

    /**
     * Creates one ApiClient from source and the accessToken of a Credential built with only name
     * set, and stores it as firstTween. The seven fields not given a DropboxApi each get their own
     * new EdgeTreatment.
     */
    public ScreenState(RequestConfig source, String name) {
        HostConfig ignored = HostConfig.DEFAULT;
        auth.Credential descriptor = new auth.Credential(null, name, null, null, null);
        http.ApiClient wrapper = new http.ApiClient(source, descriptor.accessToken);

        // thirdTween, fourthTween, fourthRadius and firstState each get their own DropboxApi around
        // the same wrapper.
        this.firstTween = wrapper;
        this.secondTween = new EdgeTreatment();
        this.thirdTween = new app.api.DropboxApi(wrapper);
        this.fourthTween = new app.api.DropboxApi(wrapper);
        this.firstRadius = new EdgeTreatment();
        this.secondRadius = new EdgeTreatment();
        this.thirdRadius = new EdgeTreatment();
        this.fourthRadius = new app.api.DropboxApi(wrapper);
        this.firstState = new app.api.DropboxApi(wrapper);
        this.secondState = new EdgeTreatment();
        this.thirdState = new EdgeTreatment();
        this.fourthState = new EdgeTreatment();
    }

    /**
     * Every corner gets a RoundedCornerTreatment with an absolute size of 0, and each state field
     * gets its own ic.a_2.y() result.
     */
    public ScreenState() {
        this.firstTween = new RoundedCornerTreatment();
        this.secondTween = new RoundedCornerTreatment();
        this.thirdTween = new RoundedCornerTreatment();
        this.fourthTween = new RoundedCornerTreatment();
        this.firstRadius = new AbsoluteCornerSize(0.0f);
        this.secondRadius = new AbsoluteCornerSize(0.0f);
        this.thirdRadius = new AbsoluteCornerSize(0.0f);
        this.fourthRadius = new AbsoluteCornerSize(0.0f);
        this.firstState = ic.a_2.y();
        this.secondState = ic.a_2.y();
        this.thirdState = ic.a_2.y();
        this.fourthState = ic.a_2.y();
    }

    /**
     * Fills the same defaults, then replaces all twelve fields from builder fields a to l in
     * declared order, a to firstTween through l to fourthState. Because every field is
     * overwritten, a null in the builder leaves null, not the default.
     */
    public ScreenState(uc.j_2 builder) {
        this.firstTween = new RoundedCornerTreatment();
        this.secondTween = new RoundedCornerTreatment();
        this.thirdTween = new RoundedCornerTreatment();
        this.fourthTween = new RoundedCornerTreatment();
        this.firstRadius = new AbsoluteCornerSize(0.0f);
        this.secondRadius = new AbsoluteCornerSize(0.0f);
        this.thirdRadius = new AbsoluteCornerSize(0.0f);
        this.fourthRadius = new AbsoluteCornerSize(0.0f);
        this.firstState = ic.a_2.y();
        this.secondState = ic.a_2.y();
        this.thirdState = ic.a_2.y();
        this.fourthState = ic.a_2.y();
        this.firstTween = builder.a;
        this.secondTween = builder.b;
        this.thirdTween = builder.c;
        this.fourthTween = builder.d;
        this.firstRadius = builder.e;
        this.secondRadius = builder.f;
        this.thirdRadius = builder.g;
        this.fourthRadius = builder.h;
        this.firstState = builder.i;
        this.secondState = builder.j;
        this.thirdState = builder.k;
        this.fourthState = builder.l;
    }

    /**
     * The last four views are not stored in parameter order: gridView goes to secondState, widget
     * to thirdState and relativeLayout2 to firstState.
     */
    public ScreenState(RoundCornerLayout roundCornerLayout, RoundCornerLayout roundCornerLayout2, AdView adView, FrameLayout frameLayout, AppToolBar appToolBar, AppButton appButton, LinearLayout linearLayout, RelativeLayout relativeLayout, GridView gridView, v_2 widget, RelativeLayout relativeLayout2, TextView textView) {
        this.firstTween = roundCornerLayout;
        this.secondTween = roundCornerLayout2;
        this.thirdTween = adView;
        this.fourthTween = frameLayout;
        this.firstRadius = appToolBar;
        this.secondRadius = appButton;
        this.thirdRadius = linearLayout;
        this.fourthRadius = relativeLayout;
        this.secondState = gridView;
        this.thirdState = widget;
        this.firstState = relativeLayout2;
        this.fourthState = textView;
    }

    /**
     * Views are spread over the fields out of parameter order; for example, relativeLayout goes to
     * fourthRadius and the first TextView to fourthState, so readers must cast by this mapping.
     */
    public ScreenState(RelativeLayout relativeLayout, Button button, Button button2, FrameLayout frameLayout, TextView textView, ImageView imageView, ProgressBar progressBar, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.fourthRadius = relativeLayout;
        this.firstTween = button;
        this.secondTween = button2;
        this.fourthTween = frameLayout;
        this.fourthState = textView;
        this.thirdTween = imageView;
        this.firstRadius = progressBar;
        this.firstState = relativeLayout2;
        this.secondRadius = textView2;
        this.thirdRadius = textView3;
        this.secondState = textView4;
        this.thirdState = textView5;
    }

    /**
     * Tests the treatment against the two subclasses and only calls getClass on a match. A null
     * treatment matches neither, so it passes through without an exception.
     */
    public static void applyTween(com.google.android.material.shape.CornerTreatment treatment) {
        if (treatment instanceof RoundedCornerTreatment) {
            treatment.getClass();
        } else if (treatment instanceof CutCornerTreatment) {
            treatment.getClass();
        }
    }

    /**
     * The new uc.j_2 receives this whole state; its fields a to l are what the builder constructor
     * reads back.
     */
    public final uc.j_2 toBuilder() {
        return new uc.j_2(this);
    }
}
