package com.pellezo.docxreader.xs.fc.openxml4j.opc;

/**
 * Separators of package part names.
 */
public final class PackagingURIHelper {
    public static final String FORWARD_SLASH_STRING = "/";

    private PackagingURIHelper() {
    }
}
