// Stand-in for request.DynamicRangeSpec (an R8 class under a new name): CameraX's DynamicRange
// (encoding and bit depth; CameraX is not on the class path; a plain stand-in).
package request;

public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
