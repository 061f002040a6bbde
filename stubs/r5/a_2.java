// Stand-in for R8's r5.a: SnakeYAML's Resolver. a (property) = yamlImplicitResolvers,
// a(tag, regexp, first, limit) = addImplicitResolver; the patterns are the real ones:
// b = BOOL, c = FLOAT, d = INT, e = MERGE, f = NULL, g = EMPTY, h = TIMESTAMP, i = YAML.
package r5;

import java.util.Map;
import java.util.regex.Pattern;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.resolver.Resolver;

public class a_2 extends Resolver {
    public static final Pattern b = Resolver.BOOL;
    public static final Pattern c = Resolver.FLOAT;
    public static final Pattern d = Resolver.INT;
    public static final Pattern e = Resolver.MERGE;
    public static final Pattern f = Resolver.NULL;
    public static final Pattern g = Resolver.EMPTY;
    public static final Pattern h = Resolver.TIMESTAMP;
    public static final Pattern i = Resolver.YAML;

    public a_2() {
        super();
    }

    /** yamlImplicitResolvers. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<Object, Object> getA() {
        return (Map) yamlImplicitResolvers;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setA(Map<Object, Object> resolvers) {
        yamlImplicitResolvers = (Map) resolvers;
    }

    /** addImplicitResolver(tag, regexp, first, limit). */
    public void a(Tag tag, Pattern regexp, String first, int limit) {
        addImplicitResolver(tag, regexp, first, limit);
    }
}
