// Stand-in for app.support.RuntimeHelpers, a name the decompiled code gives
// androidx.lifecycle.viewmodel.internal.JvmViewModelProviders (createInstance = createViewModel:
// the model's no-argument constructor).
package app.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T createInstance(Class<?> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel((Class<T>) modelClass);
    }
}
