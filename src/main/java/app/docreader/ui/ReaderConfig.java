package app.docreader.ui;

/** Settings handed to a PathUtils constructor; PathUtils keeps none of them. */
public final class ReaderConfig {
}
