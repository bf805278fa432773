package app.data;

/**
 * One app language: its English and native names, its locale code and its flag image name.
 */
public final class LanguageItem {
    public final String name;
    public final String nativeName;
    public final String code;
    public final String flag;
    public boolean selected;

    public LanguageItem(String name, String nativeName, String code, String flag) {
        this.name = name;
        this.nativeName = nativeName;
        this.code = code;
        this.flag = flag;
    }
}
