// Stand-in for androidx.core.os.BundleApi21ImplKt (package-private in the library) under the first
// commit's name app.platform.SizeBundles: putSize and putSizeF of bundleOf.
package app.platform;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class SizeBundles {
    private SizeBundles() {
    }

    public static void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}
