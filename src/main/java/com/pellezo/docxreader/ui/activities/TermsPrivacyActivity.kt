/*
 * Shows a privacy policy web page in a WebView when the device reports an active, connected
 * network, and otherwise shows an error panel with two action buttons. onCreate inflates the
 * layout and looks up every required child, throwing a NullPointerException that names the missing
 * resource. It then wraps those views into the binding stored in `binding`, styles the header and
 * toolbar with the blue gradient colours, and attaches click listeners with codes 0, 1 and 2. It
 * ends by calling loadWebContentOrError, which reads its views back through that binding, so
 * `binding` must be assigned before that call.
 */
package com.pellezo.docxreader.ui.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.v_2
import bindings.SingleViewBinding
import com.bumptech.glide.d_2
import com.pellezo.docxreader.base.BaseActivity
import com.pellezo.docxreader.ui.widgets.AppGradientTextView
import com.pellezo.docxreader.ui.widgets.AppProgressWheel
import com.pellezo.docxreader.ui.widgets.AppTextView
import com.pellezo.docxreader.ui.widgets.AppToolBar
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout
import com.techpulsestudio.documentReader.Pdfreader.R
import compat.ResourceColors
import app.listeners.ProgressWheelViewHolder
import app.listeners.TermsPrivacyClickListener
import toolbar.ToolbarHelper
import app.share.ProgressChromeClient

class TermsPrivacyActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: v_2

    private fun setGradientText(textView: AppGradientTextView) {
        // Prepare gradient colors
        val startColor = ResourceColors.getColor(baseContext, R.color.blue_start)
        // Both colours are read from the activity's base context, so they resolve against its
        // resources.
        val endColor = ResourceColors.getColor(baseContext, R.color.blue_end)

        // Apply colors
        textView.startColor = startColor
        textView.endColor = endColor
        // Both colours are assigned before updateGradientShader so the shader is built from the
        // new pair, and invalidate then requests a redraw.
        textView.updateGradientShader()
        textView.invalidate()
    }

    companion object {
        /**
         * Passed as the listener code for the toolbar's back navigation.
         */
        const val defaultState: Int = 0
    }

    fun loadWebContentOrError() {
        // Any exception while querying connectivity, such as a SecurityException without
        // network-state permission, counts as offline.
        val isOnline = try {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null network info means there is no active network; it must be both available and
            // connected to count as online.
            networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        } catch (e: Exception) {
            false
        }

        if (isOnline) {
            val webView = binding.g as WebView
            val progressWheel = (binding.f as SingleViewBinding).source as AppProgressWheel

            webView.visibility = View.VISIBLE
            // The `!!` throws if the activity's content has no linearLayoutError view.
            findViewById<View>(R.id.linearLayoutError)!!.visibility = View.GONE

            // The wheel is made visible before loading starts, and the same wheel is handed to
            // both the WebView client and the Chrome client.
            progressWheel.visibility = View.VISIBLE
            // JavaScript is enabled before loadUrl so scripts run on the first load.
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = ProgressWheelViewHolder(progressWheel)
            webView.webChromeClient = ProgressChromeClient(progressWheel)

            webView.loadUrl("https://docs-site.example/p/privacy-policy.html")
        } else {
            (binding.g as WebView).visibility = View.GONE
            // Offline: the WebView stays hidden and the error panel and both of its action buttons
            // are shown.
            findViewById<View>(R.id.linearLayoutError)!!.visibility = View.VISIBLE
            val errorLayout = binding.e as v_2
            (errorLayout.d as AppGradientTextView).visibility = View.VISIBLE
            (errorLayout.e as AppGradientTextView).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the root is later cast to RoundCornerLayout
        // and passed to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_terms_privacy, null, false)

        // Error thrown when a view required by the layout is absent
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each result is cast to its expected widget type, and a null result throws at once, so a
        // layout missing any of these views fails here, before the binding is built.
        val toolbarView = d_2.t(view, R.id.appToolbar) as AppToolBar?
            ?: throw missingView(view, R.id.appToolbar)
        val headerView = d_2.t(view, R.id.header) ?: throw missingView(view, R.id.header)
        val header = v_2.b(headerView)
        val errorView = d_2.t(view, R.id.linearLayoutError)
            ?: throw missingView(view, R.id.linearLayoutError)
        val errorImage = d_2.t(errorView, R.id.errorImage) as ImageView?
            ?: throw missingView(errorView, R.id.errorImage)
        val errorPrimaryAction = d_2.t(errorView, R.id.errorPrimaryAction) as AppGradientTextView?
            ?: throw missingView(errorView, R.id.errorPrimaryAction)
        val errorSecondaryAction = d_2.t(errorView, R.id.errorSecondaryAction) as AppGradientTextView?
            ?: throw missingView(errorView, R.id.errorSecondaryAction)
        val tvErrorMessage = d_2.t(errorView, R.id.tvErrorMessage) as AppTextView?
            ?: throw missingView(errorView, R.id.tvErrorMessage)
        val tvErrorTitle = d_2.t(errorView, R.id.tvErrorTitle) as AppTextView?
            ?: throw missingView(errorView, R.id.tvErrorTitle)
        val errorLayout = v_2(
            errorView as LinearLayout,
            errorImage,
            errorPrimaryAction,
            errorSecondaryAction,
            tvErrorMessage,
            tvErrorTitle,
            9
        )
        val progressView = d_2.t(view, R.id.progress) ?: throw missingView(view, R.id.progress)
        // An unchecked cast, so a progress view of another type throws ClassCastException.
        val progressWheel = progressView as AppProgressWheel
        val progress = SingleViewBinding(2, progressWheel, progressWheel)
        val webView = d_2.t(view, R.id.webView) as WebView?
            ?: throw missingView(view, R.id.webView)

        binding = v_2(view as RoundCornerLayout, toolbarView, header, errorLayout, progress, webView, 5)
        // The content view is the same root that was inflated above.
        setContentView(binding.b as RoundCornerLayout)

        (binding.g as WebView).visibility = View.GONE
        ((binding.e as v_2).e as AppGradientTextView).setOnClickListener(
            TermsPrivacyClickListener(
                this,
                1
            )
        )
        ((binding.e as v_2).d as AppGradientTextView).setOnClickListener(
            TermsPrivacyClickListener(
                this,
                2
            )
        )
        setupSystemBars()
        val headerTitle = (binding.d as v_2).f as AppGradientTextView
        // The appearance is set first and the font style applied after it, so the style is not
        // reset by the appearance; the gradient is applied last.
        headerTitle.setTextAppearance(this, R.style.PageTitleBold)
        headerTitle.applyFontStyle(1, this)
        headerTitle.setText(R.string.string_privacy_policy)
        setGradientText(headerTitle)


        val appToolbar = binding.c as AppToolBar
        // The title is forced to black and set to the privacy policy string through the helper's
        // toolbar and context.
        val toolbarController = ToolbarHelper(appToolbar, this)
        (toolbarController.toolbar as AppToolBar).titleView!!.setTextColor(
            ResourceColors.getColor(
                toolbarController.context as Context,
                R.color.black
            )
        )
        (toolbarController.toolbar as AppToolBar).titleView!!.text =
            (toolbarController.context as Context).getString(R.string.string_privacy_policy)
        toolbarController.setNavigation(
            R.drawable.back_arrow,
            resources.getColor(R.color.blue_start),
            resources.getColor(R.color.blue_end),
            TermsPrivacyClickListener(this, defaultState)
        )
        // Runs last, after every view and listener above is in place.
        loadWebContentOrError()
    }
}
