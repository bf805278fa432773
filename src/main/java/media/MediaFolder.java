package media;

import java.util.ArrayList;

/**
 * A gallery folder (MediaStore bucket) and the images found in it.
 */
public final class MediaFolder {
    public final String name;
    public final ArrayList<ImageItem> images = new ArrayList<>();

    public MediaFolder(String name) {
        this.name = name;
    }
}
