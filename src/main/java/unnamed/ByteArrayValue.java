/*
 * Wraps a byte array as a serializable ByteString, and a null array is rejected by calling
 * getClass on it.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayValue extends ByteString implements Serializable {
    private static final long serialVersionUID = 0;
    public final byte[] data;

    public ByteArrayValue(byte[] bytes) {
        super(0);
        bytes.getClass();
        this.data = bytes;
    }
}
