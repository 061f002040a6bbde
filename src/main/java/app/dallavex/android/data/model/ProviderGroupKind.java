/*
 * Lists the two provider group kinds, SELECTOR and URL_TEST, with entries cached for getEntries.
 */
package app.dallavex.android.data.model;



public enum ProviderGroupKind {
    SELECTOR,
    URL_TEST;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
