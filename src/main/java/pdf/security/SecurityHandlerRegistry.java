/*
 * Maps each PDF security handler name to its handler class when constructed, and exposes one
 * shared instance. Loading the class first installs SecurityProvider with java.security.Security.
 * Because the static block precedes the instance field, the provider is present before the
 * constructor runs.
 */
package pdf.security;

import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import provider.SecurityProvider;

public final class SecurityHandlerRegistry
{
    static
    {
        Security.addProvider(new SecurityProvider());
    }

    public static final SecurityHandlerRegistry instance = new SecurityHandlerRegistry();
    public final HashMap handlers = new HashMap();

    public SecurityHandlerRegistry()
    {
        Map map = new HashMap();
        safeRegisterHandler("Standard", StandardHandlerBase.class, StandardSecurityHandler.class, map);
        safeRegisterHandler("Adobe.PubSec", PubSecHandlerBase.class, PubSecSecurityHandler.class, map);
    }

    private void safeRegisterHandler( String name, Class handlerBaseClass, Class handlerClass, Map map )
    {
        // Registering a name twice throws IllegalStateException, so handler names must be unique.
        if (handlers.containsKey(name))
        {
            throw new IllegalStateException("The security handler name is already registered");
        }
        handlers.put(name, handlerClass);
        map.put(handlerBaseClass, handlerClass);
    }
}
