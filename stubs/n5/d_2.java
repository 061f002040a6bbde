// Stand-in for R8's n5.d: SnakeYAML's Node (a = getTag, b = getStartMark). Values are real nodes
// seen through this type (of wraps them; real gives them back).
package n5;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.Tag;

public interface d_2 {
    Node real();

    /** getTag(). */
    default Tag getA() {
        return real().getTag();
    }

    /** getStartMark(). */
    default Mark getB() {
        return real().getStartMark();
    }

    /** The node as this type. */
    static d_2 of(Node node) {
        if (node == null) {
            return null;
        }
        return () -> node;
    }
}
