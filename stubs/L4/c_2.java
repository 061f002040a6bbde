// Stand-in for R8's L4.c: kotlinx.serialization.json.Json.Default (d).
package L4;

import kotlinx.serialization.json.Json;

public final class c_2 {
    public static final q_2 d = new q_2(Json.Default);

    private c_2() {
    }
}
