/*
 * Packs several no-argument method references into one class: b() casts the receiver to the type
 * its kind expects, calls that method and returns Y3.y_2.a.
 */
package N0;

import app.dallavex.android.presentation.ui.qr.QrScannerActivity;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;

/**
 * A no-argument reference to a method of the receiver, chosen by kind: 6 is
 * HomeViewModel.refreshAll, 9 is SettingsViewModel.rotateAutomationToken, 12 is
 * QrScannerActivity.requestCameraPermission, 13 is QrScannerActivity.openApplicationSettings.
 */
public final class g_2 extends n4.i_2 implements m4.a_2 {
    public final int kind;

    /**
     * The first six arguments go straight to the superclass constructor; only kind is kept here
     * for the switch in b().
     */
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // The kind must match the receiver's type: kind 6 needs a HomeViewModel, 9 a
        // SettingsViewModel, and 12 and 13 a QrScannerActivity. A mismatch fails at the cast, and
        // any other kind throws.
        switch (this.kind) {
            case 6:
                ((HomeViewModel) this.receiver).refreshAll();
                return Y3.y_2.a;
            case 9:
                ((SettingsViewModel) this.receiver).rotateAutomationToken();
                return Y3.y_2.a;
            case 12:
                ((QrScannerActivity) this.receiver).requestCameraPermission();
                return Y3.y_2.a;
            case 13:
                ((QrScannerActivity) this.receiver).openApplicationSettings();
                return Y3.y_2.a;
            default:
                throw new IllegalArgumentException("N0.g_2 kind " + this.kind);
        }
    }
}
