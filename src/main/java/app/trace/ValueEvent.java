/*
 * Event holding an integer event type and a required string value, with type code 2.
 */
package app.trace;

import app.parser.ParseErrorLocation;
import util.IteratorExceptions;

public final class ValueEvent extends TunDescriptor {
    public final int eventType;

    public final String value;

    public ValueEvent(int i, String value, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2) {
        super(tunLocation, tunLocation2);
        // An event type of 0 is rejected just like a missing value, so the type must be a nonzero
        // code.
        if (i == 0) {
            throw new NullPointerException("Event Type must be provided.");
        }
        this.eventType = i;
        if (value == null) {
            throw new NullPointerException("Value must be provided.");
        }
        this.value = value;
    }

    @Override
    public final String describe() {
        // The type is shown by the name IteratorExceptions.nameOf gives it, not as its number.
        return "type=" + IteratorExceptions.nameOf(this.eventType) + ", value=" + this.value;
    }

    @Override
    public final int typeCode() {
        return 2;
    }
}
