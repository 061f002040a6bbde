// Stand-in for kotlinx.serialization.json.Json under the first commit's renamed json.JsonDecoder
// (wraps the real Json; parse = parseToJsonElement). L4.q_2 is one of these.
package json;

import kotlinx.serialization.json.Json;

public class JsonDecoder {
    public final Json real;

    public JsonDecoder(Json real) {
        this.real = real;
    }

    /** parseToJsonElement(string). */
    public JsonElement2 parse(String string) {
        return (JsonElement2) L4.k_2.of(real.parseToJsonElement(string));
    }
}
