package app.datasource;

/**
 * Which part of a data source to read.
 */
public interface DataSpec {
}
