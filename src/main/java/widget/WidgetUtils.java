package widget;

import org.yaml.snakeyaml.inspector.TagInspector;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * R8 merged several small lambda classes into this one; the constructor argument tells them apart.
 * Kind 6 is the SnakeYAML tag inspector of the Clash reader (ClashConverter): no global tag (such
 * as !!java/object) may create objects.
 */
public final class WidgetUtils implements TagInspector {
    public final int kind;

    public WidgetUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isGlobalTagAllowed(Tag tag) {
        return false;
    }
}
