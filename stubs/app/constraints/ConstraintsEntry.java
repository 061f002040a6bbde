// Stand-in for androidx.compose.ui.unit.TextUnitType (a value class; this holds the boxed one)
// under the first commit's name app.constraints.ConstraintsEntry.
package app.constraints;

import androidx.compose.ui.unit.TextUnitType;

public final class ConstraintsEntry {
    public final TextUnitType real;

    public ConstraintsEntry(TextUnitType real) {
        this.real = real;
    }
}
