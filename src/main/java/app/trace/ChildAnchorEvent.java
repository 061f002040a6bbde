/*
 * An anchored event with no extra fields, told apart from other events only by its type code of 1.
 */
package app.trace;

import app.parser.ParseErrorLocation;

public final class ChildAnchorEvent extends AnchoredEvent {

    public ChildAnchorEvent(String anchor, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2) {
        super(anchor, tunLocation, tunLocation2);
    }

    @Override // trace.TunDescriptor
    public final int typeCode() {
        return 1;
    }
}
