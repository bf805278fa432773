package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite files: their paths, kept as JSON under "favoriteFilesData" in the
 * "officeMaster" preferences.
 */
public final class FavoritesStore {
    public List<String> paths = new ArrayList<>();
}
