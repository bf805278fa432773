package app.json;

import java.util.TimeZone;

/**
 * Looks up the UTC time zone when the class is initialised.
 */
public abstract class TimeZoneSetup
{
    static {
        // Runs once, when the class is first initialised; the returned zone is not kept.
        TimeZone.getTimeZone("UTC");
    }
}
