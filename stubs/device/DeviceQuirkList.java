// Stand-in for device.DeviceQuirkList, the name the decompiled code gives CameraX's camera2
// DeviceQuirks (the quirks of the whole device; CameraX is not on the class path). current = the
// loaded quirk list, find = get(quirkClass). The stand-in device has no quirks.
package device;

import java.util.Collections;

public final class DeviceQuirkList {
    public static final DeviceQuirkList current = new DeviceQuirkList(new E.E0_2(Collections.emptyList()));

    public final E.E0_2 quirks;

    public DeviceQuirkList(E.E0_2 quirks) {
        this.quirks = quirks;
    }

    /** DeviceQuirks.get(quirkClass): the quirk of exactly that class, or null. */
    public <T> T find(Class<T> quirkClass) {
        return quirks.j(quirkClass);
    }
}
