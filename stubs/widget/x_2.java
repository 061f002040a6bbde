// Stand-in for the R8 class (widget.x_2 in the decompiled code) into which R8 merged SnakeYAML's
// PropertyUtils (the no-argument constructor) and the Represent classes of SafeRepresenter, told
// apart by kind (10 null, 11 array, 12 boolean, 13 byte[], 14 date, 15 enum, 16 iterator, 17 list,
// 18 map, 19 number, 20 primitive array, 21 set, 22 string, 23 UUID). Those Represent classes are
// inner classes of a representer; made without one, they can't represent anything, so
// representData refuses. The YAML holder (app.core.MultiKindHolder, kind 8) only loads.
package widget;

import org.yaml.snakeyaml.introspector.PropertyUtils;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.representer.Represent;

public final class x_2 extends PropertyUtils implements Represent {
    public final int kind;

    /** new PropertyUtils(). */
    public x_2() {
        super();
        this.kind = -1;
    }

    /** The SafeRepresenter Represent of the given kind. */
    public x_2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Node representData(Object data) {
        throw new UnsupportedOperationException("widget.x_2 kind " + kind + " has no representer to represent with");
    }
}
