/*
 * Restart body that re-invokes one of three composables with its captured arguments, chosen by
 * kind. Kind 0 calls offerList, kind 1 calls ComposablesKt.render, and any other kind calls
 * QrScanScreen.CameraPreview. first, callback and extra are cast differently per kind, so the
 * constructor's Object and Function arguments must match the kind given as its last parameter.
 */
package app.settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import app.qrscan.QrScanScreen;

public final class RetryableComposeLambda implements m4.e_2 {
    public final int kind;
    public final Object first;
    public final kotlin.Function callback;
    public final Object extra;
    public final int flags;

    /**
     * The argument order differs from the fields: i3 becomes flags, and the last parameter i4
     * becomes kind.
     */
    public RetryableComposeLambda(Object obj, kotlin.Function function, Object obj3, int i3, int i4) {
        this.kind = i4;
        this.first = obj;
        this.callback = function;
        this.extra = obj3;
        this.flags = i3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i3 = this.kind;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // The second argument is only unboxed or type-checked. The flags passed on come from the
        // captured value, not from this argument.
        Integer changed = (Integer) obj2;
        switch (i3) {
            case 0: {
                changed.intValue();
                // flags | 1 sets the lowest bit before D is applied. For example, flags 6 becomes
                // 7, and a value already odd stays the same.
                int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
                OffersScreenKt.offerList((List) this.first, (m4.a_2) this.callback, (m4.f_2) this.extra, composer, updatedFlags);
                return Y3.y_2.a;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
                E0.g_2 content = (E0.g_2) this.extra;
                ComposablesKt.render((NavigationCallbacks) this.first, (m4.a_2) this.callback, content, composer, updatedFlags);
                return Y3.y_2.a;
            }
            default: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
                m4.c_2 onResult = (m4.c_2) this.callback;
                I0.p_2 modifier = (I0.p_2) this.extra;
                QrScanScreen.CameraPreview((ExecutorService) this.first, onResult, modifier, composer, updatedFlags);
                return Y3.y_2.a;
            }
        }
    }
}
