package app.settings;

/**
 * An entry of the home screen's list (Address, a single host, is one).
 */
public interface HomeItem {
}
