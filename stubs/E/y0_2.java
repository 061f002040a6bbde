// Stand-in for R8's E.y0: CameraX's OptionsBundle, an immutable map of config options (CameraX is
// not on the class path; a plain stand-in). d = OptionsBundle.from(config); a = retrieveOption.
package E;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class y0_2 implements x_2 {
    /** The options, in insertion order. */
    public final Map<Object, Object> options;

    public y0_2(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    /** OptionsBundle.from(config): a copy of a MutableOptionsBundle's or another bundle's options. */
    public static y0_2 d(Object config) {
        if (config instanceof y0_2) {
            return (y0_2) config;
        }
        if (config instanceof Q.f_2.Bundle) {
            return new y0_2(((Q.f_2.Bundle) config).options);
        }
        throw new IllegalArgumentException("not a CameraX config: " + config);
    }

    /** retrieveOption(option, valueIfMissing). */
    @Override
    public Object a(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public String toString() {
        return "OptionsBundle" + options;
    }
}
