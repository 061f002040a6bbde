// Stand-in for R8's g5.c: SnakeYAML's Construct (a = construct(node)). Values are real Constructs
// seen through this type (of wraps them).
package g5;

import org.yaml.snakeyaml.constructor.Construct;

public interface c_2 {
    Construct real();

    /** construct(node). */
    default Object a(n5.d_2 node) {
        return real().construct(node == null ? null : node.real());
    }

    static c_2 of(Construct construct) {
        if (construct == null) {
            return null;
        }
        return () -> construct;
    }
}
