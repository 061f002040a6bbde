/*
 * Reusable one-argument function that trims a string through Kotlin's StringsKt.trim, shared as
 * the single INSTANCE.
 */
package app.share;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature describe the referenced trim function for
     * reflection and for equality between function references.
     */
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to String and rejects null under the parameter name p0. For example,
        // "  443 " comes back as "443".
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "p0");
        return StringsKt.trim((CharSequence) text).toString();
    }
}
