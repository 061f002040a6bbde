package app.dns;

/** Where one socket is in the protect-then-bind sequence of a bound generation. */
public enum BindingStage {
    PROTECTING,
    PROTECTED,
    BINDING
}
