// Stand-in for kotlinx.serialization.json.JsonElement under the first commit's renamed
// json.JsonElement2; it is an L4.k_2 (see there).
package json;

import kotlinx.serialization.json.JsonElement;

public abstract class JsonElement2 extends L4.k_2 {
    protected JsonElement2(JsonElement real) {
        super(real);
    }
}
