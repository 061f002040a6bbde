package app.dallavex.android.data.model;

import enums.EnumSupport;

import f4.EnumEntries;

/**
 * getEntries returns constants in declaration order, so reordering them changes that list and each
 * ordinal.
 */
public enum ProviderGroupKind {
    SELECTOR,
    URL_TEST;

    private static final EnumEntries entries = EnumSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
