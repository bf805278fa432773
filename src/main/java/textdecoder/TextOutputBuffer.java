package textdecoder;

import decoder.OutputBuffer;

/**
 * Output buffer that holds decoded text cues.
 */
public final class TextOutputBuffer extends OutputBuffer {

    public Object content;
}
