// Stand-in for R8's androidx.lifecycle.e0: androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface e0_2 extends ViewModelStoreOwner {
    /**
     * The owner itself when it already has this type, else one that hands on to it (and that is a
     * k_2 when the owner has a default factory).
     */
    static e0_2 of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof e0_2) {
            return (e0_2) owner;
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory hasDefault = (HasDefaultViewModelProviderFactory) owner;
            return new k_2.Owner(owner, hasDefault);
        }
        return owner::getViewModelStore;
    }
}
