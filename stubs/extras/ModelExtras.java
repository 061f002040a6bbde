// Stand-in for extras.ModelExtras (an R8 class under a new name):
// androidx.lifecycle.viewmodel.CreationExtras; of(real) gives real extras this type.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ModelExtras extends CreationExtras {
    /** The value itself when it already has this type, else extras that read from it. */
    public static ModelExtras of(CreationExtras real) {
        if (real == null || real instanceof ModelExtras) {
            return (ModelExtras) real;
        }
        return new ModelExtras() {
            @Override
            public <T> T get(Key<T> key) {
                return real.get(key);
            }
        };
    }
}
