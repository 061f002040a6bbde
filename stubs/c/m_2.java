// Stand-in for R8's c.m: androidx.activity.ComponentActivity (as the activities' superclass; T is
// its lifecycle registry, b0 its ActivityResultRegistry, a0 its request-code counter; like the
// library class it is a LifecycleOwner, ViewModelStoreOwner and HasDefaultViewModelProviderFactory,
// here under their stand-in names).
package c;

import java.util.concurrent.atomic.AtomicInteger;

public class m_2 extends androidx.activity.ComponentActivity
        implements androidx.lifecycle.u_2, androidx.lifecycle.e0_2, androidx.lifecycle.k_2 {
    /** The activity's LifecycleRegistry. */
    public final androidx.lifecycle.w_2 T;
    /** The activity's ActivityResultRegistry. */
    public final h_2 b0;
    /** The activity's nextLocalRequestCode (the counter registerForActivityResult keys use). */
    public final AtomicInteger a0;

    public m_2() {
        super();
        T = androidx.lifecycle.w_2.of(getLifecycle());
        b0 = h_2.of(getActivityResultRegistry());
        try {
            java.lang.reflect.Field field =
                    androidx.activity.ComponentActivity.class.getDeclaredField("nextLocalRequestCode");
            field.setAccessible(true);
            a0 = (AtomicInteger) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** getLifecycle(), as the LifecycleRegistry stand-in. */
    @Override
    public androidx.lifecycle.w_2 d() {
        return T;
    }
}
