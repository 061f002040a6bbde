// Stand-in for R8's L4.B: kotlinx.serialization.json.JsonPrimitive (wraps the real primitive;
// b = getContent, g = isString); it is a json.JsonElement2 and an L4.k_2.
package L4;

import kotlinx.serialization.json.JsonPrimitive;

public class B_2 extends json.JsonElement2 {
    public B_2(JsonPrimitive real) {
        super(real);
    }

    /** getContent(). */
    public String b() {
        return ((JsonPrimitive) real).getContent();
    }

    /** isString(). */
    public boolean g() {
        return ((JsonPrimitive) real).isString();
    }
}
