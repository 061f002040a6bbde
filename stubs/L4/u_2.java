// Stand-in for R8's L4.u: kotlinx.serialization.json.JsonNull (wraps it); it is an L4.B_2.
package L4;

import kotlinx.serialization.json.JsonNull;

public class u_2 extends B_2 {
    public u_2(JsonNull real) {
        super(real);
    }
}
