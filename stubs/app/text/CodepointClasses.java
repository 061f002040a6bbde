// Stand-in for app.text.CodepointClasses (an R8 class under a new name): SnakeYAML's
// org.yaml.snakeyaml.scanner.Constant, as Mark's snippet uses it (Constant.NULL_OR_LINEBR.has, here
// whitespace.isWhitespace). The real class has no public constructor, so this holds the real constant.
package app.text;

import org.yaml.snakeyaml.scanner.Constant;

public final class CodepointClasses {
    /** Constant.NULL_OR_LINEBR: the code points that end a line (and 0). */
    public static final CodepointClasses whitespace = new CodepointClasses(Constant.NULL_OR_LINEBR);

    private final Constant real;

    private CodepointClasses(Constant real) {
        this.real = real;
    }

    /** Constant.has(codePoint). */
    public boolean isWhitespace(int codePoint) {
        return real.has(codePoint);
    }
}
