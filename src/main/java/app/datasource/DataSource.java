package app.datasource;

/**
 * A source of media bytes.
 */
public interface DataSource {
}
