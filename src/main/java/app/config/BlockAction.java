package app.config;

/** A rule that drops its traffic (the "block" outbound). */
public final class BlockAction implements RouteAction {
    public static final BlockAction INSTANCE = new BlockAction();

    private BlockAction() {
    }

    @Override
    public String toString() {
        return "Block";
    }
}
