// Stand-in for okio.ByteString under the first commit's renamed b5.ByteString; it is an
// okio.ByteString. The utf8 field is the string form the caller already has (okio's utf8 cache).
package b5;

public class ByteString extends okio.ByteString {
    public String utf8;

    public ByteString(byte[] data) {
        super(data);
    }
}
