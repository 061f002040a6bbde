// Stand-in for R8's f.b: the ActivityResultLaunchers ActivityResultRegistry.register returns
// (kind 0: the lifecycle-aware register's, the library's register$2; kind 1: the plain
// register's, register$3). U is launch(input). Each call goes to the library's launcher.
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.lang.reflect.Constructor;

public final class b_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public b_2(c.h_2 registry, String key, ActivityResultContract contract, int kind) {
        String name;
        switch (kind) {
            case 0:
                name = "androidx.activity.result.ActivityResultRegistry$register$2";
                break;
            case 1:
                name = "androidx.activity.result.ActivityResultRegistry$register$3";
                break;
            default:
                // Only kinds 0 and 1 are accepted; any other value fails at construction, and a
                // missing library class or constructor fails with IllegalStateException.
                throw new IllegalArgumentException("launcher kind " + kind);
        }
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(
                    ActivityResultRegistry.class, String.class, ActivityResultContract.class);
            constructor.setAccessible(true);
            launcher = (ActivityResultLauncher<Object>) constructor.newInstance(registry.registry, key, contract);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** launch(input) without options. */
    public void U(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
