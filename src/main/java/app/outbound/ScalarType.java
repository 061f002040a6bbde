package app.outbound;

/**
 * What a YAML scalar was read as. Only strings are accepted where text is required, and only
 * booleans where a flag is.
 */
public enum ScalarType {
    STRING,
    BOOLEAN,
    NULL
}
