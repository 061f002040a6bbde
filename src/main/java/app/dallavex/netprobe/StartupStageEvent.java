/*
 * Value recording that VPN startup reached a VpnStartupStage at an elapsed-realtime reading in
 * nanoseconds. Two events are equal only when both stage and time match. hashCode is the stage
 * hash times 31 plus the time's hash, and toString labels the value VpnStartupStageEvent.
 */
package app.dallavex.netprobe;

public final class StartupStageEvent {
    public final long elapsedRealtimeNanos;
    public final VpnStartupStage stage;

    public StartupStageEvent(VpnStartupStage stage, long elapsedRealtimeNanos) {
        this.stage = stage;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupStageEvent)) {
            return false;
        }
        StartupStageEvent startupStageEvent = (StartupStageEvent) obj;
        return this.stage == startupStageEvent.stage && this.elapsedRealtimeNanos == startupStageEvent.elapsedRealtimeNanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.elapsedRealtimeNanos) + (this.stage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VpnStartupStageEvent(stage=" + this.stage + ", elapsedRealtimeNanos=" + this.elapsedRealtimeNanos + ")";
    }
}
