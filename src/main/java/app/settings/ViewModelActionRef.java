/*
 * Zero-argument reference whose b acts on the receiver Q kept by the n4.a_2 superclass, always
 * cast to SettingsViewModel. kind picks the work. Kind 0 passes a StartupCoroutine with 2 to
 * runInScope. Kind 1 hands a LoadSettingsJob to y4.C_2.t, and any other kind does the same with a
 * ResetSettingsJob, each over the scope from androidx.lifecycle.U_2.g. Each branch returns Unit.
 */
package app.settings;

import app.dallavex.probe.StartupCoroutine;
import app.home.LoadSettingsJob;
import app.home.ResetSettingsJob;
import app.home.SettingsViewModel;

public final class ViewModelActionRef extends n4.a_2 implements m4.a_2 {
    public final int kind;

    /**
     * The superclass gets i3, i4, the class, the receiver, the name and the signature. Only i5
     * sets kind, so the name and signature strings do not decide which branch runs.
     */
    public ViewModelActionRef(int i3, Object obj, Class cls, String str, String str2, int i4, int i5) {
        super(i3, i4, cls, obj, str, str2);
        this.kind = i5;
    }

    @Override
    public final Object b() {
        int i3 = this.kind;
        Object obj = this.Q;
        switch (i3) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                // getClass on the receiver throws NullPointerException when Q is null, before any
                // coroutine is created.
                settingsViewModel.getClass();
                settingsViewModel.runInScope(new StartupCoroutine(settingsViewModel, null, 2));
                return Y3.y_2.a;
            case 1:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) obj;
                settingsViewModel2.getClass();
                // Kinds 1 and 2 differ only in the job class. Both pass the same null arguments
                // and 3 to y4.C_2.t.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel2), null, null, new LoadSettingsJob(settingsViewModel2, null), 3);
                return Y3.y_2.a;
            default:
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) obj;
                settingsViewModel3.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel3), null, null, new ResetSettingsJob(settingsViewModel3, null), 3);
                return Y3.y_2.a;
        }
    }
}
