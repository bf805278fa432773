/*
 * Holds one shared default TypeAdapterFactoryHolder, built from 29 and null.
 */
package defaults;

import app.reflect.TypeAdapterFactoryHolder;

public interface Defaults {

  TypeAdapterFactoryHolder DEFAULT_SETTINGS = new TypeAdapterFactoryHolder(29, null);
}
