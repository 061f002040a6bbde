// Stand-in for app.platform.SdkLevels, a name the decompiled code gives androidx.core.os.BuildCompat's
// Extensions30Impl (private in the library): register(extension) = getExtensionVersion(extension),
// which reads android.os.ext.SdkExtensions (API 30 and later).
package app.platform;

public final class SdkLevels {
    public static final SdkLevels INSTANCE = new SdkLevels();

    private SdkLevels() {
    }

    public int register(int extension) {
        return android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }
}
