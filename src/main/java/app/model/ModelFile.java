/*
 * Serializable description of one listed file: id, title, display name, path, extension, size,
 * added and viewed times, and the menu, pin and flag states. The empty constructor leaves every
 * field at its Java default. The full constructor sets dateViewed to 0 and showMenu to false, and
 * pinned and flagged keep their false default.
 */
package app.model;

import java.io.Serializable;

public final class ModelFile implements Serializable {
    public int id;
    public String title;
    public String displayName;
    public String path;
    public String extension;
    public long size;
    public long dateAdded;
    public long dateViewed;
    public boolean showMenu;
    public boolean pinned;
    public boolean flagged;
    public ModelFile() {
    }
    public ModelFile(int id, String title, String displayName, String path, String extension, long size, long dateAdded) {
        this.id          = id;
        this.title       = title;
        this.displayName = displayName;
        this.path        = path;
        this.extension   = extension;
        this.size        = size;
        this.dateAdded   = dateAdded;
        this.dateViewed  = 0L;
        this.showMenu    = false;
    }
    @Override
    public String toString() {
        return "ModelFile{"
                + "id="          + id
                + ", title='"    + title + '\''
                + ", display_name='" + displayName + '\''
                + ", path='"     + path + '\''
                + ", extension='"+ extension + '\''
                + ", size="      + size
                + ", date_added="+ dateAdded
                + ", date_view=" + dateViewed
                + ", showmenu="  + showMenu
                + '}';
    }
}
