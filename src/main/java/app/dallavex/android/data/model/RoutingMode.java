/*
 * Lists the six routing modes, from GLOBAL through the region bypasses to CUSTOM, with entries
 * cached for getEntries.
 */
package app.dallavex.android.data.model;



public enum RoutingMode {
    GLOBAL,
    BYPASS_LAN,
    BYPASS_CHINA,
    BYPASS_IRAN,
    BYPASS_RUSSIA,
    CUSTOM;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
