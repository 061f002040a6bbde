/*
 * Common contract for outbound protocol configs, each of which names its own ProtocolType
 * constant.
 */
package app.config;

public interface Outbound {
    ProtocolType protocol();
}
