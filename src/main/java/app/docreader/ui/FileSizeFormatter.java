/*
 * Turns a byte count into a short readable size, stepping units by powers of 1024 and printing at
 * most two decimal places.
 */
package app.docreader.ui;

import java.text.DecimalFormat;

public abstract class FileSizeFormatter {
    static {
        new androidx.lifecycle.MutableLiveData();
    }

    public static String formatNumber(double d) {
        // The #.## pattern drops trailing zeros, so 1.50 prints as 1.5 and 2.00 as 2.
        return new DecimalFormat("#.##").format(d);
    }

    /**
     * Example: 1536 is at least 1024 but below 1048576, so it returns 1536 / 1024.0 = 1.5 KB.
     * Negative counts fall into the first branch and keep the byte unit.
     */
    public static String formatFileSize(long j) {
        if (j < 1024) {
            return formatNumber(j) + " byte";
        }
        if (j < 1048576) {
            return formatNumber(j / 1024.0) + " KB";
        }
        if (j >= 1048576 && j < 1073741824) {
            return formatNumber(j / 1048576.0) + " MB";
        }
        if (j >= 1073741824 && j < 1099511627776L) {
            return formatNumber(j / 1073741824.0) + " GB";
        }
        if (j >= 1099511627776L && j < 1125899906842624L) {
            return formatNumber(j / 1099511627776.0) + " TB";
        }
        if (j >= 1125899906842624L && j < 1152921504606846976L) {
            return formatNumber(j / 1125899906842624.0) + " PB";
        }
        if (j >= 1152921504606846976L) {
            return formatNumber(j / 1152921504606846976.0) + " EB";
        }
        return "???";
    }
}
