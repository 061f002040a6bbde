// Stand-in for R8's f.d: androidx.activity.result.ActivityResultRegistry.LifecycleContainer
// (private in the library; a = its lifecycle, b = its observers).
package f;

import java.util.ArrayList;

public final class d_2 {
    public final androidx.lifecycle.w_2 a;
    public final ArrayList b = new ArrayList();

    public d_2(androidx.lifecycle.w_2 lifecycle) {
        this.a = lifecycle;
    }
}
