package com.pellezo.docxreader.widgets.tableview.layoutmanager;

import java.util.HashMap;

/**
 * Sizes the header row: columnWidthCache keeps the width each column title needs, by column.
 */
public final class ColumnHeaderLayoutManager {
    public final HashMap<Integer, Integer> columnWidthCache = new HashMap<>();
}
