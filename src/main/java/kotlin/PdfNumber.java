package kotlin;

import java.math.BigDecimal;

/**
 * A PDF number, written in plain decimal form: 595 or 0.5, never 5.0E-4.
 */
public final class PdfNumber extends PdfObject {
    public final double value;

    public PdfNumber(int value) {
        super(2, String.valueOf(value));
        this.value = value;
    }

    public PdfNumber(float value) {
        super(2, new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString());
        this.value = value;
    }
}
