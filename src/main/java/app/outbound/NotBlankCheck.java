/*
 * Function1 object referring to StringsKt.isNotBlank. Its invoke casts the argument to String,
 * rejects null and returns the boxed negation of StringsKt.isBlank.
 */
package app.outbound;


import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public final class NotBlankCheck extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final NotBlankCheck INSTANCE = new NotBlankCheck(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }
}
