/*
 * Immutable entry holding a title, a count and an int image value; toString prints all three
 * inside braces.
 */
package app.model;

public final class ModelHome {
    public final String title;
    public final int count;
    public final int imageRes;
    public ModelHome(String title, int count, int imageRes) {
        this.title = title;
        this.count = count;
        this.imageRes = imageRes;
    }
    @Override
    public String toString() {
        return "ModelHome{"
                +  "title='" + title + '\''
                +  ", count=" + count
                +  ", image=" + imageRes
                +  '}';
    }
}
