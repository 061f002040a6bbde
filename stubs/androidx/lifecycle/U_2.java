// Stand-in for R8's androidx.lifecycle.U: static methods R8 merged from androidx.lifecycle
// (g = ViewModelKt.getViewModelScope, a = LegacySavedStateHandleController.attachHandleIfNeeded,
// c = SavedStateHandleSupport.createSavedStateHandle).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

public final class U_2 {
    private U_2() {
    }

    /** viewModel.viewModelScope. */
    public static y4.A_2 g(ViewModel viewModel) {
        return y4.A_2.of(ViewModelKt.getViewModelScope(viewModel));
    }

    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    public static SavedStateHandle c(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
