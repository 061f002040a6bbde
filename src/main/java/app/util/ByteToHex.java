package app.util;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambda class, told apart by its kind; only the kinds the first commit
 * builds under this name are here. They clean the lines of a provider's HWID or device-limit
 * answer (SubscriptionKt.toHwidFailure), as SubscriptionFetcher.detectBlockNotice does with
 * map { it.trim() } and filter { !it.isBlank() }:
 * 27 trims a line, 28 keeps a line that is not blank.
 */
@SuppressWarnings("rawtypes")
public final class ByteToHex implements Function1 {
    public final int kind;

    public ByteToHex(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27:
                return kotlin.text.StringsKt.trim((CharSequence) value).toString();
            case 28:
                return Boolean.valueOf(!kotlin.text.StringsKt.isBlank((CharSequence) value));
            default:
                throw new IllegalStateException("ByteToHex kind " + this.kind);
        }
    }
}
