/*
 * An event whose type code is derived from the integer given at construction.
 */
package app.trace;

import app.parser.ParseErrorLocation;

public final class IndexedEvent extends TunDescriptor {
    public final int codec;

    public IndexedEvent(ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, int i) {
        super(tunLocation, tunLocation2);
        this.codec = i;
    }

    @Override
    public final int typeCode() {
        // Maps 0 to 3, 1 to 4 and 2 to 10; any other value, negatives included, gives 11.
        int i = this.codec;
        if (i == 0) {
            return 3;
        }
        if (i == 1) {
            return 4;
        }
        return i == 2 ? 10 : 11;
    }
}
