/*
 * Holds a parse error's location and renders it as a message line plus a two-line excerpt. The
 * excerpt is the whitespace-delimited run of code points around position, cut with " ... " when it
 * runs too long, with a caret under position on the next line. line and column are stored
 * zero-based and printed one-based.
 */
package app.parser;

import app.text.CodepointClasses;

import java.io.Serializable;

/**
 * Location of a parse error in the input, rendered with a snippet of the surrounding text.
 */
public final class ParseErrorLocation implements Serializable {
    public final int position;
    public final String source;
    public final int line;
    public final int column;
    public final int[] codePoints;

    public ParseErrorLocation(
            final String source,
            final int line,
            final int column,
            final int[] codePoints,
            final int position
    ) {
        this.source = source;
        this.line = line;
        this.column = column;
        this.codePoints = codePoints;
        this.position = position;
    }

    @Override
    public String toString() {
        int width = 75;
        // halfWidth is 36.5, so the excerpt is cut once it would reach 37 code points on either
        // side of position.
        float halfWidth = width / 2f - 1;
        int start = position;
        boolean prefixEllipses = false;
        while (start > 0 && !CodepointClasses.whitespace.isWhitespace(codePoints[start - 1])) {
            if (position - (start - 1) > halfWidth) {
                // Example: the backward scan stops when start reaches position-36, then moves 4
                // forward to position-32; the forward scan likewise ends at position+32.
                start += 4;
                prefixEllipses = true;
                break;
            }
            --start;
        }
        int end = position;
        boolean postfixEllipses = false;
        // end may equal codePoints.length, and if the code point at position is whitespace, the
        // excerpt ends at position.
        while (end < codePoints.length && !CodepointClasses.whitespace.isWhitespace(codePoints[end])) {
            if (end + 1 - position > halfWidth) {
                end -= 4;
                postfixEllipses = true;
                break;
            }
            ++end;
        }

        String prefixStr = prefixEllipses ? " ... " : "";
        String postfixStr = postfixEllipses ? " ... " : "";

        StringBuilder carret = new StringBuilder();
        carret.append("    ");

        carret.append(prefixStr);
        for (int i = start; i < end; i++) {
            carret.appendCodePoint(codePoints[i]);
        }
        carret.append(postfixStr);

        carret.append("\n");

        // The indent is the 4-space margin, plus the prefix width, plus the code points shown
        // before position, which puts the caret under position.
        for (int i = 0; i < 4 + (position - start) + prefixStr.length(); i++) {
            carret.append(" ");
        }
        carret.append("^");

        return " in " + source + ", line " + (line + 1) + ", column " + (column + 1) + ":\n" + carret;
    }
}
