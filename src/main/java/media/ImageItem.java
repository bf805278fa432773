package media;

import android.net.Uri;

/**
 * One picked or produced image: where it is (path and content uri), its name and size, and
 * whether the user has selected it.
 */
public final class ImageItem {
    public long id;
    public String name;
    public String path;
    public Uri uri;
    public long size;
    public boolean isImage;
    public boolean video;
    public boolean isSelected;
}
