package app.tunnel;

import java.math.BigInteger;

/** An address block as its first and last address (as unsigned numbers) and the family's bit count (32 or 128). */
public final class CidrRange {
    public final BigInteger start;
    public final BigInteger end;
    public final int bits;

    public CidrRange(BigInteger start, BigInteger end, int bits) {
        this.start = start;
        this.end = end;
        this.bits = bits;
    }

    @Override
    public String toString() {
        return "CidrRange(start=" + start + ", end=" + end + ", bits=" + bits + ")";
    }
}
