/*
 * Tagged anchor event with no behaviour beyond its parent except type code 6, which separates it
 * from TaggedEventK's 9.
 */
package app.trace;

import app.parser.ParseErrorLocation;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;

public final class TaggedEventB extends TaggedAnchorEvent {

    public TaggedEventB(String anchor, String tag, boolean implicit, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, FlowStyle tagClass) {
        super(anchor, tag, implicit, tunLocation, tunLocation2, tagClass);
    }

    @Override
    public final int typeCode() {
        return 6;
    }
}
