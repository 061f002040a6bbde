// Stand-in for R8's v0.U0: androidx.compose.material3.TextKt (Text; its JVM name is mangled, so it is
// reached through a method handle).
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class U0_2 {
    private U0_2() {
    }

    private static final MethodHandle TEXT;
    private static final MethodHandle TEXT_ALIGN;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class, FontStyle.class,
                            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                            int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                            int.class, int.class, int.class));
            TEXT_ALIGN = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl",
                    MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Unlike the public TextKt, this class fails to load with a LinkageError when the
            // library lacks the mangled Text or TextAlign box-impl method.
            throw new LinkageError("TextKt.Text", e);
        }
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight = fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style = style, composer, changed, changed1, defaultMask);
     * fontStyle, fontFamily, textDecoration and onTextLayout stay at their defaults.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, w1.k_2 fontWeight, long letterSpacing,
            D1.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            androidx.compose.runtime.n_2 composer, int changed, int changed1, int defaultMask) {
        try {
            TextAlign align = textAlign == null ? null : (TextAlign) TEXT_ALIGN.invoke(textAlign.a);
            TEXT.invoke(text, I0.p_2.real(modifier), color, fontSize, (FontStyle) null,
                    fontWeight == null ? null : fontWeight.real(), (FontFamily) null, letterSpacing, (TextDecoration) null,
                    align, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer.real(), changed, changed1, defaultMask);
        } catch (Throwable t) {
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
        // A checked exception thrown by Text comes out wrapped in a RuntimeException here, while a
        // direct call to the library would let it through unwrapped.
        return new RuntimeException(t);
    }
}
