/*
 * Builds lookup tables once, when the class loads, each indexed by character or byte code. They
 * cover hex digits, output escape classes, UTF-8 lead-byte lengths, identifier and name
 * characters, escape letters and hex values. Later tables copy from earlier ones, so the order of
 * the blocks matters.
 */
package app.json.io;

import java.util.Arrays;

public abstract class JsonCharTypes {
    public static final char[] hexDigits;
    public static final byte[] hexBytes;
    public static final int[] hexValues;
    public static final int[] escapeOutput;
    public static final int[] escapeChars;
    public static final int[] utf8Escapes;
    public static final int[] identifierStartChars;
    public static final int[] identifierChars;
    public static final int[] nameChars;
    static {
        char[] digits = "0123456789ABCDEF".toCharArray();
        hexDigits = digits;
        hexBytes  = new byte[digits.length];
        for(int i=0,z=hexBytes.length; i<z; ++i)
            hexBytes[i] = (byte)hexDigits[i];

        // Control codes 0–31 get -1, the double quote (34) and the backslash (92) get 1, and every
        // other code stays 0.
        final int[] array = new int[256];
        for(int i=0;i<32;i++)
            array[i] = -1;
        array[34] = array[92] = 1;
        escapeOutput = array;

        int len = escapeOutput.length;
        int[] copy = new int[len];
        System.arraycopy(escapeOutput, 0, copy, 0, len);
        for(int i=128;i<256;++i) {
            // High bytes are read as UTF-8 lead bytes. For example, 0xC3 & 0xE0 is 0xC0, so it
            // gets 2; 0xE2 gets 3 and 0xF0 gets 4. Continuation bytes 0x80–0xBF and codes 0xF8 and
            // above get -1.
            copy[i] = (i & 0xE0) == 0xC0 ? 2
                    : (i & 0xF0) == 0xE0 ? 3
                    : (i & 0xF8) == 0xF0 ? 4
                    : -1;
        }
        utf8Escapes = copy;

        int[] additionalIdChars = new int[256];
        // Every code starts at -1. Codes from 33 up that Java accepts inside an identifier, plus @
        // # * - +, become 0.
        Arrays.fill(additionalIdChars, -1);
        for(int i=33;i<256;++i)
            if(Character.isJavaIdentifierPart((char)i))
                additionalIdChars[i] = 0;
        additionalIdChars['@'] = 0;
        additionalIdChars['#'] = 0;
        additionalIdChars['*'] = 0;
        additionalIdChars['-'] = 0;
        additionalIdChars['+'] = 0;
        identifierChars = additionalIdChars;

        int[] additionalIdStartChars = new int[256];
        System.arraycopy(identifierChars, 0, additionalIdStartChars, 0, 256);
        Arrays.fill(additionalIdStartChars, 128, 128, 0);
        identifierStartChars = additionalIdStartChars;

        int[] quoteChars = new int[256];
        // Name classes copy the UTF-8 lengths for 128–255 and mark control codes -1. Tab passes as
        // 0, and line feed, carriage return and '*' each map to their own code.
        System.arraycopy(utf8Escapes, 128, quoteChars, 128, 128);
        Arrays.fill(quoteChars, 0, 32, -1);
        quoteChars[9] = 0;
        quoteChars[10] = '\n';
        quoteChars[13] = '\r';
        quoteChars['*'] = '*';
        nameChars = quoteChars;

        int[] allowedStringValue = new int[256];
        System.arraycopy(utf8Escapes, 128, allowedStringValue, 128, 128);
        Arrays.fill(allowedStringValue, 0, 32, -1);
        allowedStringValue[' '] = 1;
        allowedStringValue['\t'] = 1;
        allowedStringValue['\n'] = '\n';
        allowedStringValue['\r'] = '\r';
        allowedStringValue['/'] = '/';
        allowedStringValue['#'] = '#';
    
        int[] toSlashZero = new int[128];
        for(int i=0;i<32;++i)
            toSlashZero[i] = -1;
        // The quote and backslash map to themselves, and the five named controls map to the letter
        // that follows the backslash, so '\n' (10) gives 'n'. Other controls stay -1.
        toSlashZero['"'] = '"';
        toSlashZero['\\'] = '\\';
        toSlashZero['\b'] = 'b';
        toSlashZero['\t'] = 't';
        toSlashZero['\f'] = 'f';
        toSlashZero['\n'] = 'n';
        toSlashZero['\r'] = 'r';
    
        escapeChars = toSlashZero;
        int[] toNinety = new int[128];

        // For example, '7' gives 7, 'c' and 'C' give 12, and any other code below 128 gives -1.
        Arrays.fill(toNinety, -1);
        for(int i=0;i<10;++i) {
            toNinety['0'+i] = i;
        }
        for(int i=0;i<6;++i) {
            toNinety['a'+i] = 10+i;
            toNinety['A'+i] = 10+i;
        }
        hexValues = toNinety;
    }
}
