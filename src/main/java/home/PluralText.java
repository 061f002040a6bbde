package home;

import java.util.List;

/**
 * A plurals resource: quantity picks the form, args fill its placeholders.
 */
public final class PluralText implements BannerText {
    public final int resId;
    public final int quantity;
    public final List<Object> args;

    public PluralText(int resId, int quantity, List<Object> args) {
        this.resId = resId;
        this.quantity = quantity;
        this.args = args;
    }
}
