/*
 * Handles an activity result from a QR scan. On a successful result it reads the "qr_url" string
 * extra and, when that extra is present, forwards it to ComposeUi.handleQrUrl with the captured
 * flag, the callback, the ImportUiCopy object and five state holders. Any other outcome, such as a
 * canceled result, a missing Intent or a missing extra, just returns Unit.
 */
package app.settings;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import checks.Checks;
import kotlin.Unit;

public final class QrScanResultHandler implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Checks.checkParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so a canceled result (0) or any custom code skips the whole
        // import path.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // getData() can be null, so the lookup is guarded, and a null Intent yields a null
            // string just like a missing extra.
            String stringExtra = intent != null ? intent.getStringExtra("qr_url") : null;
            if (stringExtra != null) {
                boolean enabled = this.enabled;
                ComposeUi.handleQrUrl(enabled, this.onResult, this.launcher, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, stringExtra);
            }
        }
        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function1 onResult;
    public final ImportUiCopy launcher;
    public final androidx.compose.runtime.X_2 stateA;
    public final androidx.compose.runtime.X_2 stateB;
    public final androidx.compose.runtime.X_2 stateC;
    public final androidx.compose.runtime.X_2 stateD;
    public final androidx.compose.runtime.X_2 stateE;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: labels is stored as launcher, transform as
     * onResult, and the trailing boolean becomes enabled.
     */
    public QrScanResultHandler(ImportUiCopy labels, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5, kotlin.jvm.functions.Function1 transform, boolean enabled) {
        this.enabled = enabled;
        this.onResult = transform;
        this.launcher = labels;
        this.stateA = state;
        this.stateB = state2;
        this.stateC = state3;
        this.stateD = state4;
        this.stateE = state5;
    }
}
