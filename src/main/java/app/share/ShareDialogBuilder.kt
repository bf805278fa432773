/*
 * Builds and shows a dialog listing the apps that can receive plain text, with an optional icon,
 * title and description taken from the public fields. createShareDialog inflates a layout and
 * fills its header from those fields, so they must be set before it is called. It then asks the
 * package manager for ACTION_SEND targets, gives a fixed set of packages ranking values, sorts the
 * list and hands it to a three-column grid adapter. The adapter's callback gets the dialog, the
 * list and the share text. The dialog is shown only while the activity is alive.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.MultiTypeAdapter
import app.pdf.ui2.CombiningFunction
import app.pdf.ui2.FunctionComparator
import app.ui.callbacks.ShareTargetCallback
import com.techpulsestudio.documentReader.Pdfreader.R
import java.util.Collections
import java.util.Locale

class ShareDialogBuilder @JvmOverloads constructor(
    activity: FragmentActivity
) {
    @JvmField
    val activity: Activity = activity
    @JvmField
    var iconRes: Any? = null
    @JvmField
    var shareDescription: String? = null
    @JvmField
    var shareTitle: String? = null

    /**
     * Returns the dialog even when the activity is finishing or destroyed and the dialog was never
     * shown.
     */
    fun createShareDialog(): DialogHolder {
        val dh = DialogHolder(activity)
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.share_app, null, false)

        if(view != null){
            val shareTitle = view.findViewById<TextView>(R.id.shareTitle)
            val shareDescription = view.findViewById<TextView>(R.id.shareDescription)
            val shareList: RecyclerView = view.findViewById<RecyclerView>(R.id.share_list)!!

            dh.context.resources.getDimensionPixelSize(R.dimen.chapter_large_circle_dimension)

            shareList.layoutManager = GridLayoutManager(activity, 3)

            val shareText = ("${dh.context.getString(R.string.share_de)}\n check out the app at: https://play.google.com/store/apps/details?id=com.example.app")

            val appIcon = view.findViewById<ImageView>(R.id.share_icon_image)
            if(iconRes is Int){
                appIcon!!.setImageResource(iconRes as Int)
            }
            if(shareTitle != null){
                // A null or empty title hides the view rather than leaving the layout's default
                // text visible.
                if(!TextUtils.isEmpty(this.shareTitle)){
                    shareTitle.setText(this.shareTitle)
                }else{
                    shareTitle.visibility = View.GONE
                }
            }
            if(shareDescription != null){
                if(!TextUtils.isEmpty(this.shareDescription)){
                    shareDescription.setText(this.shareDescription)
                }else{
                    shareDescription.visibility  = View.GONE
                }
            }

            // The returned list is sorted in place below, and that same instance is given to both
            // the adapter and the callback.
            val resInfo = activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setType("text/plain"),0)

            // Rank well-known share targets ahead of the rest
            for (info in resInfo){
                val pname = info.activityInfo.packageName
                // The first matching branch wins. The Facebook check is a lowercase prefix match,
                // so any com.facebook package gets 999. Unmatched packages keep the preferredOrder
                // value they already had.
                when{
                    pname == "com.whatsapp" -> info.preferredOrder = 1000
                    pname != null && pname.lowercase(Locale.getDefault()).startsWith("com.facebook") -> info.preferredOrder = 999
                    pname == "com.google.android.gm" -> info.preferredOrder = 998
                    pname == "com.instagram.android" -> info.preferredOrder = 997
                    pname == "com.twitter.android" -> info.preferredOrder = 996
                    pname == "com.snapchat.android" -> info.preferredOrder = 995
                }
            }

            Collections.sort(resInfo, FunctionComparator(1, CombiningFunction.PREFERRED_ORDER))
            val multiTypeAdapter = MultiTypeAdapter(activity,resInfo)
            shareList.adapter = multiTypeAdapter
            multiTypeAdapter.payload = ShareTargetCallback(2,dh,resInfo,activity,shareText)
        }

        dh.setOnShowListener(BottomSheetShowListener(activity))
        dh.setContentView(view!!)

        // Reads the screen size class from the application's configuration; only the extra-large
        // class sets the flag.
        if ((activity.applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            isXLarge = true
        }
        if (!activity.isDestroyed && !activity.isFinishing ) {
            dh.show()
        }

        // Runs after show(), giving the window a fixed width from a dimension resource and full
        // height.
        if(isXLarge){
            val window = dh.window!!
            window.setLayout(activity.resources.getDimensionPixelSize(R.dimen.default_width_bottomsheetdialog), ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return dh
    }

    companion object{
        /**
         * Lives in the companion, so every builder shares it; this code only ever sets it to true.
         */
        @JvmField
        var isXLarge: Boolean = false
    }
}
