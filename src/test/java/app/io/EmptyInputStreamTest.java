package app.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EmptyInputStreamTest {
    @Test
    public void kindZeroEndsEveryReadWhileKindOneKeepsTheStreamDefaults() throws Exception {
        byte[] buffer = new byte[4];
        assertEquals(-1, new EmptyInputStream().read(buffer, 0, 0));
        assertEquals(0, new EmptyInputStream(1).read(buffer, 0, 0));
        assertEquals(-1, new EmptyInputStream(1).read(buffer, 0, 4));
    }
}
