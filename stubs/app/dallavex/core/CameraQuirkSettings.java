// Stand-in for CameraX's androidx.camera.core.impl.QuirkSettings under the first commit's name
// (CameraX is not on the class path): whether the default quirks are enabled, and the quirk
// classes forced on and off.
package app.dallavex.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraQuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set<Class<? extends CameraQuirk>> forceEnabledQuirks;
    public final Set<Class<? extends CameraQuirk>> forceDisabledQuirks;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CameraQuirkSettings(boolean enabledWhenDeviceHasQuirk, Set forceEnabledQuirks, Set forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        this.forceEnabledQuirks = Collections.unmodifiableSet(new HashSet<>(forceEnabledQuirks));
        this.forceDisabledQuirks = Collections.unmodifiableSet(new HashSet<>(forceDisabledQuirks));
    }
}
