/*
 * Serializable folder entry with a changeable title and count and a fixed path. toString hands the
 * partly built text, the count and the closing quote to ValueMappers to finish.
 */
package app.model;

import java.io.Serializable;

import app.utils.ValueMappers;

public final class ModelFolder implements Serializable {
    public String title;
    public final String path;
    public int numberOfSongs;
    public ModelFolder(int numberOfSongs, String title, String path) {
        this.title = title;
        this.path = path;
        this.numberOfSongs = numberOfSongs;
    }
    @Override
    public String toString() {
        return ValueMappers.appendIntAndString(new StringBuilder("ModelFolder{title='").append(title)
                .append("', path='").append(path)
                .append("', numberOfSongs='"), numberOfSongs, "'}");
    }
}
