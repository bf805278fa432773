package render;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A rendered piece of a page: its bitmap, the page and the page-relative bounds it covers, and
 * the order in which it entered the cache.
 */
public final class RenderedPart {
    public final int page;
    public final Bitmap bitmap;
    public final RectF bounds;
    public int cacheOrder;

    public RenderedPart(int page, Bitmap bitmap, RectF bounds, int cacheOrder) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.cacheOrder = cacheOrder;
    }

    /**
     * Two parts are equal when they cover the same bounds of the same page.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RenderedPart)) {
            return false;
        }
        RenderedPart other = (RenderedPart) obj;
        return other.page == page && other.bounds.left == bounds.left && other.bounds.right == bounds.right
                && other.bounds.top == bounds.top && other.bounds.bottom == bounds.bottom;
    }

    @Override
    public int hashCode() {
        return 31 * page + Float.floatToIntBits(bounds.left) + 7 * Float.floatToIntBits(bounds.top);
    }
}
