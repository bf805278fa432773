/*
 * Runs one of two bottom-sheet actions for the PDF viewer, chosen by the action code. Code 0
 * shares documentPath through a content URI, and any other value prints filePath through
 * PrintManager. Both paths close the sheet afterwards.
 */
package ui.print

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.e_2
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity
import com.techpulsestudio.documentReader.Pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import printing.FilePrintAdapter
import java.io.File

class BottomSheetClickListener(
    @JvmField val activity: PDFViewActivity,
    @JvmField val bottomSheet: BottomSheetDialog,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The authority packageName + ".provider" must match a FileProvider that the app
                // declares. documentPath!! throws if the path is null, and the read-permission
                // flag lets the chosen app open the URI.
                val uriToImage: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(activity.documentPath!!))
                val share = Intent(Intent.ACTION_SEND)
                share.type = "*/*"
                share.putExtra(Intent.EXTRA_STREAM, uriToImage)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(share, activity.resources.getString(R.string.shareUsing)))
                bottomSheet.dismiss()
            }
            else -> {
                val printManager =
                    activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // A failure while starting the print job is caught and reported with the
                // printingFailed string, and the sheet is still dismissed.
                try {
                    e_2.T("File Path ${activity.filePath}")
                    printManager.print(
                        "Document", FilePrintAdapter(
                            activity.filePath
                        ), PrintAttributes.Builder().build()
                    )
                } catch (e: Exception) {
                    e_2.e(activity, activity.resources.getString(R.string.printingFailed))
                    e.printStackTrace()
                }
                bottomSheet.dismiss()
            }
        }
    }
}
