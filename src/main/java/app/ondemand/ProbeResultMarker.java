/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.ondemand;

public interface ProbeResultMarker {
}
