package com.pellezo.docxreader.xs.common.shape;

import com.pellezo.docxreader.xs.common.borders.Line;

/**
 * A preset shape with its outline.
 */
public class AutoShape {

    private Line line;

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }
}
