/*
 * Handles a chosen Component: its name() is stored in the selected state and dialogState is then
 * set to null. Both kinds do exactly this.
 */
package app.settings;

public final class SelectionUpdater implements m4.c_2 {
    public final int kind;
    public final androidx.compose.runtime.X_2 selected;
    public final androidx.compose.runtime.X_2 dialogState;

    public SelectionUpdater(androidx.compose.runtime.X_2 selected, androidx.compose.runtime.X_2 dialogState, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.dialogState = dialogState;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0: {
                // name() is read before either state changes. The selection is written before
                // dialogState is cleared.
                Component component = (Component) obj;
                n4.k_2.e(component, "next");
                String name = component.name();
                this.selected.setValue(name);
                this.dialogState.setValue(null);
                return Y3.y_2.a;
            }
            default: {
                Component component2 = (Component) obj;
                n4.k_2.e(component2, "next");
                this.selected.setValue(component2.name());
                this.dialogState.setValue(null);
                return Y3.y_2.a;
            }
        }
    }
}
