/*
 * Builds a ByteArrayRequestBody after checking that byteCount bytes fit in content starting at
 * offset 0.
 */
package net.jalvovia;

import net.jalvovia.d0_2;

public final class BodyFactory {
    public static ByteArrayRequestBody create(int byteCount, d0_2 contentType, byte[] content) {
        long arrayLength = content.length;
        long offset = 0;
        long count = byteCount;
        // read only so that y7.b_2 is initialized before the bounds check
        byte[] sharedBytes = y7.b_2.a_3;
        // With offset fixed at 0, this rejects a negative byteCount or one above content.length,
        // e.g. 5 for a 4-byte array.
        if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayRequestBody(byteCount, contentType, content);
    }
}
