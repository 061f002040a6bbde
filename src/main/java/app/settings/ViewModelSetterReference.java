package app.settings;

import app.home.SettingsViewModel;

/**
 * Function references on SettingsViewModel that the network section hands out (a merged class
 * apart from ViewModelDelegate, with its own numbering): variant 21 is setHotspotProxyEnabled
 * (Boolean).
 */
public final class ViewModelSetterReference extends n4.a_2 implements m4.c_2 {
    public final int variant;

    public ViewModelSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object o(Object obj) {
        if (this.variant == 21) {
            ((SettingsViewModel) this.Q).setHotspotProxyEnabled(((Boolean) obj).booleanValue());
            return Y3.y_2.a;
        }
        throw new IllegalStateException("ViewModelSetterReference variant " + this.variant);
    }
}
