package app.outbound;

import functions.Transform;

import runtime.FunctionReference;
import runtime.Intrinsics;

import v4.StringsKt;

/**
 * Function object for isNotBlank. It yields true when the string has at least one non-whitespace
 * character, so empty strings give false.
 */
public final class NotBlankPredicate extends FunctionReference implements Transform {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast, and null fails the check.
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(!StringsKt.isBlank(p0));
    }
}
