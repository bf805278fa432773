package cmap;

import java.io.IOException;

import pdf.CMapParser;

/**
 * Loads a PDF font's CMap by its name.
 */
public interface CMapLoader {
    CMapParser loadCmap(String name) throws IOException;
}
