// Stand-in for R8's j2.b: androidx.emoji2.text.flatbuffer.MetadataList, a FlatBuffers table (the
// flatbuffer classes are not on the class path: emoji2's jar here lacks them; a plain stand-in over
// the FlatBuffers layout). Q = bb_pos, T = bb, a = __offset (the field's offset from the table
// start, 0 when absent). The MetadataItem tables of the list are read the same way (list).
package j2;

import java.nio.ByteBuffer;

public class b_2 {
    /** bb_pos: where the table starts in T. */
    public int Q;
    /** bb: the buffer. */
    public ByteBuffer T;
    private int vtableStart;
    private int vtableSize;

    /** __assign(position, buffer). */
    public b_2(int position, ByteBuffer buffer) {
        this.Q = position;
        this.T = buffer;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(vtableStart);
    }

    /** __offset(vtableOffset). */
    public int a(int vtableOffset) {
        return vtableOffset < vtableSize ? T.getShort(vtableStart + vtableOffset) : 0;
    }

    /** __vector(offset): where the elements of the vector at field offset start. */
    public int vector(int offset) {
        offset += Q;
        return offset + T.getInt(offset) + 4;
    }

    /** MetadataList.list(index): the index-th MetadataItem table (field 6), null when absent. */
    public b_2 list(int index) {
        int o = a(6);
        if (o == 0) {
            return null;
        }
        int element = vector(o) + index * 4;
        return new b_2(element + T.getInt(element), T);
    }

    /** MetadataItem.codepoints(index) (field 16), 0 when absent. */
    public int codepoints(int index) {
        int o = a(16);
        return o != 0 ? T.getInt(vector(o) + index * 4) : 0;
    }
}
