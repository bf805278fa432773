package app.datasource;

/**
 * Makes the readers of media sources.
 */
public interface DataSourceFactory {
    Object createFactory();

    Object createWithSource(DataSource dataSource, DataSpec dataSpec);
}
