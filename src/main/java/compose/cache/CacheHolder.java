/*
 * Owns one Connection, created with the holder and never reassigned.
 */
package compose.cache;

import data.Connection;

public final class CacheHolder {
    public final Connection cache = new Connection();
}
