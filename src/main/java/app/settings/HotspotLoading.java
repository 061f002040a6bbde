package app.settings;

/** The hotspot address lookup is still running. */
public final class HotspotLoading extends HotspotState {
    public static final HotspotLoading INSTANCE = new HotspotLoading();

    private HotspotLoading() {
    }
}
