// Stand-in for CameraX's androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk (CameraX is not on the
// class path; a plain stand-in, never among this device's quirks).
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFailedForVideoSnapshotQuirk {
}
