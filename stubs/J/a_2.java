// Stand-in for R8's J.a: CameraX's DeviceQuirks; a is the device's Quirks (E.E0_2, which the
// decompiled code also casts it to). CameraX is not on the class path, so no quirk classes are
// loaded for the device and the list is empty.
package J;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    /** DeviceQuirks' quirks of this device. */
    public static final E.E0_2 a = new E.E0_2(new ArrayList<>());
}
