// Stand-in for R8's L4.e: kotlinx.serialization.json.JsonArray (wraps the real array; Q is its
// content, the elements wrapped); it is a json.JsonElement2 and an L4.k_2, and json.JsonArray2 is
// one of these.
package L4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public class e_2 extends json.JsonElement2 implements Iterable<k_2> {
    public final List<k_2> Q;

    public e_2(JsonArray real) {
        super(real);
        List<k_2> content = new ArrayList<>(real.size());
        for (JsonElement element : real) {
            content.add(k_2.of(element));
        }
        this.Q = Collections.unmodifiableList(content);
    }

    /** JsonArray is a List of its elements: iterator(). */
    @Override
    public java.util.Iterator<k_2> iterator() {
        return Q.iterator();
    }
}
