/*
 * Singleton function of no arguments that returns a new DomainMatcher(3) on every invoke; the
 * arity passed to Lambda is 0.
 */
package ui.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NodeFactory extends Lambda implements Function0 {
    public static final NodeFactory INSTANCE = new NodeFactory(0);

    @Override
    public final Object invoke() {
        return new DomainMatcher(3);
    }

    public NodeFactory(int i) {
        super(i);
    }
}
