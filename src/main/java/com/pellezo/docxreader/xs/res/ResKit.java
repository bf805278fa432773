/*
 * A single instance, built with the class, holds a fixed table of English messages. getLocalString
 * falls back to the key itself, so it never returns null for a non-null key.
 */
package com.pellezo.docxreader.xs.res;

import java.util.HashMap;
import java.util.Map;

/**
 * The reader's messages by key. An unknown key is returned as it is.
 */
public final class ResKit {

    private static final ResKit kit = new ResKit();

    private final Map<String, String> strings = new HashMap<>();

    private ResKit() {
        strings.put("DIALOG_FIND_NOT_FOUND", "No match found");
        strings.put("DIALOG_FORMAT_ERROR", "This file type cannot be shown.");
        strings.put("DIALOG_PASSWORD_ERROR", "This file is protected by a password.");
        strings.put("DIALOG_READ_ERROR", "The file could not be read. It may be damaged.");
    }

    public static ResKit instance() {
        return kit;
    }

    public String getLocalString(String key) {
        String value = strings.get(key);
        // Example: an unknown key "X" comes back as "X".
        return value != null ? value : key;
    }
}
