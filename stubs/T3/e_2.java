// Stand-in for R8's T3.e: Hilt's HiltViewModelFactory (T = CREATION_CALLBACK_KEY, the
// CreationExtras key of an assisted-injection creation callback). Hilt is not on the class path.
package T3;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    public static final CreationExtras.Key<Object> T = new CreationExtras.Key<Object>() {
    };

    private e_2() {
    }
}
