// Stand-in for R8's androidx.lifecycle.k: androidx.lifecycle.HasDefaultViewModelProviderFactory
// (e = getDefaultViewModelProviderFactory, as the Factory stand-in).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * e() wraps the default factory with c0_2.of, and Owner hands its store, default factory and
 * default extras on to the objects it was given, hashing as the wrapped owner.
 */
public interface k_2 extends HasDefaultViewModelProviderFactory {
    default c0_2 e() {
        return c0_2.of(getDefaultViewModelProviderFactory());
    }

    /** A ViewModelStoreOwner with a default factory, handing both on to the real owner. */
    final class Owner implements e0_2, k_2 {
        private final ViewModelStoreOwner owner;
        private final HasDefaultViewModelProviderFactory hasDefault;

        Owner(ViewModelStoreOwner owner, HasDefaultViewModelProviderFactory hasDefault) {
            this.owner = owner;
            this.hasDefault = hasDefault;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return owner.getViewModelStore();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return hasDefault.getDefaultViewModelProviderFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return hasDefault.getDefaultViewModelCreationExtras();
        }

        @Override
        public boolean equals(Object other) {
            return other == this || owner.equals(other);
        }

        @Override
        public int hashCode() {
            return owner.hashCode();
        }
    }
}
