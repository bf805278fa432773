/*
 * Looks up the title, icon and counter views of one category row once, when the row is created,
 * and sets the title up to scroll as a marquee.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import k1.r1_2;

public final class CategoryViewHolder extends r1_2 {
    public final TextView categoryName;
    public final ImageView icon;
    public final TextView counter;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryName = (TextView) itemView.findViewById(R.id.tvCategoryName);
        itemView.findViewById(R.id.card_background);
        icon = (ImageView) itemView.findViewById(me.zhanghai.android.materialprogressbar.R.id.icon);
        counter = (TextView) itemView.findViewById(R.id.tvCounter);
        // A TextView runs its marquee only while selected, and the marquee needs single-line text,
        // so these three settings work together.
        categoryName.setSelected(true);
        categoryName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        categoryName.setSingleLine(true);
    }
}
