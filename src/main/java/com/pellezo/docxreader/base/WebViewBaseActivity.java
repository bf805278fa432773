/*
 * Inflates the webview layout and looks up its required toolbar, header and PDF view. It wraps
 * them, along with the root, in a SharedStateHolder stored in binding, then makes that root the
 * content view. If a required view is missing, it throws NullPointerException naming the first id
 * that was not found.
 */
package com.pellezo.docxreader.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.v_2;

import cd.b_2;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.history.SharedStateHolder;

public class WebViewBaseActivity extends BaseActivity {
    public SharedStateHolder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.webview, null, false);
        // The layout root must be a RoundCornerLayout, or this cast fails.
        RoundCornerLayout viewToReturn = (RoundCornerLayout) view;

        // i always holds the id being looked up, so a failure message names it. For example, a
        // missing header leaves i at R.id.header.
        int i = R.id.appToolbar;

        AppToolBar appToolBar = (AppToolBar) d_2.t(view, R.id.appToolbar);
            if (appToolBar != null) {
                i = R.id.header;

                View header = d_2.t(view, R.id.header);
                    if (header != null) {
                        v_2 bind = v_2.b(header);
                        i = R.id.pdfView;

                        PDFView pdfView = (PDFView) d_2.t(view, R.id.pdfView);

                        if (pdfView != null) {
                            SharedStateHolder holder = new SharedStateHolder(7, viewToReturn, viewToReturn, appToolBar, bind, pdfView);
                            this.binding = holder;
                            RoundCornerLayout root;
                            // Both branches take holder.owner as the root.
                            switch (7) {
                                case 5:
                                    root = (RoundCornerLayout) holder.owner;
                                    break;
                                default:
                                    root = (RoundCornerLayout) holder.owner;
                                    break;
                            }
                            b_2.h(root, "getRoot(...)");
                            this.setContentView(root);
                            // Returning here is the only way past the exception below.
                            return;
                        }
                    }


            }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
