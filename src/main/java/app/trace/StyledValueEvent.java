/*
 * Anchored event for a styled value. It carries a tag and quirk settings, both of which may be
 * null, plus a required value and a required ScalarStyle, and has type code 7.
 */
package app.trace;

import app.parser.ParseErrorLocation;
import org.yaml.snakeyaml.DumperOptions.ScalarStyle;

public final class StyledValueEvent extends AnchoredEvent {
    public final String tag;
    public final QuirkSettings settings;
    public final ScalarStyle style;
    public final String value;

    public StyledValueEvent(String anchor, String tag, QuirkSettings quirkSettings, String value, ParseErrorLocation tunLocation, ParseErrorLocation tunLocation2, ScalarStyle style) {
        super(anchor, tunLocation, tunLocation2);
        this.tag = tag;
        this.settings = quirkSettings;
        // These checks run after the superclass has already stored the anchor and locations; a
        // null value or style throws NullPointerException with its own message.
        if (value == null) {
            throw new NullPointerException("Value must be provided.");
        }
        this.value = value;
        if (style == null) {
            throw new NullPointerException("Style must be provided.");
        }
        this.style = style;
    }

    @Override
    public final String describe() {
        // Appends tag, style, the settings' toString and the value to the anchor text; a null tag
        // or settings prints as "null".
        return super.describe() + ", tag=" + this.tag + ", style=" + this.style + "," + this.settings + ", value=" + this.value;
    }

    @Override
    public final int typeCode() {
        return 7;
    }
}
