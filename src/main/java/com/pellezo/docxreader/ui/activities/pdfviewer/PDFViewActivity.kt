/*
 * Opens the file named by the starting intent's "path" extra in a PDFView and frames it with a
 * toolbar holding back, more and rotate actions. onCreate sets up the window and toolbar, copies
 * intent extras into fields, then builds a load configuration from a file URI with listeners
 * pointing back at this activity and calls load. Any exception in that step is printed, and the
 * screen is left without a document. The three listener callbacks have empty bodies, and
 * showPasswordDialog builds a non-cancelable dialog whose buttons are handled by listener objects
 * given the dialog and this activity.
 */
package com.pellezo.docxreader.ui.activities.pdfviewer

import app.docreader.ui.ActionClickListener
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.v_2
import com.pellezo.docxreader.base.WebViewBaseActivity
import com.pellezo.docxreader.ui.widgets.AppGradientTextView
import com.pellezo.docxreader.ui.widgets.AppToolBar
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.textfield.TextInputEditText
import com.techpulsestudio.documentReader.Pdfreader.R
import compat.ResourceColors
import app.listeners.MultiActionClickListener
import pdflisteners.PdfErrorListener
import pdflisteners.PdfLoadListener
import pdflisteners.PdfPageListener
import app.solsavik.ScrollHandleView
import toolbar.ToolbarHelper
import app.pdf.ui2.PdfErrorCallback
import viewer.PdfViewerClickListener
import java.io.File

class PDFViewActivity : WebViewBaseActivity(), PdfErrorListener, PdfLoadListener,
    PdfPageListener {
    var exitHandled: Boolean = false
    var fileName: String? = null
    var documentPath: String? = null
    @JvmField var filePath: String? = null
    lateinit var toolbarController: ToolbarHelper
    var openedFromApp: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bars are configured before window insets handling is adjusted on the decor view.
        setupSystemBars()
        adaptFitsSystemWindows(window.decorView)

        ((binding!!.store as v_2).f as AppGradientTextView).setTextAppearance(this, R.style.PageTitleBold)

        ((binding!!.store as v_2).f as AppGradientTextView).applyFontStyle(1, this)
        val appToolbar = binding!!.holder as AppToolBar
        toolbarController = ToolbarHelper(appToolbar, this)
        // Back, more and rotate actions are wired with listener codes 0, 1 and 2, all on the same
        // listener class.
        toolbarController.setNavigation(
            R.drawable.back_arrow,
            resources.getColor(R.color.blue_start),
            resources.getColor(R.color.blue_end),
            PdfViewerClickListener(this, defaultState)
        )
        toolbarController.setPrimaryAction(
            R.drawable.ic_more,
            resources.getColor(R.color.blue_start),
            PdfViewerClickListener(this, 1)
        )
        toolbarController.setSecondaryAction(
            R.drawable.ic_baseline_rotate,
            resources.getColor(R.color.blue_start),
            PdfViewerClickListener(this, 2)

        )

        val preferences = getSharedPreferences("officeMaster", 0)
        preferences.edit()
        if (intent != null) {
            // documentPath and filePath both take the "path" extra; the toolbar title comes from
            // "filename" and is kept to a single line.
            documentPath = intent.getStringExtra("path")
            filePath = intent.getStringExtra("path")
            fileName = intent.getStringExtra("filename")
            openedFromApp = intent.getBooleanExtra("fromAppActivity", false)
            ((binding!!.store as v_2).f as AppGradientTextView).maxLines = 1
            (binding!!.holder as AppToolBar).setToolbarTitle(fileName)
        }
        try {
            // A null filePath yields a null File, which makes Uri.fromFile throw
            // NullPointerException; the catch below absorbs it.
            val fileURI: Uri = Uri.fromFile(filePath?.let { File(it) })
            (binding?.source as PDFView?)?.let { pdfView ->
                pdfView.h0 = true
                // All options are set on the configuration before load, which is called last.
                val config = pdfView.l(fileURI)
                config.spacing = 10
                config.defaultPage = 0
                config.pageChangeListener = this
                config.enableAnnotations = true
                config.loadListener = this
                config.swipeEnabled = true
                config.scrollHandle = ScrollHandleView(this)
                config.spacing = 10
                config.pageErrorListener = this
                config.errorListener = PdfErrorCallback(this, 2)
                config.load()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears fitsSystemWindows on the given view and its direct children only, not on deeper
     * descendants; a null view is ignored.
     */
    override fun adaptFitsSystemWindows(view: View?) {
        if (view != null) {
            view.fitsSystemWindows = false
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    view.getChildAt(i).fitsSystemWindows = false
                }
            }
        }
    }

    override fun onPageError() {
        // Nothing
    }

    override fun onLoadProgress() {
        // Nothing
    }

    override fun onDocumentReady() {
        // Nothing
    }

    companion object {
        const val defaultState: Int = 0
    }

    /**
     * From API 23 it sets a light status bar with stable fullscreen layout flags, on API 21 and 22
     * it colours the status bar black, and below that it returns early so the navigation bar is
     * left untouched.
     */
    override fun setupSystemBars() {
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                if (Build.VERSION.SDK_INT >= 23) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE else 256
        } else if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            window.statusBarColor = ResourceColors.getColor(this, R.color.black)
        } else {
            return
        }
        // Reached only on API 21 and above.
        window.navigationBarColor = ResourceColors.getColor(this, R.color.black)
    }

    /**
     * Calls super first, then overridePendingTransition so the slide animations apply to this
     * exit.
     */
    override fun onBackPressed() {
        if (openedFromApp && !exitHandled) {
            exitHandled = true
        }
        super.onBackPressed()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun showPasswordDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.passwordpdflayout)

        dialog.window?.apply {
            // A transparent window background lets the layout's own drawing show at the edges.
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Not cancelable, so back presses and outside taps do not dismiss it; only the buttons can
        // close it.
        dialog.setCancelable(false)

        val passwordView =
            dialog.findViewById<TextInputEditText>(R.id.etPassword)!!
        passwordView.text.toString()

        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)!!
        cancelBtn.setOnClickListener(ActionClickListener(7, dialog, this))

        val okBtn = dialog.findViewById<TextView>(R.id.ok_btn)!!
        // The OK listener receives the password field itself, so it can read the entered text when
        // tapped.
        okBtn.setOnClickListener(MultiActionClickListener(6, passwordView, this, dialog))

        dialog.show()
    }
}
