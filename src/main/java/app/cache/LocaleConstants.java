/*
 * Exposes the shared LocaleHolder instance as a constant reachable through this interface.
 */
package app.cache;

public interface LocaleConstants {

    LocaleHolder DEFAULT = LocaleHolder.INSTANCE;
}
