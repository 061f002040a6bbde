/*
 * Recursively converts a loaded YAML value into a YamlNode tree: maps become YamlMapping in their
 * iteration order, lists become YamlSequence, and scalars become YamlScalar tagged NULL, BOOLEAN
 * or STRING. The path grows at each level so a failure points at the offending node.
 */
package app.yaml;

import app.outbound.JsonFailure;
import app.outbound.ScalarType;
import app.outbound.SubscriptionJson;
import app.outbound.YamlMapping;
import app.outbound.YamlNode;
import app.outbound.YamlScalar;
import app.outbound.YamlSequence;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the plain objects of a loaded YAML document (maps, lists, scalars) into the YamlNode tree
 * the Clash converter reads. Mapping keys must be text; booleans keep their kind, every other
 * scalar is text.
 */
public final class YamlLoader {
    public final YamlNode load(int depth, Object value, String path) {
        if (value instanceof Map) {
            LinkedHashMap fields = new LinkedHashMap();
            for (Object entryObject : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                Object key = entry.getKey();
                // A non-text key fails with INVALID_JSON_TYPE reported at the map's own path.
                if (!(key instanceof String)) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path);
                    throw null;
                }
                // A key port under path p gives the child path p.port; list items get p[0], p[1]
                // and so on.
                fields.put(key, load(depth + 1, entry.getValue(), path + "." + key));
            }
            return new YamlMapping(fields);
        }
        if (value instanceof List) {
            ArrayList values = new ArrayList();
            int index = 0;
            for (Object item : (List) value) {
                values.add(load(depth + 1, item, path + "[" + index + "]"));
                index++;
            }
            return new YamlSequence(values);
        }
        // A null value keeps type NULL, which tells it apart from the text null.
        if (value == null) {
            return new YamlScalar("null", ScalarType.NULL);
        }
        if (value instanceof Boolean) {
            return new YamlScalar(value.toString(), ScalarType.BOOLEAN);
        }
        // Numbers become text via toString, e.g. Integer 443 gives 443 as STRING.
        if (value instanceof String || value instanceof Number) {
            return new YamlScalar(value.toString(), ScalarType.STRING);
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path);
        throw null;
    }
}
