/*
 * Abstract anchored event that also carries a tag, an implicit flag and a FlowStyle; subclasses
 * supply only the type code.
 */
package app.trace;

import app.parser.ParseErrorLocation;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;

public abstract class TaggedAnchorEvent extends AnchoredEvent {
    public final String tag;
    public final boolean implicit;
    public final FlowStyle tagClass;

    public TaggedAnchorEvent(String anchor, String tag, boolean implicit, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, FlowStyle tagClass) {
        super(anchor, tunLocation, tunLocation2);
        this.tag = tag;
        this.implicit = implicit;
        this.tagClass = tagClass;
    }

    /**
     * Final and omits the FlowStyle, so no subclass can add the flow style to this text.
     */
    @Override
    public final String describe() {
        return super.describe() + ", tag=" + this.tag + ", implicit=" + this.implicit;
    }
}
