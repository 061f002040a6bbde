// Stand-in for app.result.UInt (R8's Y3.r, kotlin.UInt, under a new name): the boxed unsigned int
// (its value is data) and UInt.toString-impl.
package app.result;

public final class UInt {
    public final int data;

    public UInt(int data) {
        this.data = data;
    }

    /** UInt.toString-impl: the value read as unsigned. */
    public static String toString(int value) {
        return Integer.toUnsignedString(value); // what kotlin.UInt.toString-impl returns
    }

    @Override
    public String toString() {
        return toString(data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UInt && ((UInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(data);
    }
}
