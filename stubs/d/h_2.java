// Stand-in for R8's d.h: androidx.activity.compose.ManagedActivityResultLauncher (final in the
// library, so this is an ActivityResultLauncher that hands every call on to the real one).
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class h_2<I, O> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    private h_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /** The launcher itself when it already has this type, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    public static <I, O> h_2<I, O> of(ActivityResultLauncher<I> launcher) {
        if (launcher == null || launcher instanceof h_2) {
            return (h_2<I, O>) launcher;
        }
        return new h_2<>(launcher);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
