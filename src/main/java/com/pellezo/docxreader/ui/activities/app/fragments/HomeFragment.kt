/*
 * Builds the home screen: counts the cached file list by extension and pinned state into category
 * tiles, wires a fixed set of action cards, and lists the device's storage roots. onAttach stores
 * the context that onCreateView later hands to the grid layout manager and the category adapter.
 * onCreateView fills MainActivity.stackEntries from FileHelper.fileList when it is empty, then
 * reads every entry as a ModelFile. A category tap and a storage-root tap both go to a
 * HomeFolderListener built on this fragment. onStart needs the host activity to be a MainActivity
 * that also implements ToolbarTitleUpdateCallback, and sets its toolbar title.
 */
package com.pellezo.docxreader.ui.activities.app.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.docxreader.ui.activities.app.MainActivity
import com.techpulsestudio.documentReader.Pdfreader.R
import app.history.AppDatabaseHelper
import app.pdf.ui.HomeBinding
import app.docreader.ui.StorageListAdapter
import app.docreader.ui.ToolbarTitleUpdateCallback
import app.home.CategoryAdapter
import app.ui.HomeClickListener
import app.ui.HomeFolderListener
import app.model.ModelFile
import app.model.ModelFolder
import app.model.ModelHome
import app.util.FileHelper
import java.util.ArrayList
import java.util.Locale

class HomeFragment : Fragment() {
    lateinit var binding: HomeBinding


    /**
     * Kept from onAttach so that onCreateView can pass it to the grid layout manager and the
     * category adapter; it stays null until the fragment is attached.
     */
    @JvmField var context: Context? = null
    var storageAdapter: StorageListAdapter? = null
    /**
     * A field, so it outlives a destroyed view; onCreateView clears it before refilling.
     */
    val categoryList: ArrayList<ModelHome> = ArrayList()
    var categoryAdapter: CategoryAdapter? = null
    @JvmField var fileCallback: ModelFolder? = null
    lateinit var toolbarTitleUpdateCallback: ToolbarTitleUpdateCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val root = layoutInflater.inflate(R.layout.fragment_home, container, false)
        binding =HomeBinding.bind(root)
        val dbHelper = AppDatabaseHelper(context, 1)
        val db = dbHelper.writableDatabase
        dbHelper.close()
        // The shared list is loaded only when empty, so later visits reuse whatever
        // MainActivity.stackEntries already holds.
        if (MainActivity.stackEntries.size == 0) {
            MainActivity.stackEntries = FileHelper.fileList
        }
        val fileNums = MainActivity.stackEntries.size
        var countPdf = 0
        var countWord = 0
        var countExcel = 0
        var countPPT = 0
        var countTxt = 0
        var countZip = 0
        var countRar = 0
        var countOdt = 0
        var countRtf = 0
        var countXps = 0
        var countCsv = 0
        var countOds = 0
        var countXlr = 0
        var countPps = 0
        var countPpsx = 0
        var countOdp = 0
        var numFav = 0
        for (i in 0 until fileNums) {
            // Takes the text after the last dot and lowercases it, e.g. "/x/Report.DOCX" gives
            // "docx". With no dot, lastIndexOf returns -1, so the whole path is used and falls to
            // the else branch.
            val extension =
                (MainActivity.stackEntries[i] as ModelFile).path.substring((MainActivity.stackEntries[i] as ModelFile).path.lastIndexOf(".") + 1).lowercase(
                    Locale.getDefault()
                )
            // Pinned files are counted apart from their type, so a pinned PDF adds to both Pdf and
            // Favourite Files.
            if ((MainActivity.stackEntries[i] as ModelFile).pinned) {
                numFav += 1
            }
            when (extension) {
                "ppsx" -> countPpsx++
                "pps" -> countPps++
                "rtf" -> countRtf++
                "ods" -> countOds++
                "ppt", "pptx" -> countPPT++
                "odp" -> countOdp++
                "xlr" -> countXlr++
                "xps" -> countXps++
                "csv" -> countCsv++
                "odt" -> countOdt++
                "doc", "docx" -> countWord++
                "xls", "xlsx" -> countExcel++
                "pdf" -> countPdf++
                "zip" -> countZip++
                "rar" -> countRar++
                "txt" -> countTxt++
                else -> {}
            }
        }
        // Without the clear, each view recreation would append a second set of tiles to the
        // retained list.
        categoryList.clear()
        // The total adds all sixteen type counters, including odt, xps, ods, xlr, pps, ppsx and
        // odp, which have no tile of their own. For example, 3 PDFs and 2 ODTs show All Files 5
        // and Pdf 3. Favourites are left out of the sum, since those files are already counted
        // under their type.
        categoryList.add(
            ModelHome(
                "All Files", (countPdf + countWord
                        + countExcel + countPPT + countTxt
                        + countZip + countRar + countOdt
                        + countRtf + countXps + countCsv
                        + countOds + countXlr + countPpsx
                        + countPps +countOdp), R.drawable.ic_new_all_files
            )
        )
        categoryList.add(ModelHome("Pdf", countPdf, R.drawable.ic_new_pdf))
        categoryList.add(ModelHome("Word", countWord, R.drawable.ic_new_word))
        categoryList.add(ModelHome("Excel", countExcel, R.drawable.ic_new_excel))
        categoryList.add(ModelHome("PPT", countPPT, R.drawable.ic_new_ppt))
        categoryList.add(ModelHome("CSV", countCsv, R.drawable.ic_new_csv))
        categoryList.add(ModelHome("Text", countTxt, R.drawable.ic_new_text))
        categoryList.add(ModelHome("Rtf", countRtf, R.drawable.ic_new_rtf))
        categoryList.add(ModelHome("Zip", countZip, R.drawable.ic_new_zip))
        categoryList.add(ModelHome("Rar", countRar, R.drawable.ic_new_rar))
        categoryList.add(ModelHome("Favourite Files", numFav, R.drawable.ic_new_favorite))

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        categoryAdapter = CategoryAdapter(context, categoryList, HomeFolderListener(this))
        binding.recyclerView.adapter = categoryAdapter as RecyclerView.Adapter<*>
        // Every card uses the same listener class and differs only by the integer passed. Each
        // value from 0 to 11 is used exactly once, so a new card needs an unused number.
        binding.cardCreatePdf.setOnClickListener(HomeClickListener(this, 0))
        binding.cardImagePdf.setOnClickListener(HomeClickListener(this, 3))
        binding.cardMergePdf.setOnClickListener(HomeClickListener(this, 4))
        binding.cardRate.setOnClickListener(HomeClickListener(this, 5))
        binding.cardShare.setOnClickListener(HomeClickListener(this, 6))
        binding.cardMore.setOnClickListener(HomeClickListener(this, 7))
        binding.googleDriveLayout.setOnClickListener(HomeClickListener(this, 8))
        binding.dropboxLayout.setOnClickListener(HomeClickListener(this, 9))
        binding.cardOrganisePdf.setOnClickListener(HomeClickListener(this, 10))
        binding.cardPdftoImage.setOnClickListener(HomeClickListener(this, 11))
        binding.cardSplitPdf.setOnClickListener(HomeClickListener(this, 1))
        binding.recentFileCard.setOnClickListener(HomeClickListener(this, 2))


