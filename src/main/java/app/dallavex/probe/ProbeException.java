/*
 * IOException that carries only a message, with no cause attached.
 */
package app.dallavex.probe;

import java.io.IOException;

public final class ProbeException extends IOException {
    public ProbeException(String message) {
        super(message);
    }
}
