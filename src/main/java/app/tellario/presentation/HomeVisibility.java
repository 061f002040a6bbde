package app.tellario.presentation;

/**
 * Where a provider's style applies: on the home screen only, or across the entire app.
 */
public enum HomeVisibility {
    HOME_ONLY,
    ENTIRE_APP
}
