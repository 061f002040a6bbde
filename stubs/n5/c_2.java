// Stand-in for R8's n5.c: SnakeYAML's MappingNode; the constructor the first commit calls is
// MappingNode(tag, resolved, value, startMark, endMark = null, flowStyle), whose null end mark R8
// left out.
package n5;

import java.util.List;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.NodeTuple;
import org.yaml.snakeyaml.nodes.Tag;

public final class c_2 implements d_2 {
    private final MappingNode node;

    @SuppressWarnings("unchecked")
    public c_2(Tag tag, boolean resolved, List<?> value, Mark startMark, DumperOptions.FlowStyle flowStyle) {
        this.node = new MappingNode(tag, resolved, (List<NodeTuple>) value, startMark, null, flowStyle);
    }

    @Override
    public Node real() {
        return node;
    }
}
