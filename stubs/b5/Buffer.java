// Stand-in for okio.Buffer under the first commit's renamed b5.Buffer (wraps a real buffer; the
// size field is the real buffer's size, refreshed after each call).
package b5;

public class Buffer {
    public final okio.Buffer real = new okio.Buffer();
    public long size;

    public Buffer writeByte(int b) {
        real.writeByte(b);
        size = real.size();
        return this;
    }

    public Buffer writeUtf8(String string) {
        real.writeUtf8(string);
        size = real.size();
        return this;
    }

    public byte[] readByteArray(long byteCount) {
        try {
            return real.readByteArray(byteCount);
        } catch (java.io.EOFException e) {
            throw r_2.<RuntimeException>sneaky(e);
        } finally {
            size = real.size();
        }
    }
}
