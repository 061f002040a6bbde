/*
 * Summarizes a direct proxy import: the subscription id, a copy of the accepted servers, their
 * count taken from the list at construction, and how many entries were skipped. toString prints
 * the counts but replaces the server details with a redacted marker.
 */
package app.subscription2;

import Z3.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DirectProxyImportResult {
    public final int acceptedCount;
    public final List servers;
    public final long subscriptionId;
    public final int skippedCount;

    public DirectProxyImportResult(long j, List list, int i) {
        Intrinsics.checkNotNullParameter(list, "servers");
        this.subscriptionId = j;
        this.skippedCount = i;
        this.servers = CollectionsKt.toList(list);
        this.acceptedCount = list.size();
    }

    public final String toString() {
        return "DirectProxyImportResult(subscriptionId=" + this.subscriptionId + ", acceptedCount=" + this.acceptedCount + ", skippedCount=" + this.skippedCount + ", details=<redacted>)";
    }
}
