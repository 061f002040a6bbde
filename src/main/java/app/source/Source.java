package app.source;

/**
 * A named source. CaseDispatchFunction case 2 is the predicate "the given name is this source's
 * name" (sourceName).
 */
public final class Source {
    public final String sourceName;

    public Source(String sourceName) {
        this.sourceName = sourceName;
    }
}
