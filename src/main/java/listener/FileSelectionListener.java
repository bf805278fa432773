package listener;

import media.ImageItem;

/**
 * Told when an image of a picker grid is selected or deselected; the item's isSelected flag
 * already holds the new state.
 */
public interface FileSelectionListener {
    void onSelectionChanged(ImageItem imageItem);
}
