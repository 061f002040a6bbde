/*
 * Records one rejected subscription entry by index, code and path, where code and path must be
 * non-null. toString prints them and redacts details; equality is identity, as equals is not
 * overridden.
 */
package app.outbound;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionEntryRejection {
    public final String code;
    public final int index;
    public final String path;

    public SubscriptionEntryRejection(int i, String code, String path) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(path, "path");
        this.index = i;
        this.code = code;
        this.path = path;
    }

    @Override
    public String toString() {
        return "SubscriptionEntryRejection(index=" + this.index + ", code=" + this.code + ", path=" + this.path + ", details=<redacted>)";
    }
}
