/*
 * A lookup result compared by value: two instances are equal exactly when their address strings
 * are equal, and the hash comes from the address alone to match.
 */
package app.settings;

/** The tether address the hotspot proxy is reached at. */
public final class HotspotReady extends HotspotState {
    public final String address;

    public HotspotReady(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HotspotReady && address.equals(((HotspotReady) other).address));
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return "HotspotReady(address=" + address + ")";
    }
}
