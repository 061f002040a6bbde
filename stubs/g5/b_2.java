// Stand-in for R8's g5.b: SnakeYAML's BaseConstructor as the first commit reads it (its g5.h_2
// implements it over the real constructor). a = constructObject(node), b() = fillRecursive(),
// b = yamlConstructors (the Constructs by tag), d = constructedObjects, e = recursiveObjects.
package g5;

import java.util.Map;
import java.util.Set;

public interface b_2 {
    Object a(n5.d_2 node);

    void b();

    Map<Object, c_2> getB();

    Map<?, ?> getD();

    Set<?> getE();
}
