// Stand-in for R8's n5.i: SnakeYAML's Tag constants (the real tags): c = YAML, d = MERGE,
// i = INT, j = FLOAT, k = TIMESTAMP, l = BOOL, m = NULL, r = COMMENT.
package n5;

import org.yaml.snakeyaml.nodes.Tag;

public final class i_2 {
    private i_2() {
    }

    public static final Tag c = Tag.YAML;
    public static final Tag d = Tag.MERGE;
    public static final Tag i = Tag.INT;
    public static final Tag j = Tag.FLOAT;
    public static final Tag k = Tag.TIMESTAMP;
    public static final Tag l = Tag.BOOL;
    public static final Tag m = Tag.NULL;
    public static final Tag r = Tag.COMMENT;
}
