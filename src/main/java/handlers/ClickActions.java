package handlers;

import app.cache.ProviderAnnounce;

/**
 * A click action chosen by kind. Kind 2 is the provider announcement's support button: it opens
 * the announcement's support URL through the composition's UriHandler. Kind 5 is an offer
 * button's click.
 */
public final class ClickActions implements m4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickActions(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object b() {
        if (this.kind == 2) {
            String url = ((ProviderAnnounce) this.second).supportUrl;
            if (url != null) {
                ((platform.Y_2) this.first).openUri(url);
            }
            return Y3.y_2.a;
        }
        if (this.kind == 5) {
            // Kind 5 is the offer button's click (OffersScreenKt.offerButton): the button is
            // pressed (it shrinks to 0.97) while its onClick runs.
            androidx.compose.runtime.X_2 pressed = (androidx.compose.runtime.X_2) this.second;
            pressed.setValue(Boolean.TRUE);
            ((m4.a_2) this.first).b();
            pressed.setValue(Boolean.FALSE);
            return Y3.y_2.a;
        }
        throw new UnsupportedOperationException("ClickActions kind " + this.kind);
    }
}
