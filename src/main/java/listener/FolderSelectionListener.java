package listener;

/**
 * Owner of a folder grid; a tapped folder opens its images in the owner.
 */
public interface FolderSelectionListener {
}
