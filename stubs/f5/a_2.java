// Stand-in for R8's f5.a: SnakeYAML's Composer. a = composeNode(parent); f = anchors,
// g = recursiveNodes, i = blockCommentsCollector (the real CommentEventsCollector, in an A1.n_2). The first
// commit reads these private members directly, so they are reached by reflection.
package f5;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.composer.Composer;
import org.yaml.snakeyaml.nodes.Node;

public class a_2 extends Composer {
    private static final Field ANCHORS = field("anchors");
    private static final Field RECURSIVE_NODES = field("recursiveNodes");
    private static final Field BLOCK_COMMENTS = field("blockCommentsCollector");
    private static final Method COMPOSE_NODE;

    static {
        try {
            COMPOSE_NODE = Composer.class.getDeclaredMethod("composeNode", Node.class);
            COMPOSE_NODE.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new LinkageError("Composer.composeNode", e);
        }
    }

    public a_2(o5.e_2 parser, r5.a_2 resolver, d5.d_2 options) {
        super(parser, resolver, options != null ? options.real : new org.yaml.snakeyaml.LoaderOptions());
    }

    /** composeNode(parent). */
    public n5.d_2 a(n5.d_2 parent) {
        try {
            return n5.d_2.of((Node) COMPOSE_NODE.invoke(this, parent == null ? null : parent.real()));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new LinkageError("Composer.composeNode", e);
        }
    }

    /** anchors. */
    public Map<?, ?> getF() {
        return (Map<?, ?>) read(ANCHORS);
    }

    /** recursiveNodes. */
    public Set<?> getG() {
        return (Set<?>) read(RECURSIVE_NODES);
    }

    /** blockCommentsCollector, as the A1.n_2 stand-in that the decompiled code casts it to. */
    public Object getI() {
        // Reading the real field gives the same collector object each time. Here each call wraps
        // it in a new A1.n_2, so two reads are different objects that share one collector.
        return new A1.n_2((org.yaml.snakeyaml.comments.CommentEventsCollector) read(BLOCK_COMMENTS));
    }

    private Object read(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new LinkageError("Composer." + field.getName(), e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = Composer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new LinkageError("Composer." + name, e);
        }
    }
}
