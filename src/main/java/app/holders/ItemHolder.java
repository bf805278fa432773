package app.holders;

/** One part of a composite holder built by PathUtils.createCompositeHolder. */
public interface ItemHolder {
}
