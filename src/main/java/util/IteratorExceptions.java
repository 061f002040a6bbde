package util;

/**
 * R8 outlines of the app's own data classes' code (toString building) and R8's name lookup for
 * SnakeYAML's CommentType, which R8 turned into an int (ordinal + 1) in the comment event.
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The name of the CommentType whose ordinal is type - 1 (R8 keeps the enum as ordinal + 1). */
    public static String nameOf(int type) {
        return org.yaml.snakeyaml.comments.CommentType.values()[type - 1].name();
    }
}
