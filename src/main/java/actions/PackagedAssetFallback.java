package actions;

import app.home.HomeViewModel;

/**
 * A no-argument action chosen by kind. Kind 6 is the home banner's click: it dismisses the status
 * the banner shows.
 */
public final class PackagedAssetFallback implements m4.a_2 {
    public final int kind;
    public final Object target;

    public PackagedAssetFallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (this.kind == 6) {
            ((HomeViewModel) this.target).dismissStatus();
            return Y3.y_2.a;
        }
        throw new UnsupportedOperationException("PackagedAssetFallback kind " + this.kind);
    }
}
