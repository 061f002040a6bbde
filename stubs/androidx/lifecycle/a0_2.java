// Stand-in for R8's androidx.lifecycle.a0: androidx.lifecycle.ViewModel (b = clear).
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
    public a0_2() {
        super();
    }

    /** clear(): closes the view model's closeables and calls onCleared. */
    public final void b() {
        clear$lifecycle_viewmodel_release();
    }
}
