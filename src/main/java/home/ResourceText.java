package home;

import java.util.List;

/**
 * A string resource and its format arguments.
 */
public final class ResourceText implements BannerText {
    public final int resId;
    public final List<Object> args;

    public ResourceText(int resId, List<Object> args) {
        this.resId = resId;
        this.args = args;
    }
}