        val allPath = ArrayList<String>()
        val deviceStoragePath = requireActivity().packageName
        // Gives "/Android/data/<package>/files". Removing it from an app-specific dir such as
        // "/storage/emulated/0/Android/data/<package>/files" leaves the storage root
        // "/storage/emulated/0".
        val pathToRemove = String.format("/Android/data/%s/files", deviceStoragePath)
        val externalDirs = ContextCompat.getExternalFilesDirs(requireActivity(), null)


        // Strip the app-specific part from each external files dir to get the storage roots
        for (externalDir in externalDirs) {
            // getExternalFilesDirs can return null entries for storage that is not currently
            // available, so those entries are skipped.
            if (externalDir != null) {
                try {
                    val path = externalDir.absolutePath
                    if (path.contains(pathToRemove)) {
                        val finalPath = path.replace(pathToRemove, "")
                        var isValid: Boolean
                        try {
                            // StatFs throws on a path it cannot stat, and reading blockCount
                            // forces the query. Only roots that pass this probe are listed.
                            val statFs = StatFs(finalPath)
                            statFs.blockCount.toLong()
                            isValid = true
                        } catch (e: Exception) {
                            isValid = false
                        }
                        if (isValid) {
                            allPath.add(finalPath)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }


        // The adapter gets a new list built from allPath, in the order getExternalFilesDirs
        // returned the dirs.
        storageAdapter = StorageListAdapter(
            requireActivity(),
            listOf(*allPath.toTypedArray()),
            HomeFolderListener(this)
        )
        binding.list.adapter = storageAdapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This cast, and the MainActivity cast below, throw ClassCastException if the fragment is
        // hosted by any other activity.
        toolbarTitleUpdateCallback = activity as ToolbarTitleUpdateCallback
        val toolbarTitle = SpannableString("Document Reader")
        // The span offsets are hard-coded for the 15-character "Document Reader": 0 to 9 covers
        // "Document " and 9 to the end covers "Reader". Changing the text means updating these
        // indices.
        toolbarTitle.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            9,
            0
        )
        toolbarTitle.setSpan(
            ForegroundColorSpan(Color.WHITE),
            9,
            toolbarTitle.length,
            0
        )
        // 0 to 15 is the full length of the current title, so the whole title is bold.
        toolbarTitle.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (toolbarTitleUpdateCallback as MainActivity).toolbar?.title = toolbarTitle
    }

    companion object {
        const val NO_FLAG = 0
    }
}
