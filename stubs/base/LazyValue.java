// Stand-in for base.LazyValue (an R8 class under a new name): kotlin.Lazy. R8 dropped
// isInitialized from the app's own implementation (core.Visitor, a ViewModelLazy) as nothing calls
// it, so the default here only says so; of(real) gives a real Lazy this type.
package base;

public interface LazyValue<T> extends kotlin.Lazy<T> {
    @Override
    default boolean isInitialized() {
        throw new UnsupportedOperationException("isInitialized was removed from this Lazy");
    }

    /** The value itself when it already has this type, else one that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static <T> LazyValue<T> of(kotlin.Lazy<T> lazy) {
        if (lazy == null || lazy instanceof LazyValue) {
            return (LazyValue<T>) lazy;
        }
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
