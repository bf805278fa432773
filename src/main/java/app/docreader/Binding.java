package app.docreader;

/**
 * A registered way to turn data of dataClass into a resource of resourceClass.
 */
public final class Binding {
    public final Class dataClass;
    public final Class resourceClass;

    public Binding(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
