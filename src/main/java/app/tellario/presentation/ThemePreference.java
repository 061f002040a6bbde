package app.tellario.presentation;

/**
 * The theme a style resolves to: one of the five base themes, or the provider's own palette.
 * ThemeKt.colorsFromStyle maps the ordinals 0 system, 2 frost, 3 amoled and 4 graphite to theme
 * names, and every other one to "nova".
 */
public enum ThemePreference {
    SYSTEM,
    NOVA,
    FROST,
    AMOLED,
    GRAPHITE,
    PROVIDER
}
