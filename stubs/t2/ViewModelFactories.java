// Stand-in for t2.ViewModelFactories (an R8 class under a new name): lifecycle's
// JvmViewModelProviders.createViewModel (the no-argument constructor of a ViewModel class, as
// ViewModelProvider.NewInstanceFactory makes it).
package t2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static <T extends ViewModel> T createInstance(Class<T> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
