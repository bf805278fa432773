/*
 * Handles clicks for several screens through one View.OnClickListener whose action code, fixed at
 * construction, picks the branch that onClick runs. The untyped values first and second are cast
 * to the types that branch expects, so a pairing that doesn't match throws ClassCastException only
 * when the view is clicked. The branches cancel a PDF organize task, forward an item to a
 * long-click handler, toggle page or image selection, open a media folder, share or print a PDF,
 * close a dialog, or run a snackbar action.
 */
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
import com.google.android.material.snackbar.Snackbar
import java.util.Collections

// Shared click listener; [action] selects which screen's behaviour runs.
class ActionClickListener(@JvmField val action: Int, @JvmField val first: Any, @JvmField val second: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0: the task is cancelled with true passed. The banner, tip icon,
                // secondary button and title are hidden, and the loading bar, info text and action
                // button are shown. Each view is read with !!, so a null view throws
                // NullPointerException.
                val task = first as OrganizePdfTask
                val organizePDFActivity = second as OrganizePDFActivity
                task.cancel(true)
                organizePDFActivity.bannerLayout!!.setVisibility(View.GONE)
                organizePDFActivity.closeTipIcon!!.setVisibility(View.GONE)
                organizePDFActivity.secondaryButton!!.setVisibility(View.GONE)
                organizePDFActivity.titleView!!.setVisibility(View.GONE)
                organizePDFActivity.loadingBar!!.setVisibility(View.VISIBLE)
                organizePDFActivity.infoText!!.setVisibility(View.VISIBLE)
                organizePDFActivity.actionButton!!.setVisibility(View.VISIBLE)
                // Progress is reset to 0, with matching "0%" text and an empty status line.
                organizePDFActivity.loadingBar!!.setProgress(0)
                organizePDFActivity.infoText!!.setText("0%")
                organizePDFActivity.statusView!!.setText("")
            }
            1 -> {
                val fileListAdapter = first as FileListAdapter
                // Action 1: the value of e() is passed as is and also indexes the shared
                // FileListAdapter.items list. The element found there is cast to ModelFile, and
                // the adapter's listener must be an OptionActionListener.
                val recyclerViewHolder = second as RecyclerViewHolder
                (fileListAdapter.listener as OptionActionListener).onItemLongClick(
                    recyclerViewHolder.e(),
                    FileListAdapter.items.get(recyclerViewHolder.e()) as ModelFile
                )
            }
            2 -> {
                val organizePageViewHolder = first as OrganizePageViewHolder
                val pdfItemsAdapter = second as PdfItemsAdapter
                val position = organizePageViewHolder.e()
                // Action 2: the selection lives in the adapter's extra as a SparseBooleanArray
                // that holds only selected keys. A selected key is deleted rather than set to
                // false, so size() is the number of selected pages. For example, with keys {2, 5},
                // a click on 5 leaves {2} and updateSelectionMode receives 1.
                val sparseBooleanArray = pdfItemsAdapter.extra as SparseBooleanArray
                if (sparseBooleanArray.get(position, false)) {
                    sparseBooleanArray.delete(position)
                } else {
                    sparseBooleanArray.put(position, true)
                }
                // Only the one toggled row is rebound.
                pdfItemsAdapter.notifyItemRangeChanged(position, 1, null)
                (pdfItemsAdapter.activity as OrganizePDFActivity).updateSelectionMode(sparseBooleanArray.size())
            }
            3 -> {
                val folderAdapter = first as FolderAdapter
                val mediaFolder = second as MediaFolder
                val folderViewActivity = folderAdapter.selectionListener as FolderViewActivity
                // Action 3: the folder's images become the activity's list and are reversed in
                // place.
                folderViewActivity.images = mediaFolder.images
                FileHelper.getInstance()
                Collections.reverse(folderViewActivity.images)
                // A new picker adapter replaces any previous one and is attached before the
                // activity registers as its selection listener.
                folderViewActivity.pickerAdapter = FilePickerAdapter(folderViewActivity, folderViewActivity.images)
                folderViewActivity.recyclerView.setAdapter(folderViewActivity.pickerAdapter)
                folderViewActivity.pickerAdapter.selectionListener = folderViewActivity
                folderViewActivity.pickerAdapter.d()
                val toolBar = folderViewActivity.binding.toolBar as AppToolBar
                val name = mediaFolder.name
                toolBar.setToolbarTitle(name)
                ((folderViewActivity.binding.workerThread as v_2).f as AppGradientTextView).setText(name)
                // Hiding the folder list leaves the picker grid for the chosen folder, whose name
                // is already set in both title views.
                folderViewActivity.folderViewRecyclerView.setVisibility(View.GONE)
            }
            4 -> {
                val filePickerAdapter = first as FilePickerAdapter
                val imageItem = second as ImageItem
                // Action 4: xor true flips the selection, and position moves one step the same
                // way, so it counts the selected items. For example, with 3 selected, clearing one
                // gives 2.
                imageItem.isSelected = imageItem.isSelected xor true
                filePickerAdapter.position =
                    if (imageItem.isSelected) filePickerAdapter.position + 1 else filePickerAdapter.position - 1
                filePickerAdapter.selectionListener.onSelectionChanged(
                    imageItem
                )
                filePickerAdapter.d()
            }
            5 -> {
                val mergePDFFileActivity = first as MergePDFFileActivity
                val str = second as String
                // Action 5: second is parsed as a URI and sent with ACTION_SEND as application/pdf
                // through a chooser.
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
                // Action 6: the print adapter and the PrintJob returned by print are both kept on
                // the activity. The job is named with the app name plus " Document" and asks for
                // ISO A4 paper with no margins.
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
                // Action 7: the dialog is dismissed before the activity handles the back press.
                dialog.dismiss()
                pDFViewActivity.onBackPressed()
            }
            else -> {
                // Any other action code treats first as the Snackbar and second as the wrapped
                // action.
                val snackbar = first as Snackbar
                val onClickListener = second as View.OnClickListener
                // The wrapped listener gets the same view before the snackbar is dismissed.
                onClickListener.onClick(view)
                snackbar.dismiss()
            }
        }
    }
}
