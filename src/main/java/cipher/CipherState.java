/*
 * Advances three int keys by one plain byte per updateKeys call: key 0 by a table-driven CRC step,
 * key 1 by its low byte and a multiply-add, and key 2 by a CRC step on key 1's top byte, so byte
 * order matters.
 */
package cipher;

/**
 * The three keys of the traditional ZIP encryption, updated with each plain byte.
 */
public final class CipherState {
    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xEDB88320 : crc >>> 1;
            }
            CRC_TABLE[i] = crc;
        }
    }

    public final int[] keys = new int[3];

    public void updateKeys(byte plain) {
        keys[0] = crc32(keys[0], plain);
        keys[1] += keys[0] & 0xFF;
        keys[1] = keys[1] * 134775813 + 1;
        keys[2] = crc32(keys[2], (byte) (keys[1] >> 24));
    }

    private static int crc32(int crc, byte value) {
        // Folds one byte into the running CRC: only the low 8 bits of crc ^ value pick the table
        // entry.
        return crc >>> 8 ^ CRC_TABLE[(crc ^ value) & 0xFF];
    }
}
