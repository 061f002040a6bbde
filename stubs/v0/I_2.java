// Stand-in for R8's v0.I: androidx.compose.material3.OutlinedTextFieldDefaults (colors; its JVM name is
// mangled, so it is reached through a method handle).
package v0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class I_2 {
    /** OutlinedTextFieldDefaults. */
    public static final I_2 a = new I_2();

    public final OutlinedTextFieldDefaults real = OutlinedTextFieldDefaults.INSTANCE;

    private I_2() {
    }

    private static final MethodHandle COLORS;

    static {
        Class<?>[] params = new Class<?>[43 + 8];
        for (int i = 0; i < 43; i++) {
            params[i] = long.class;
        }
        params[10] = TextSelectionColors.class;
        params[43] = Composer.class;
        for (int i = 44; i < params.length; i++) {
            params[i] = int.class;
        }
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(OutlinedTextFieldDefaults.class, "colors-0hiis_0",
                    MethodType.methodType(TextFieldColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("OutlinedTextFieldDefaults.colors", e);
        }
    }

    /**
     * colors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
     * focusedBorderColor, unfocusedBorderColor, composer) with every parameter of defaultMask (the first 31) and
     * all the later ones at their defaults.
     */
    public static K0_2 c(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor,
            androidx.compose.runtime.n_2 composer, int defaultMask) {
        Object[] args = new Object[1 + 43 + 8];
        args[0] = OutlinedTextFieldDefaults.INSTANCE;
        for (int i = 0; i < 43; i++) {
            args[1 + i] = 0L;
        }
        args[1 + 10] = null;
        args[1 + 0] = focusedTextColor;
        args[1 + 1] = unfocusedTextColor;
        args[1 + 4] = focusedContainerColor;
        args[1 + 5] = unfocusedContainerColor;
        args[1 + 8] = cursorColor;
        args[1 + 11] = focusedBorderColor;
        args[1 + 12] = unfocusedBorderColor;
        args[1 + 43] = composer.real();
        // five changed words (0: nothing known) and the two default masks
        for (int i = 0; i < 5; i++) {
            args[1 + 44 + i] = 0;
        }
        args[1 + 49] = defaultMask;
        // The changed words are fixed at 0 and the second default mask at 4095, so unlike a direct
        // call, only defaultMask is up to the caller.
        args[1 + 50] = (1 << 12) - 1;
        try {
            return new K0_2((TextFieldColors) COLORS.invokeWithArguments(args));
        } catch (Throwable t) {
            // As in B_2, a checked exception from colors comes out wrapped in a RuntimeException,
            // where a direct call would pass it on unwrapped.
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
