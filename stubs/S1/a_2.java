// Stand-in for R8's S1.a: androidx.core.provider.CallbackWithHandler's Runnable that reports a failed
// font request (FontRequestCallback.onTypefaceRequestFailed(reason)) on the callback's handler.
package S1;

import androidx.core.provider.FontsContractCompat;

public final class a_2 implements Runnable {
    public final Object callback;
    public final int reason;

    public a_2(Object callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (!(callback instanceof FontsContractCompat.FontRequestCallback)) {
            throw new UnsupportedOperationException(callback + " is not a FontRequestCallback");
        }
        ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(reason);
    }
}
