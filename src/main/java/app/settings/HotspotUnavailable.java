package app.settings;

/** No tether address was found. */
public final class HotspotUnavailable extends HotspotState {
    public static final HotspotUnavailable INSTANCE = new HotspotUnavailable();

    private HotspotUnavailable() {
    }
}
