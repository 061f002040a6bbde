package parsing;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One parsed subscription document as stored rows: the accepted profiles as Server rows (each
 * carrying its tellario-profile-v2:// envelope as rawConfig), the provider groups, the profile
 * references, and the counts the import screens show (accepted, skipped, entries in the source),
 * with the rejections counted by code and by path.
 */
public final class ParsedBatch {
    public final List<app.dallavex.android.data.model.Server> servers;
    public final List<app.dallavex.android.data.model.Server> acceptedProfiles;
    public final int acceptedProfileCount;
    public final int skippedEntryCount;
    public final int sourceEntryCount;
    public final List groups;
    public final List profileReferences;
    public final Map rejectionHistogram;
    public final Map rejectionPathHistogram;

    public ParsedBatch(List servers, List groups, List profileReferences, int sourceEntryCount, int skippedEntryCount,
            Map rejectionHistogram, Map rejectionPathHistogram) {
        this.servers = Collections.unmodifiableList(servers);
        this.acceptedProfiles = this.servers;
        this.acceptedProfileCount = servers.size();
        this.groups = Collections.unmodifiableList(groups);
        this.profileReferences = Collections.unmodifiableList(profileReferences);
        this.sourceEntryCount = sourceEntryCount;
        this.skippedEntryCount = skippedEntryCount;
        this.rejectionHistogram = Collections.unmodifiableMap(rejectionHistogram);
        this.rejectionPathHistogram = Collections.unmodifiableMap(rejectionPathHistogram);
    }

    /**
     * In the order app.textinput.Holder (kind 13) builds it: the source's entry count, the rows, the
     * rejections counted by code and by path, the groups and the references. Every rejection is
     * counted once by code, so those counts add up to the skipped entries.
     */
    public ParsedBatch(int sourceEntryCount, List servers, Map rejectionHistogram, Map rejectionPathHistogram, List groups,
            List profileReferences) {
        this(servers, groups, profileReferences, sourceEntryCount, countAll(rejectionHistogram), rejectionHistogram,
                rejectionPathHistogram);
    }

    private static int countAll(Map histogram) {
        int total = 0;
        for (Object count : histogram.values()) {
            total += ((Number) count).intValue();
        }
        return total;
    }

    @Override
    public final String toString() {
        return "ParsedBatch(accepted=" + this.acceptedProfileCount + ", skipped=" + this.skippedEntryCount + ", sourceEntries="
                + this.sourceEntryCount + ", groups=" + this.groups.size() + ", rejections=" + this.rejectionHistogram + ", details=<redacted>)";
    }
}
