// Stand-in for support.KeyHashUpdater, a name the decompiled code gives the compositeKeyHash step of
// androidx.compose.runtime.Updater.set (R8's D.l.t): remember the hash, then apply the setter.
package support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    /** composer.updateRememberedValue(remembered); composer.apply(value, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(int remembered, androidx.compose.runtime.n_2 composer, int value, Function2 block) {
        Composer real = composer.real();
        real.updateRememberedValue(Integer.valueOf(remembered));
        real.apply(Integer.valueOf(value), block);
    }
}
