// Stand-in for R8's androidx.core.view.ViewCompat static state (app.insets.B_2 in the decompiled
// code): a = ViewCompat.sAccessibilityDelegateField, a private field read here by reflection.
package app.insets;

import java.lang.reflect.Field;

public final class B_2 {
    public static final Field a;

    static {
        try {
            Field holder = androidx.core.view.ViewCompat.class.getDeclaredField("sAccessibilityDelegateField");
            holder.setAccessible(true);
            a = (Field) holder.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ViewCompat.sAccessibilityDelegateField", e);
        }
    }

    private B_2() {
    }
}
