package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * An action on a Context, chosen by kind. Kind 3 is the settings screen's VPN row: it opens the
 * system's VPN settings (always-on VPN, blocking connections without VPN).
 */
public final class ContextAction implements m4.a_2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 0) {
            // Kind 0 is AndroidCanonicalizer's package lookup (SwitchingProvider case 11).
            return this.context.getPackageManager();
        }
        if (this.kind == 3) {
            Intent intent = new Intent("android.settings.VPN_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // A device without the VPN settings screen leaves the row without effect.
            }
            return Y3.y_2.a;
        }
        throw new UnsupportedOperationException("ContextAction kind " + this.kind);
    }
}
