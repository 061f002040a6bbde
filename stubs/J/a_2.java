// Stand-in for R8's J.a: CameraX's Quirks, and (a) DeviceQuirks' list for this device. CameraX is
// not on the class path, so no quirk classes are loaded for the device and its list is empty.
// j = get, g = contains.
package J;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** DeviceQuirks: the quirks of this device. */
    public static final a_2 a = new a_2(new ArrayList<>());

    public final List<Object> quirks;

    public a_2(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** get(quirkClass): the first quirk of that class, or null. */
    public <T> T j(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) return quirkClass.cast(quirk);
        }
        return null;
    }

    /** contains(quirkClass). */
    public boolean g(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) return true;
        }
        return false;
    }
}
