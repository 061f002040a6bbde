/*
 * Holds a shared range object built from 1024 and 65535, step 1.
 */
package app.dns;

public abstract class UnprivilegedPorts {
    public static final s4.d_2 unprivilegedPortRange;

    static {
        s4.d_2 range = new s4.d_2(1024, 65535, 1);
        unprivilegedPortRange = range;
    }
}
