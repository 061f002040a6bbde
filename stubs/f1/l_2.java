// Stand-in for R8's f1.l: androidx.compose.ui.layout.AlignmentLine. AlignmentLine is sealed, so
// this holds one; real() gives it to real code.
package f1;

import androidx.compose.ui.layout.AlignmentLine;

public final class l_2 {
    private final AlignmentLine line;

    public l_2(AlignmentLine line) {
        this.line = line;
    }

    /** The real AlignmentLine this value stands for. */
    public AlignmentLine real() {
        return line;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && line.equals(((l_2) other).line);
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }

    @Override
    public String toString() {
        return line.toString();
    }
}
