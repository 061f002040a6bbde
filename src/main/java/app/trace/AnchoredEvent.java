/*
 * Base for trace events that carry an anchor string. describe reports it as anchor=<value>, and
 * subclasses extend that text with their own fields.
 */
package app.trace;

import app.parser.ParseErrorLocation;

public abstract class AnchoredEvent extends TunDescriptor {
    public final String anchor;

    public AnchoredEvent(String anchor, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2) {
        super(tunLocation, tunLocation2);
        this.anchor = anchor;
    }

    @Override
    public String describe() {
        return "anchor=" + this.anchor;
    }
}
