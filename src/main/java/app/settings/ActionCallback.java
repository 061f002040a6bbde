/*
 * Holds a callback and a string, and each call to b() passes the string to the callback.
 */
package app.settings;

public final class ActionCallback implements m4.a_2 {
    public final int kind;
    public final m4.c_2 callback;
    public final String message;

    public ActionCallback(int kind, String settingsSubtitle, m4.c_2 onPickVpnServer) {
        this.kind = kind;
        this.callback = onPickVpnServer;
        this.message = settingsSubtitle;
    }

    @Override
    public final Object b() {
        // All four branches do the same thing and call callback.o with message, so the value of
        // kind never changes the behaviour.
        switch (this.kind) {
            case 0:
                this.callback.o(this.message);
                return Y3.y_2.a;
            case 1:
                this.callback.o(this.message);
                return Y3.y_2.a;
            case 2:
                this.callback.o(this.message);
                return Y3.y_2.a;
            default:
                this.callback.o(this.message);
                return Y3.y_2.a;
        }
    }
}
