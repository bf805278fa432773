package viewmodel;

/**
 * Extra values a view model factory may read when it makes a view model.
 */
public abstract class ModelExtras {
}
