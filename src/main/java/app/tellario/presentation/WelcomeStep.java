package app.tellario.presentation;

import enumlist.EntryList;

/**
 * The welcome flow's steps in the order they are shown (WelcomeState.stepIndex is the ordinal); a
 * step's name is also its navigation route.
 */
public enum WelcomeStep {
    HOW_TO_CONNECT,
    PRIVACY,
    IMPORT;

    public static final EntryList entries = EntryList.of(values());
}
