/*
 * Zero-argument callback that writes a dialog's visibility state and a selection state together.
 * The class id given at construction picks the branch: 0 hides the dialog and clears the
 * selection, and any other id shows it with the selection reset to false.
 */
package app.disclosure;

import Y3.y_2;

import androidx.compose.runtime.X_2;

public final class DialogStateAction implements m4.a_2 {
    /**
     * Fixed at construction and read on every call to b, so one instance always performs the same
     * branch; 1, 5 or -1 all take the show branch.
     */
    public final int $r8$classId;
    public final X_2 visible$delegate;
    public final X_2 selected$delegate;

    public DialogStateAction(X_2 visibleState, X_2 selectedState, int classId) {
        this.$r8$classId = classId;
        this.visible$delegate = visibleState;
        this.selected$delegate = selectedState;
    }

    @Override
    public final Object b() {
        y_2 result;
        switch (this.$r8$classId) {
            case 0:
                // Hide the dialog and clear the selection.
                this.visible$delegate.setValue(Boolean.FALSE);
                this.selected$delegate.setValue(null);
                result = y_2.a;
                break;
            default:
                // Show the dialog with the selection reset to false.
                this.visible$delegate.setValue(Boolean.TRUE);
                this.selected$delegate.setValue(Boolean.FALSE);
                result = y_2.a;
                break;
        }
        return result;
    }
}
