// Stand-in for R8's X3.d: dagger.internal.Provider (a javax.inject.Provider; get keeps its name).
// It extends javax.inject.Provider, as dagger.internal.Provider does.
package X3;

public interface d_2<T> extends javax.inject.Provider<T> {
    /** The provider itself when it already has this type, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(javax.inject.Provider<T> provider) {
        if (provider == null || provider instanceof d_2) {
            return (d_2<T>) provider;
        }
        return provider::get;
    }
}
