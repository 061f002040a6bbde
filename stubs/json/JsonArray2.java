// Stand-in for kotlinx.serialization.json.JsonArray under the first commit's renamed
// json.JsonArray2; it is an L4.e_2 (see there), and L4.k_2.of makes arrays of this class.
package json;

import kotlinx.serialization.json.JsonArray;

public class JsonArray2 extends L4.e_2 {
    public JsonArray2(JsonArray real) {
        super(real);
    }
}
