/*
 * Holds twenty references under one type for two separate uses. One constructor wires a chain of
 * objects from four supplied parts, each built from ones made before it. The other just stores
 * twenty already-inflated views. Fields are final and typed Object, so nothing changes after
 * construction and a reader must cast each field to whatever its constructor put there. In the
 * wiring constructor, titleLabel and spinner sit at the end of the chain and take many of the
 * other fields as inputs.
 */
package app.pdf.ui;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.f00;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.l10;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.yo0;
import com.google.android.gms.internal.ads.zy;

import f8.b0_2;

import java.util.List;

public final class ContentHolder {

    /**
     * All twenty fields are typed Object, and their concrete type depends on the constructor. For
     * example, frameOne is a cz from the first constructor but a FrameLayout from the second, so a
     * cast that fits one kind of instance throws ClassCastException on the other.
     */
    public final Object rootLayout;
    public final Object panelLayout;
    public final Object cornerLayout;
    public final Object frameOne;
    public final Object toolBarHolder;
    public final Object imageOne;
    public final Object imageTwo;
    public final Object imageThree;
    public final Object imageFour;
    public final Object frameTwo;
    public final Object editField;
    public final Object searchBar;
    public final Object imageFive;
    public final Object linearPanel;
    public final Object frameThree;
    public final Object titleLabel;
    public final Object subtitleLabel;
    public final Object spinner;
    public final Object relativePanel;
    public final Object footerLabel;

    /**
     * Each later object takes earlier fields as arguments: frameTwo, imageThree and imageFour feed
     * imageFive, searchBar feeds linearPanel, and all of those feed titleLabel and then spinner.
     * Every (ed1) cast requires the earlier object to be an ed1 at runtime, or construction ends
     * with a ClassCastException.
     */
    public ContentHolder(iv contentHolderFactory, nv homeLayoutActions, io0 themeActions, d50 layoutProvider) {
        this.relativePanel = this;
        this.cornerLayout = contentHolderFactory;
        this.panelLayout = homeLayoutActions;
        this.rootLayout = layoutProvider;

        this.frameOne = new cz(themeActions);
        this.frameTwo = new zy(themeActions);

        int ignored = cd1.c;
        // The number passed to each P0 call equals how many items are then added to that list: 0
        // and 2 here, 4 and 3 for settings, and 1 and 1 for storage.
        List languageInstances = b0_2.P0(0);
        List languageCollections = b0_2.P0(2);
        languageCollections.add(homeLayoutActions.O0);
        languageCollections.add(homeLayoutActions.P0);
        cd1 languageBuilder = new cd1(languageInstances, languageCollections);
        this.frameThree = languageBuilder;
        // toolBarHolder wraps the same cd1 instance that frameThree holds, so the two fields share
        // it; imageTwo likewise wraps imageOne's settingsBuilder below.
        this.toolBarHolder = yo0.i(languageBuilder, 20);

        List settingsInstances = b0_2.P0(4);
        List settingsCollections = b0_2.P0(3);
        settingsInstances.add(homeLayoutActions.f1);
        settingsInstances.add(homeLayoutActions.g1);
        settingsInstances.add(homeLayoutActions.h1);
        settingsCollections.add(homeLayoutActions.p1);
        settingsCollections.add(homeLayoutActions.q1);
        settingsCollections.add(homeLayoutActions.r1);
        // i1 is added after the collection items but still goes to the instance list, making it
        // the last of its four entries.
        settingsInstances.add(homeLayoutActions.i1);
        cd1 settingsBuilder = new cd1(settingsInstances, settingsCollections);
        this.imageOne = settingsBuilder;
        this.imageTwo = yo0.i(settingsBuilder, 22);

        this.imageThree = new az(themeActions);
        this.imageFour = new bz(themeActions);
        this.imageFive = new f00(
                (ed1) frameTwo, (ed1) imageThree, homeLayoutActions.I0,
                (ed1) imageFour, homeLayoutActions.o);

        this.editField = xc1.b(ic.a_2.e);

        List storageInstances = b0_2.P0(1);
        List storageCollections = b0_2.P0(1);
        storageCollections.add(homeLayoutActions.t1);
        storageInstances.add(homeLayoutActions.u1);
        cd1 storageBuilder = new cd1(storageInstances, storageCollections);
        this.searchBar = storageBuilder;

        this.linearPanel = new l10((ed1) searchBar);

        this.titleLabel = new lz(
                (ed1) frameOne, (ed1) frameTwo, (ed1) toolBarHolder,
                (ed1) imageTwo, homeLayoutActions.s1, (ed1) imageFive,
                (ed1) editField, (ed1) linearPanel);

        this.subtitleLabel = new gy(layoutProvider);

        this.footerLabel = new fy(layoutProvider);

        this.spinner = xc1.b(new de_2(
                (ed1) titleLabel, (ed1) subtitleLabel, (ed1) footerLabel,
                contentHolderFactory.h, 3));
    }

    /**
     * Stores the views one to one in parameter order, from rootLayout first to footerLabel last,
     * so callers must pass them in exactly this sequence.
     */
    public ContentHolder(RoundCornerLayout roundCornerLayout, RelativeLayout relativeLayout, RoundCornerLayout roundCornerLayout2, FrameLayout frameLayout, AppToolBar appToolBar, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout2, EditText editText, v_2 widget, ImageView imageView5, LinearLayout linearLayout, FrameLayout frameLayout3, TextView textView, TextView textView2, ProgressBar progressBar, RelativeLayout relativeLayout2, TextView textView3) {
        this.rootLayout = roundCornerLayout;
        this.panelLayout = relativeLayout;
        this.cornerLayout = roundCornerLayout2;
        this.frameOne = frameLayout;
        this.toolBarHolder = appToolBar;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.frameTwo = frameLayout2;
        this.editField = editText;
        this.searchBar = widget;
        this.imageFive = imageView5;
        this.linearPanel = linearLayout;
        this.frameThree = frameLayout3;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.spinner = progressBar;
        this.relativePanel = relativeLayout2;
        this.footerLabel = textView3;
    }
}
