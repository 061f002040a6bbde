// Stand-in for A.AutomationCommandBase (a merged class of R8's package A, under a decompiler's
// name): kind 29 is the anonymous CreationExtras.Key that Hilt's HiltViewModelFactory keeps as
// CREATION_CALLBACK_KEY (app/viewmodel/ComposedViewModelFactory.DEFAULT_ARGS).
package A;

import androidx.lifecycle.viewmodel.CreationExtras;

@SuppressWarnings("rawtypes")
public final class AutomationCommandBase implements CreationExtras.Key {
    public final int kind;

    public AutomationCommandBase(int kind) {
        this.kind = kind;
    }
}
