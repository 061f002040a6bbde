/*
 * Exposes two static constants, both created once when the class is first initialized.
 */
package a0;

public abstract class z_2 {

    public static final u_2 a = new u_2(0.4F, 0.0F, 0.2F);

    public static final F.h_2 b;

    static {
        // Constructed but not stored.
        new u_2(0.0F, 0.0F, 0.2F);
        new u_2(0.4F, 0.0F, 1.0F);
        b = new F.h_2(16);
    }
}
