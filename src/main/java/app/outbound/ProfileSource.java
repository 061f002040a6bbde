package app.outbound;

/**
 * The document family a profile reference came from.
 */
public enum ProfileSource {
    XRAY,
    CLASH,
    SING_BOX
}
