package toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pellezo.docxreader.ui.widgets.AppToolBar;

/**
 * Sets up an AppToolBar: the navigation icon drawn in a two-colour gradient, up to three action
 * icons in one colour, and the title.
 */
public final class ToolbarHelper {
    public final AppToolBar toolbar;
    public final Context context;

    public ToolbarHelper(AppToolBar toolbar, Context context) {
        this.toolbar = toolbar;
        this.context = context;
    }

    /** Shows the navigation button with the icon in a start-to-end gradient. */
    public final void setNavigation(int icon, int startColor, int endColor, View.OnClickListener listener) {
        ImageView button = toolbar.navButton;
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            Paint paint = new Paint();
            paint.setShader(new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, width, height, paint);
            button.setImageBitmap(bitmap);
        }
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    /** Shows the first action button. */
    public final void setPrimaryAction(int icon, int color, View.OnClickListener listener) {
        setAction(toolbar.optionalNav, icon, color, listener);
    }

    /** Shows the second action button. */
    public final void setSecondaryAction(int icon, int color, View.OnClickListener listener) {
        setAction(toolbar.optionalNav2, icon, color, listener);
    }

    /** Shows the third action button. */
    public final void setTertiaryAction(int icon, int color, View.OnClickListener listener) {
        setAction(toolbar.optionalNav3, icon, color, listener);
    }

    private void setAction(ImageView button, int icon, int color, View.OnClickListener listener) {
        button.setImageResource(icon);
        button.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    /** Back to the state with nothing selected: the first action button is hidden. */
    public final void resetNavigation() {
        toolbar.optionalNav.setVisibility(View.GONE);
    }

    /** Hides every action button. */
    public final void hideActions() {
        toolbar.optionalNav.setVisibility(View.GONE);
        toolbar.optionalNav2.setVisibility(View.GONE);
        toolbar.optionalNav3.setVisibility(View.GONE);
    }

    public final void setTitle(String title) {
        toolbar.setToolbarTitle(title);
    }
}
