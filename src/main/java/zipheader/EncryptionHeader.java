package zipheader;

/**
 * What an encrypted ZIP entry's decryption needs: the entry's CRC bytes and the password.
 */
public final class EncryptionHeader {
    public byte[] crc;
    public char[] password;
}
