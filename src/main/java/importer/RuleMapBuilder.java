package importer;

import java.util.Iterator;
import java.util.List;

import app.outbound.SubscriptionEntryRejection;

import kotlin.collections.Grouping;

/**
 * The grouping of a parsed document's rejected entries that app.textinput.Holder (kind 13) counts
 * with eachCount: kind 0 groups them by rejection code, kind 1 by the path of the rejected entry.
 */
public final class RuleMapBuilder implements Grouping<Object, String> {
    public final int kind;
    public final List<?> rules;

    public RuleMapBuilder(int kind, List<?> rules) {
        this.kind = kind;
        this.rules = rules;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> sourceIterator() {
        return (Iterator<Object>) rules.iterator();
    }

    @Override
    public String keyOf(Object element) {
        SubscriptionEntryRejection rejection = (SubscriptionEntryRejection) element;
        return kind == 0 ? rejection.code : rejection.path;
    }
}
