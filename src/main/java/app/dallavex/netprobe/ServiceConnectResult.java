/*
 * Common type for the outcome of a service connect, such as ServiceStarted or
 * ServiceConnectFailed.
 */
package app.dallavex.netprobe;

public interface ServiceConnectResult {
}
