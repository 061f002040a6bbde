/*
 * Runs one of three settings-sheet actions, picked by kind, which is set by the constructor that
 * was used. Kinds 0 and 1 start a copy job or a paste job on the scope held in target, using the
 * clipboard manager, context, state holder and view model. Kind 2 resets five state holders in a
 * fixed order. The fields are shared across kinds, so their names and Object types fit only some
 * kinds, and b() casts each field to the type its constructor stored.
 */
package app.settings;

import android.content.ClipboardManager;
import android.content.Context;
import app.home.SettingsViewModel;

public final class ClipboardActions implements m4.a_2 {
    public final int kind;
    public final androidx.compose.runtime.X_2 query;
    public final Object target;
    public final Object sheetState;
    public final Object clipboardManager;
    public final Object context;

    /**
     * Kind 2: all five arguments are state holders that the default branch writes. scope lands in
     * the clipboardManager field and context in the context field.
     */
    public ClipboardActions(androidx.compose.runtime.X_2 snapshot, androidx.compose.runtime.X_2 snapshot0,
            androidx.compose.runtime.X_2 snapshot1, androidx.compose.runtime.X_2 scope, androidx.compose.runtime.X_2 context) {
        this.kind = 2;
        this.query = snapshot;
        this.target = snapshot0;
        this.sheetState = snapshot1;
        this.clipboardManager = scope;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                androidx.compose.runtime.X_2 state = this.query;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.sheetState;
                ClipboardManager clipboardManager = (ClipboardManager) this.clipboardManager;
                CopySettingsToClipboard copyJob = new CopySettingsToClipboard(clipboardManager, context, state, null,
                        settingsViewModel);
                y4.C_2.t((y4.A_2) this.target, null, null, copyJob, 3);
                return Y3.y_2.a;
            }
            case 1: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.sheetState;
                androidx.compose.runtime.X_2 state = this.query;
                ClipboardManager clipboardManager = (ClipboardManager) this.clipboardManager;
                Context context = (Context) this.context;
                PasteClipboardCoroutine pasteJob = new PasteClipboardCoroutine(clipboardManager, context, state, null,
                        settingsViewModel);
                y4.C_2.t((y4.A_2) this.target, null, null, pasteJob, 3);
                return Y3.y_2.a;
            }
            default: {
                // Resets in this order: clear the query text, set target to false, null the
                // sheetState value, hide the sheet held in clipboardManager, then set the context
                // holder to true.
                this.query.setValue("");
                ((androidx.compose.runtime.X_2) this.target).setValue(Boolean.FALSE);
                ((androidx.compose.runtime.X_2) this.sheetState).setValue(null);
                ComposeUi.hideSheet((androidx.compose.runtime.X_2) this.clipboardManager, false);
                ((androidx.compose.runtime.X_2) this.context).setValue(Boolean.TRUE);
                return Y3.y_2.a;
            }
        }
    }

    /**
     * Kind 1 (paste) takes scope, ClipboardManager, Context, SettingsViewModel. It differs from
     * the kind 0 constructor only in where the view model and clipboard manager sit, so swapping
     * those two arguments picks the other action.
     */
    public ClipboardActions(y4.A_2 scope, ClipboardManager context, Context state,
            SettingsViewModel query, androidx.compose.runtime.X_2 sheetVisible) {
        this.kind = 1;
        this.target = scope;
        this.clipboardManager = context;
        this.context = state;
        this.sheetState = query;
        this.query = sheetVisible;
    }

    /**
     * Kind 0 (copy) takes the view model second, before the clipboard manager. target still gets
     * the scope that case 0 launches on.
     */
    public ClipboardActions(y4.A_2 clipboardManager, SettingsViewModel context, ClipboardManager state,
            Context query, androidx.compose.runtime.X_2 scope) {
        this.kind = 0;
        this.target = clipboardManager;
        this.sheetState = context;
        this.clipboardManager = state;
        this.context = query;
        this.query = scope;
    }
}
