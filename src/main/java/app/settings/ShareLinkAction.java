package app.settings;

import app.cache.RecommendedVpnOffer;

/**
 * Zero-argument action that forwards the stored offer and string to invoker, adding a channel
 * label. Kind 0 passes "site" and every other kind passes "telegram", so both cases can share one
 * invoker with only the label differing.
 */
public final class ShareLinkAction implements m4.a_2 {
    public final int kind;
    public final m4.f_2 invoker;
    public final RecommendedVpnOffer target;
    public final String value;

    /**
     * The constructor's last parameter is the kind, while the string stored in value is the third
     * argument.
     */
    public ShareLinkAction(m4.f_2 triFunction, RecommendedVpnOffer recommendedVpnOffer, String str, int i3) {
        this.kind = i3;
        this.invoker = triFunction;
        this.target = recommendedVpnOffer;
        this.value = str;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.invoker.i(this.target, "site", this.value);
                return Y3.y_2.a;
            default:
                this.invoker.i(this.target, "telegram", this.value);
                return Y3.y_2.a;
        }
    }
}
