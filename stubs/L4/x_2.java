// Stand-in for R8's L4.x: kotlinx.serialization.json.JsonObject (wraps the real object; Q is its
// content, the values wrapped); it is a json.JsonElement2 and an L4.k_2, and json.JsonObject2 is
// one of these.
package L4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class x_2 extends json.JsonElement2 {
    public final Map<String, k_2> Q;

    public x_2(JsonObject real) {
        super(real);
        Map<String, k_2> content = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : real.entrySet()) {
            content.put(entry.getKey(), k_2.of(entry.getValue()));
        }
        this.Q = Collections.unmodifiableMap(content);
    }

    public Object get(String key) {
        return Q.get(key);
    }

    public boolean containsKey(String key) {
        return Q.containsKey(key);
    }

    /** JsonObject(content); the content's values may be stand-ins or real elements. */
    public x_2(Map<?, ?> content) {
        this(new JsonObject(realContent(content)));
    }

    private static Map<String, JsonElement> realContent(Map<?, ?> content) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : content.entrySet()) {
            map.put((String) entry.getKey(), k_2.unwrap(entry.getValue()));
        }
        return map;
    }
}
