package app.trace;

import app.parser.ParseErrorLocation;

/**
 * Base of the parser's events: where the event starts and ends in the input, a description of its
 * arguments (empty unless a subclass adds some) and its type code.
 */
public abstract class TunDescriptor {
    public final ParseErrorLocation startLocation;
    public final ParseErrorLocation endLocation;

    public TunDescriptor(ParseErrorLocation startLocation, ParseErrorLocation endLocation) {
        this.startLocation = startLocation;
        this.endLocation = endLocation;
    }

    public String describe() {
        return "";
    }

    public abstract int typeCode();

    @Override
    public String toString() {
        return "<" + getClass().getName() + "(" + describe() + ")>";
    }
}
