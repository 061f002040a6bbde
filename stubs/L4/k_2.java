// Stand-in for R8's L4.k: kotlinx.serialization.json.JsonElement (wraps the real element).
// json.JsonElement2 names the same class. of() wraps a real element in the most derived stand-in
// of its kind (json.JsonObject2 for objects, json.JsonArray2 for arrays, L4.u_2 for JsonNull, L4.B_2 for other
// primitives), so a value passes under every name of its kind.
package L4;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class k_2 {
    public final JsonElement real;

    protected k_2(JsonElement real) {
        this.real = real;
    }

    public static k_2 of(JsonElement real) {
        if (real == null) return null;
        if (real instanceof JsonObject) return new json.JsonObject2((JsonObject) real);
        if (real instanceof JsonArray) return new json.JsonArray2((JsonArray) real);
        if (real instanceof JsonNull) return new u_2((JsonNull) real);
        return new B_2((JsonPrimitive) real);
    }

    /** The real element of a stand-in, or the value itself when it already is a real element. */
    public static JsonElement unwrap(Object value) {
        return value instanceof k_2 ? ((k_2) value).real : (JsonElement) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && real.equals(((k_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
