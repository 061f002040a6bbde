/*
 * IOException carrying, in its error field, the ProbeStage it was built with.
 */
package app.dallavex.probe2;

import app.dallavex.probe.ProbeStage;

import java.io.IOException;

public final class ProbeException extends IOException {
    public final ProbeStage error;

    public ProbeException(ProbeStage stage) {
        this.error = stage;
    }
}
