// Stand-in for CameraX's androidx.camera.core.internal.compat.quirk.LowMemoryQuirk (CameraX is not on the
// class path; a plain stand-in, never among this device's quirks).
package androidx.camera.core.internal.compat.quirk;

public class LowMemoryQuirk {
}
