/*
 * Tagged anchor event with type code 9. Its fields and describe text come unchanged from
 * TaggedAnchorEvent, so only the code tells it apart from TaggedEventB.
 */
package app.trace;

import app.parser.ParseErrorLocation;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;

public final class TaggedEventK extends TaggedAnchorEvent {

    public TaggedEventK(String anchor, String tag, boolean implicit, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, FlowStyle tagClass) {
        super(anchor, tag, implicit, tunLocation, tunLocation2, tagClass);
    }

    @Override // trace.TunDescriptor
    public final int typeCode() {
        return 9;
    }
}
