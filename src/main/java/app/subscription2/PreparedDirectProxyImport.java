/*
 * Carries a prepared direct proxy import: the canonical source, a title, the accepted servers,
 * their groups and how many entries were skipped.
 */
package app.subscription2;

import java.util.List;

public final class PreparedDirectProxyImport {
    public final String canonicalSource;
    public final List groups;
    public final List<app.dallavex.android.data.model.Server> servers;
    public final String title;
    public final int skippedCount;
    public final int acceptedCount;

    public PreparedDirectProxyImport(String canonicalSource, String title, List servers, int skippedCount, List groups) {
        n4.k_2.e(canonicalSource, "canonicalSource");
        n4.k_2.e(servers, "servers");
        n4.k_2.e(groups, "groups");
        this.canonicalSource = canonicalSource;
        this.title = title;
        this.skippedCount = skippedCount;
        this.servers = Z3.p_2.K0(servers);
        this.groups = Z3.p_2.K0(groups);
        // acceptedCount is taken from the servers argument itself, not from the list stored in the
        // field.
        this.acceptedCount = servers.size();
    }

    /**
     * Only the counts are printed, so log output never shows the source, title or server details.
     */
    public final String toString() {
        return "PreparedDirectProxyImport(acceptedCount=" + this.acceptedCount + ", skippedCount=" + this.skippedCount + ", groups=" + this.groups.size() + ", details=<redacted>)";
    }
}
