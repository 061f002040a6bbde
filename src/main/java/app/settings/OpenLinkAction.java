/*
 * Opens one of two fixed web addresses through the stored platform.Y_2 handler when b() runs. Kind
 * 0 picks the first address, and any other kind picks the second.
 */
package app.settings;

public final class OpenLinkAction implements m4.a_2 {
    public final int kind;
    public final platform.Y_2 callbacks;

    public OpenLinkAction(platform.Y_2 callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        // Failures while opening the link are swallowed.
        switch (this.kind) {
            case 0: {
                platform.Y_2 uriHandler = this.callbacks;
                try {
                    uriHandler.a("https://t.me/example_group");
                } catch (Throwable e) {
                    // The catch takes Throwable, so errors as well as exceptions go to t2.D_2.r,
                    // and b() still returns normally.
                    t2.D_2.r(e);
                }
                return Y3.y_2.a;
            }
            default: {
                platform.Y_2 uriHandler = this.callbacks;
                try {
                    uriHandler.a("https://app.example/");
                } catch (Throwable e) {
                    t2.D_2.r(e);
                }
                return Y3.y_2.a;
            }
        }
    }
}
