/*
 * An empty interface: it declares no methods, so implementing it only adds the type.
 */
package app.ondemand;

public interface ProviderMarker {
}
