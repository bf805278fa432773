/*
 * Builds the recent files screen by inflating activity_recent_file and resolving its toolbar,
 * header and fragment container into a HeaderBinding. On a fresh start it adds RecentFileFragment
 * to that container. It then sets the content view, styles the toolbar title and header text, and
 * wires back navigation through ToolbarHelper. If any of the three required views is missing from
 * the layout, creation ends with a NullPointerException that names the resource being looked up.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.v_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.RecentFileFragment;

import toolbar.ToolbarHelper;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;

import app.pdf.ui.HeaderBinding;

/**
 * Screen that shows the recent files list by hosting RecentFileFragment in the
 * recent_file_fragment container.
 */
public class RecentFileActivity extends BaseActivity {
	public static final int defaultValue = 0;
	public HeaderBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View inflate = getLayoutInflater().inflate(R.layout.activity_recent_file, null, false);
		// i is reassigned before each lookup, so the throw at the end reports whichever ID was
		// being resolved when a lookup came back null.
		int i = R.id.appToolbar;
		AppToolBar appToolBar = (AppToolBar) d_2.t(inflate, i);
		if (appToolBar != null) {
			i = R.id.header;
			View t = d_2.t(inflate, i);
			if (t != null) {
				v_2 headerBdg = v_2.b(t);
				i = R.id.recent_file_fragment;
				FrameLayout frameLayout = (FrameLayout) d_2.t(inflate, i);
				if (frameLayout != null) {
					// The inflated root is cast to RoundCornerLayout, so the layout's root element
					// must be that type.
					binding = new HeaderBinding((RoundCornerLayout) inflate, appToolBar, headerBdg, frameLayout);
					FragmentManager fragmentManager = getSupportFragmentManager();
					// Adds the recent files fragment into its container
					FragmentTransaction aVar = fragmentManager.beginTransaction();
					aVar.add(R.id.recent_file_fragment, new RecentFileFragment());
					// The fragment is committed only when there is no saved state; on re-creation
					// the fragment manager restores the earlier fragment, and committing again
					// would add a second copy.
					if (savedInstanceState == null) aVar.commit();
					setContentView(binding.cornerLayout);
					setupSystemBars();
					binding.toolBar.setToolbarTitle("Recent Files");
					adaptFitsSystemWindows(getWindow().getDecorView());
					((AppGradientTextView) binding.searchBar.f).setTextAppearance(this, R.style.PageTitleBold);
					((AppGradientTextView) binding.searchBar.f).applyFontStyle(1, this);
					new ToolbarHelper(binding.toolBar, this)
							.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ViewClickDispatcher(12, this));
					return;
				}

			}
		}
		// Reached only when one of the three lookups returned null.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
