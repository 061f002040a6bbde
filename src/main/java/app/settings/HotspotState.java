package app.settings;

/**
 * State of the hotspot proxy address lookup: HotspotLoading while it runs, then HotspotReady with
 * the tether address or HotspotUnavailable when there is none.
 */
public abstract class HotspotState {
    HotspotState() {
    }
}
