/*
 * Same behavior as NotBlankCheck: a Function1 reference to StringsKt.isNotBlank whose invoke casts
 * to String, rejects null and returns the boxed negation of isBlank.
 */
package app.outbound;


import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public final class NotBlankPredicate extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared singleton; the arity 1 and the JVM descriptor passed here identify the referenced
     * function.
     */
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(!StringsKt.isBlank(p0));
    }
}
