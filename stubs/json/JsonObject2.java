// Stand-in for kotlinx.serialization.json.JsonObject under the first commit's renamed
// json.JsonObject2; it is an L4.x_2 (see there), and L4.k_2.of makes objects of this class.
package json;

import kotlinx.serialization.json.JsonObject;

public class JsonObject2 extends L4.x_2 {
    public JsonObject2(JsonObject real) {
        super(real);
    }
}
