package com.pellezo.docxreader.xs.common.bg;

/**
 * How a shape or a line is filled.
 */
public class BackgroundAndFill {

    private byte fillType;

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }
}
