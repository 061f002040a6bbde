/*
 * Event whose type code depends on its kind: 0 gives 5 and any other value, for example 3, gives
 * 8.
 */
package app.trace;

import app.parser.ParseErrorLocation;

public final class KindedEvent extends TunDescriptor {
    public final int kind;

    public KindedEvent(ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, int i) {
        super(tunLocation, tunLocation2);
        this.kind = i;
    }

    @Override // trace.TunDescriptor
    public final int typeCode() {
        return this.kind == 0 ? 5 : 8;
    }
}
