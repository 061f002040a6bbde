// Stand-in for R8's D.l: R8's outline class. It holds outlined call sequences: the Layout node's
// composite-key-hash update (Composer.updateRememberedValue + apply), stringResource inside a replace
// group, RowKt.rowMeasurePolicy with Arrangement.spacedBy, and hash-code and string-concatenation steps.
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {
    }

    private static final MethodHandle SPACED_BY;

    static {
        try {
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Arrangement.spacedBy", e);
        }
    }

    /** composer.updateRememberedValue(remembered); composer.apply(value, block): a Layout's key-hash update. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void t(int remembered, androidx.compose.runtime.n_2 composer, int value, Function2 block) {
        Composer real = composer.real();
        real.updateRememberedValue(Integer.valueOf(remembered));
        real.apply(Integer.valueOf(value), block);
    }

    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(). */
    public static String l(androidx.compose.runtime.n_2 groupComposer, int key, int id, androidx.compose.runtime.n_2 composer, boolean unused) {
        groupComposer.real().startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer.real(), 0);
        groupComposer.real().endReplaceGroup();
        return text;
    }

    /** RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment, composer, changed). */
    public static f0.U_2 i(float spacing, Alignment.Vertical verticalAlignment, androidx.compose.runtime.n_2 composer, int changed) {
        Arrangement.HorizontalOrVertical arrangement;
        try {
            arrangement = (Arrangement.HorizontalOrVertical) SPACED_BY.invoke(Arrangement.INSTANCE, spacing);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return new f0.U_2(RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer.real(), changed));
    }

    /** (Integer.hashCode(value) + hash) * factor: one step of a data class hashCode. */
    public static int b(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    /** (hash + Long.hashCode(value)) * factor: one step of a data class hashCode. */
    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** (value.hashCode() + hash) * factor: one step of a data class hashCode. */
    public static int f(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /** first + second + third. */
    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second. */
    public static String m(String first, String second) {
        return first + second;
    }

    /** first + second. */
    public static String A(String first, String second) {
        return first + second;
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
