package app.tellario.presentation;

/**
 * How a provider's buttons are drawn (BrandShape.buttonStyle): SOLID unless the provider's theme
 * asks for "outline", "soft" or "minimal".
 */
public enum FailedState {
    SOLID,
    OUTLINE,
    SOFT,
    MINIMAL
}
