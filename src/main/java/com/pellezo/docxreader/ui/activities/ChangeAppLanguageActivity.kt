/*
 * Shows a screen listing a fixed set of app languages, with the one stored under
 * "appLocalizationCode" marked as selected. onCreate inflates the layout and resolves each
 * required view, throwing if any is absent. It then styles the header and toolbar, builds the
 * language list, finds the stored selection and hands the list to LanguageChangeHandler with this
 * activity as its click listener. Last, it sets up the search field, whose query text goes to
 * ActivityIndexHolder. Back navigation finishes with a slide animation.
 */
package com.pellezo.docxreader.ui.activities

import app.language.LanguageChangeHandler
import android.app.SearchManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.h4_2
import androidx.appcompat.widget.v_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import callbacks.ItemClickListener
import com.bumptech.glide.d_2
import com.pellezo.docxreader.base.BaseActivity
import com.pellezo.docxreader.ui.widgets.AppGradientTextView
import com.pellezo.docxreader.ui.widgets.AppToolBar
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout
import com.techpulsestudio.documentReader.Pdfreader.R
import compat.ResourceColors
import app.listeners.ActivityIndexHolder
import app.data.LanguageItem
import app.history.SharedStateHolder
import toolbar.ToolbarHelper

class ChangeAppLanguageActivity : BaseActivity(), ItemClickListener {

    lateinit var binding: h4_2
    lateinit var preferences: SharedStateHolder
    /**
     * One column makes the GridLayoutManager lay items out as a plain vertical list.
     */
    val columnCount = 1
    /**
     * Position of the stored language in languageList; it stays 0 when no code matches.
     */
    var selectedIndex = 0
    lateinit var languageAdapter: LanguageChangeHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_change_app_language, null, false)
        val layout = view as RoundCornerLayout
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingViewId = R.id.appToolbar
        val appToolBar = d_2.t(view, R.id.appToolbar) as AppToolBar?
        if (appToolBar != null) {
            missingViewId = R.id.header
            val headerView = d_2.t(view, R.id.header)
            if (headerView != null) {
                val header = v_2.b(headerView)
                missingViewId = R.id.progressBar
                val progressBar = d_2.t(view, R.id.progressBar) as ProgressBar?
                if (progressBar != null) {
                    missingViewId = R.id.recycler_view
                    val recyclerView = d_2.t(view, R.id.recycler_view) as RecyclerView?
                    if (recyclerView != null) {
                        missingViewId = R.id.search_view
                        val searchView = d_2.t(view, R.id.search_view) as SearchView?
                        if (searchView != null) {
                            // Reached only when every lookup above found its view, so the binding
                            // is built from non-null views.
                            binding = h4_2(layout, layout, appToolBar, header, progressBar, recyclerView, searchView)
                            setContentView(binding.a as RoundCornerLayout)
                            setupSystemBars()
                            adaptFitsSystemWindows(window.decorView)
                            ((binding.i as v_2).f as AppGradientTextView).setTextAppearance(this, R.style.PageTitleBold)
                            ((binding.i as v_2).f as AppGradientTextView).applyFontStyle(1, this)

                            // The back arrow is tinted between the blue_start and blue_end
                            // colours, and a tap goes through the same back dispatcher as a system
                            // back press.
                            ToolbarHelper(binding.c as AppToolBar, this).setNavigation(
                                R.drawable.back_arrow,
                                ResourceColors.getColor(baseContext, R.color.blue_start),
                                ResourceColors.getColor(baseContext, R.color.blue_end)
                            ) {
                                onBackPressedDispatcher.onBackPressed()
                            }

                            ((binding.i as v_2).f as AppGradientTextView).maxLines = 1
                            ((binding.i as v_2).f as AppGradientTextView).text = resources.getString(R.string.changeAppLanguage)
                            // The store is read below for the saved locale code.
                            preferences = SharedStateHolder(this, 8)
                            (binding.r as RecyclerView).layoutManager = GridLayoutManager(this, columnCount)
                            (binding.r as RecyclerView).itemAnimator = DefaultItemAnimator()

                            // The order of these entries fixes each item's position, which
                            // selectedIndex and scrollToPosition rely on.
                            val languageList = ArrayList<LanguageItem>()
                            languageList.add(LanguageItem("English", "Default", "en", "uk.png"))
                            languageList.add(LanguageItem("Arabic", "العربية", "ar", "uae.png"))
                            languageList.add(LanguageItem("Spanish", "Español", "es", "spain.png"))
                            languageList.add(LanguageItem("Russian", "Русский", "ru", "russia.png"))
                            languageList.add(LanguageItem("Chinese", "中文", "zh", "china.png"))
                            languageList.add(LanguageItem("India", "हिंदी", "hi", "india.png"))
                            languageList.add(LanguageItem("French", "français", "fr", "abc.png"))
                            languageList.add(LanguageItem("Bengali", "বাংলা", "bn", "bangladesh.png"))
                            languageList.add(LanguageItem("Indonesian", "Indonesia", "id", "indonesia.png"))
                            languageList.add(LanguageItem("Japanese", "日本語", "ja", "japan.png"))
                            languageList.add(LanguageItem("Malay", "Malay", "ms", "malaysia.png"))
                            languageList.add(LanguageItem("Portuguese", "português", "pt", "portugal.png"))
                            languageList.add(LanguageItem("Turkish", "Türkçe ", "tr", "turkey.png"))
                            languageList.add(LanguageItem("Urdu", "اُردُو ", "ur", "pakistan.png"))
                            languageList.add(LanguageItem("German", "German", "de", "germany.png"))
                            languageList.add(LanguageItem("Korean", "韓國語 ", "ko", "korean.png"))

                            // Each code is compared with the stored code, which defaults to "en",
                            // so English at index 0 is selected when nothing is saved; a stored
                            // "ja" marks Japanese and sets selectedIndex to 9. If no code matches,
                            // no item is marked and selectedIndex keeps 0.
                            for (i in 0 until languageList.size) {
                                if (languageList[i].code == (preferences.store as SharedPreferences).getString("appLocalizationCode", "en")) {
                                    languageList[i].selected=true
                                    selectedIndex = i
                                    // Stopping at the first match means at most one item is
                                    // flagged as selected.
                                    break
                                }
                            }

                            // The list already carries its selected flag here, so the adapter can
                            // show the current choice from the first bind.
                            languageAdapter = LanguageChangeHandler(this, languageList)
                            // Item clicks from the adapter are routed back to this activity
                            // through ItemClickListener.
                            languageAdapter.listener = this
                            (binding.r as RecyclerView).adapter = languageAdapter
                            (binding.r as RecyclerView).scrollToPosition(selectedIndex)

                            (binding.n as ProgressBar).visibility = View.GONE
                            (binding.x as SearchView).setSearchableInfo((getSystemService(Context.SEARCH_SERVICE) as SearchManager).getSearchableInfo(componentName))
                            (binding.x as SearchView).maxWidth = Int.MAX_VALUE
                            (binding.x as SearchView).queryHint = resources.getString(R.string.searchHere)
                            (binding.x as SearchView).onActionViewExpanded()
                            (binding.x as SearchView).setOnQueryTextListener(ActivityIndexHolder(this, 0))
                            return
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that could not be found, as recorded in
        // missingViewId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-in-from-left animation is applied after the default back handling finishes the
        // screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
