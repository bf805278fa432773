package com.pellezo.docxreader.xs.common.autoshape;

import android.graphics.Path;

import com.pellezo.docxreader.xs.common.bg.BackgroundAndFill;
import com.pellezo.docxreader.xs.common.borders.Line;

/**
 * A path of a shape outline with the line and fill it is drawn with.
 */
public class ExtendPath {

    private Path path;
    private Line line;
    private BackgroundAndFill fill;

    public void setPath(Path path) {
        this.path = path;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public void setBackgroundAndFill(BackgroundAndFill fill) {
        this.fill = fill;
    }
}
