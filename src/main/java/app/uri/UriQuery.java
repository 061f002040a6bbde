package app.uri;

import app.outbound.ConfigError;
import app.outbound.ParseSource;
import app.share.SharedHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The decoded query parameters of a share link, in their original order. Keys are unique (the
 * splitter refuses duplicates).
 */
public final class UriQuery {
    public final LinkedHashMap params;

    public UriQuery(LinkedHashMap params) {
        this.params = params;
    }

    /**
     * Value of the one alias present. Several spellings of the same field in one link are
     * ambiguous and fail, as in AliasResolver.
     */
    public final String firstOf(Collection aliases, ParseSource source) {
        List present = new ArrayList();
        for (Object alias : aliases) {
            if (this.params.containsKey(alias)) {
                present.add(alias);
            }
        }
        if (present.size() > 1) {
            SharedHelpers.toFailure(ConfigError.AMBIGUOUS_URI_ALIAS, source);
            throw null;
        }
        if (present.isEmpty()) {
            return null;
        }
        return (String) this.params.get(present.get(0));
    }

    /** Every parameter must be one the parser understood. */
    public final void requireOnly(Set allowed) {
        for (Object key : this.params.keySet()) {
            if (!allowed.contains(key)) {
                SharedHelpers.toFailure(ConfigError.MALFORMED_URI, ParseSource.SOURCE_QUERY);
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        return "UriQuery(keys=" + this.params.keySet() + ", values=<redacted>)";
    }
}
