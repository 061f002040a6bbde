/*
 * Holds two flags, implicit and explicit, plus a mode that selects how they were derived and how
 * toString behaves. Mode 2 sets implicit when any CaptureIntentPreviewQuirk found through
 * pathBuilder reports true, and sets explicit from the presence of
 * ImageCaptureFailedForVideoSnapshotQuirk. Any other mode reads the auto-flash quirks, one from
 * pathBuilder and one from DeviceQuirkList.current. The boolean constructor takes the flags
 * directly and sets mode 0, the only mode with a custom toString.
 */
package app.trace;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import app.core.DebugFormat;
import device.DeviceQuirkList;

import java.util.ArrayList;

public final class QuirkSettings {
    public final boolean explicit;
    public final int mode;
    public final boolean implicit;

    public QuirkSettings(E.E0_2 pathBuilder, int i) {
        this.mode = i;
        switch (i) {
            case 2:
                boolean found = false;
                ArrayList quirks = pathBuilder.findAll(CaptureIntentPreviewQuirk.class);
                int size = quirks.size();
                int index = 0;
                // true as soon as any of the quirks asks for the workaround
                while (index < size) {
                    Object quirk = quirks.get(index);
                    index++;
                    if (((CaptureIntentPreviewQuirk) quirk).a()) {
                        found = true;
                        break;
                    }
                }
                this.implicit = found;
                this.explicit = pathBuilder.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                break;
            default:
                this.implicit = pathBuilder.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // Here explicit depends only on DeviceQuirkList.current holding the auto-flash
                // crash quirk, not on pathBuilder.
                this.explicit = DeviceQuirkList.current.find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                break;
        }
    }

    public QuirkSettings(boolean implicit, boolean explicit) {
        this.mode = 0;
        this.implicit = implicit;
        this.explicit = explicit;
    }

    @Override
    public String toString() {
        // Mode 0 prints the implicit flag and then hands the explicit flag and closing bracket to
        // DebugFormat.build. Every other mode falls back to the default Object string.
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("implicit=[");
                sb.append(this.implicit);
                sb.append(", ");
                return DebugFormat.build(sb, this.explicit, "]");
            default:
                return super.toString();
        }
    }
}
