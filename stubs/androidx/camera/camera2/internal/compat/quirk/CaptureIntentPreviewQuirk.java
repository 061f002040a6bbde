// Stand-in for CameraX's androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk
// (CameraX is not on the class path; a plain stand-in; a = workaroundByCaptureIntentPreview,
// whose default is true).
package androidx.camera.camera2.internal.compat.quirk;

public interface CaptureIntentPreviewQuirk {
    default boolean a() {
        return true;
    }
}
