package app.docreader.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.SparseBooleanArray
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.v_2
import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity
import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity
import com.pellezo.docxreader.ui.activities.pdfcreator.PrintPreviewActivity
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity
import com.pellezo.docxreader.ui.widgets.AppGradientTextView
import com.pellezo.docxreader.ui.widgets.AppToolBar
import com.techpulsestudio.documentReader.Pdfreader.R
import app.home.FileListAdapter
import app.home.OptionActionListener
import app.model.ModelFile
import app.picker.FilePickerAdapter
import app.picker.FolderAdapter
import app.pdf.ui2.OrganizePageViewHolder
import app.pdf.ui2.PdfItemsAdapter
import app.util.FileHelper
import media.ImageItem
import media.MediaFolder
import recycler.RecyclerViewHolder
import wc.l_2
import java.util.Collections

// Shared click listener; [action] selects which screen's behaviour runs.
class ActionClickListener(@JvmField val action: Int, @JvmField val first: Any, @JvmField val second: Any) :
    View.OnClickListener {
    /**
     * first and second are cast to the types that action expects, so a mismatched pair throws
     * ClassCastException here.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val task = first as OrganizePdfTask
                val organizePDFActivity = second as OrganizePDFActivity
                // The task is cancelled with interruption allowed, then the loading views are
                // hidden and the progress reset to 0% with an empty status so the next run starts
                // clean.
                task.cancel(true)
                organizePDFActivity.loadingLayout!!.setVisibility(View.GONE)
                organizePDFActivity.loadingImage!!.setVisibility(View.GONE)
                organizePDFActivity.loadingOverlay!!.setVisibility(View.GONE)
                organizePDFActivity.processingView!!.setVisibility(View.GONE)
                organizePDFActivity.progressBar!!.setVisibility(View.VISIBLE)
                organizePDFActivity.progressText!!.setVisibility(View.VISIBLE)
                organizePDFActivity.progressLayout!!.setVisibility(View.VISIBLE)
                organizePDFActivity.progressBar!!.setProgress(0)
                organizePDFActivity.progressText!!.setText("0%")
                organizePDFActivity.statusText!!.setText("")
            }
            1 -> {
                val fileListAdapter = first as FileListAdapter<*>
                val recyclerViewHolder = second as RecyclerViewHolder
                (fileListAdapter.listener as OptionActionListener).onItemLongClick(
                    recyclerViewHolder.position(),
                    FileListAdapter.items.get(recyclerViewHolder.position()) as ModelFile
                )
            }
            2 -> {
                val organizePageViewHolder = first as OrganizePageViewHolder
                val pdfItemsAdapter = second as PdfItemsAdapter
                val position = organizePageViewHolder.currentPosition()
                val sparseBooleanArray = pdfItemsAdapter.extra as SparseBooleanArray
                // A selected position is deleted rather than stored as false, so size() counts
                // only the selected pages.
                if (sparseBooleanArray.get(position, false)) {
                    sparseBooleanArray.delete(position)
                } else {
                    sparseBooleanArray.put(position, true)
                }
                // Only the clicked row is rebound, a range of one item.
                pdfItemsAdapter.observable.notifyItemRangeChanged(position, 1, null)
                (pdfItemsAdapter.activity as OrganizePDFActivity).updateSelectionMode(sparseBooleanArray.size())
            }
            3 -> {
                val folderAdapter = first as FolderAdapter
                val mediaFolder = second as MediaFolder
                val folderViewActivity = folderAdapter.selectionListener as FolderViewActivity
                folderViewActivity.images = mediaFolder.images
                FileHelper.getInstance()
                // The list is reversed in place before the picker adapter is built on it, so the
                // picker shows it in reverse order.
                Collections.reverse(folderViewActivity.images)
                folderViewActivity.pickerAdapter = FilePickerAdapter(folderViewActivity, folderViewActivity.images)
                folderViewActivity.recyclerView.setAdapter(folderViewActivity.pickerAdapter)
                folderViewActivity.pickerAdapter.selectionListener = folderViewActivity
                folderViewActivity.pickerAdapter.refresh()
                val toolBar = folderViewActivity.binding.toolbar as AppToolBar
                val name = mediaFolder.name
                toolBar.setToolbarTitle(name)
                ((folderViewActivity.binding.headerBinding as v_2).f as AppGradientTextView).setText(name)
                // The folder list is hidden once the images of the chosen folder are shown.
                folderViewActivity.folderViewRecyclerView.setVisibility(View.GONE)
            }
            4 -> {
                val filePickerAdapter = first as FilePickerAdapter
                val imageItem = second as ImageItem
                // xor with true flips the selection.
                imageItem.selected = imageItem.selected xor true
                // position counts the selected items: with 2 selected, selecting another makes 3
                // and deselecting one makes 1.
                filePickerAdapter.position =
                    if (imageItem.selected) filePickerAdapter.position + 1 else filePickerAdapter.position - 1
                // The listener runs after the count is updated, so it sees the new total.
                filePickerAdapter.selectionListener.onSelectionChanged(
                    imageItem
                )
                filePickerAdapter.refresh()
            }
            5 -> {
                val mergePDFFileActivity = first as MergePDFFileActivity
                val str = second as String
                // str must be a URI string; the chooser lets the user pick the app that receives
                // the PDF.
                val intent = Intent(Intent.ACTION_SEND)
                val parse = Uri.parse(str)
                intent.setType("application/pdf")
                intent.putExtra(Intent.EXTRA_STREAM, parse)
                mergePDFFileActivity.startActivity(
                    Intent.createChooser(
                        intent,
                        mergePDFFileActivity.getString(R.string.shareUsing)
                    )
                )
            }
            6 -> {
                val printPreviewActivity = first as PrintPreviewActivity
                val webView = second as WebView
                val printManager =
                    printPreviewActivity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // The adapter and job are kept on the activity; the job prints A4 with no minimum
                // margins.
                printPreviewActivity.printAdapter = webView.createPrintDocumentAdapter("New PDF File.pdf")
                printPreviewActivity.printJob =
                    printManager.print(
                        printPreviewActivity.getString(R.string.app_name) + " Document",
                        printPreviewActivity.printAdapter,
                        PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setColorMode(2)
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
                    )
            }
            7 -> {
                val dialog = first as Dialog
                val pDFViewActivity = second as PDFViewActivity
                // The dialog is dismissed first so its window is not left open when the screen
                // goes back.
                dialog.dismiss()
                pDFViewActivity.onBackPressed()
            }
            else -> {
                val snackbar = first as l_2
                val onClickListener = second as View.OnClickListener
                // The wrapped listener gets the same view before a(1) is called on first.
                onClickListener.onClick(view)
                snackbar.a(1)
            }
        }
    }
}
