package app.tellario.presentation;

/**
 * How a provider's cards are drawn (BrandShape.cardStyle): GLASS unless the provider's theme asks
 * for "outline", "flat" or "solid".
 */
public enum ConnectedState {
    GLASS,
    OUTLINED,
    FLAT,
    SOLID
}
