// Stand-in for R8's y3.b: com.google.zxing.common.BitMatrix (wraps the real matrix; Q, R, S and T
// are its width, height, rowSize and bits array, the very array the real matrix holds; b = get).
package y3;

import com.google.zxing.common.BitMatrix;

public class b_2 {
    public final BitMatrix real;
    /** width. */
    public final int Q;
    /** height. */
    public final int R;
    /** rowSize. */
    public final int S;
    /** bits. */
    public final int[] T;

    public b_2(BitMatrix real) {
        this.real = real;
        this.Q = real.getWidth();
        this.R = real.getHeight();
        this.S = real.getRowSize();
        try {
            java.lang.reflect.Field bits = BitMatrix.class.getDeclaredField("bits");
            bits.setAccessible(true);
            this.T = (int[]) bits.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** get(x, y). */
    public boolean b(int x, int y) {
        return real.get(x, y);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
