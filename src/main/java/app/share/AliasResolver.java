/*
 * Looks up a value for a set of query aliases in one String-to-String map fixed at construction.
 * DEFAULT is a shared resolver built on x_2.Q. Callers pass resolve the alias names they accept
 * for one setting and get back the mapped value or null.
 */
package app.share;

import Z3.p_2;
import Z3.x_2;
import app.outbound.ParseSource;
import app.outbound.ConfigError;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AliasResolver {
    public static final AliasResolver DEFAULT = new AliasResolver(x_2.Q);
    public final Map<String, String> map;

    public AliasResolver(Map map) {
        this.map = map;
    }

    /**
     * Collects every alias that is a key of the map. Two or more matches are reported as
     * AMBIGUOUS_URI_ALIAS through SharedHelpers.failFrom rather than picking one. For map {"sni"
     * to "serverName"} and aliases {"sni", "peer"}, only "sni" matches and "serverName" is
     * returned. When the picked key is null, the result is null.
     */
    public final String resolve(Set<String> aliases) {
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        Iterable iterable = (Iterable) aliases;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        Map<String, String> map;
        while (true) {
            boolean hasNext = it.hasNext();
            map = this.map;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            if (map.containsKey((String) next)) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() > 1) {
            SharedHelpers.failFrom(ConfigError.AMBIGUOUS_URI_ALIAS, ParseSource.SOURCE_QUERY_ALIAS);
            throw null;
        }
        String key = (String) p_2.E0(arrayList);
        if (key != null) {
            return (String) map.get(key);
        }
        return null;
    }
}
