/*
 * Runs a single suspending call, CopySettingsToClipboardKt.clearSettings with the view model,
 * clipboard manager, context and state, as a Kotlin coroutine body. k builds a fresh instance
 * through p, bound to the caller's continuation, and starts it with t. label records whether the
 * call has already been made, so each instance finishes after at most one resume.
 */
package app.settings;

import android.content.ClipboardManager;
import android.content.Context;
import app.home.SettingsViewModel;

/** The coroutine ClipboardActions launches to copy the exported settings to the clipboard (clearSettings). */
public final class CopySettingsToClipboard extends e4.i_2 implements m4.e_2 {
    public int label;
    public final ClipboardManager clipboardManager;
    public final Context context;
    public final androidx.compose.runtime.X_2 state;
    public final SettingsViewModel viewModel;

    public CopySettingsToClipboard(ClipboardManager clipboardManager, Context context, androidx.compose.runtime.X_2 state,
            c4.c_2 completion, SettingsViewModel viewModel) {
        super(2, completion);
        this.clipboardManager = clipboardManager;
        this.context = context;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((CopySettingsToClipboard) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        // The value argument is ignored; a new instance with its own label is built each time.
        return new CopySettingsToClipboard(this.clipboardManager, this.context, this.state, completion, this.viewModel);
    }

    @Override
    public final Object t(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // The label moves to 1 before the call, so a suspended call that later resumes t lands
            // in the finishing branch.
            this.label = 1;
            if (CopySettingsToClipboardKt.clearSettings(this.viewModel, this.clipboardManager, this.context, (androidx.compose.runtime.MutableState) this.state, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume, a failed call's exception is rethrown here.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Any other label means t ran without being started through k.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Y3.y_2.a;
    }
}
