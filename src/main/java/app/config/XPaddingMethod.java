package app.config;

/** How XHTTP pads: repeat-x or tokenish. */
public enum XPaddingMethod {
    REPEAT_X, TOKENISH
}
