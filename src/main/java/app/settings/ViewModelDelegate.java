/*
 * Single-argument callback whose behaviour is chosen by the variant fixed at construction. Cases 0
 * to 26 cast the value read from Q to SettingsViewModel. Cases 0 and 11 to 15 call one of its
 * setters directly, and the others unbox or check the argument and pass it, with the view model,
 * into a new coroutine object launched through y4.C_2.t. Any other variant casts Q to y0.e_2 and
 * hands it the argument unchanged. Every path returns Y3.y_2.a and discards any launch result, so
 * callers cannot wait for the work.
 */
package app.settings;

import app.home.ApplyOnDemandJob;
import app.home.DeleteServerByIdCoroutine;
import app.home.HideLockScreenCoroutine;
import app.home.ProviderActionCoroutine;
import app.home.RefreshDataJob;
import app.home.RemoveStringJob;
import app.home.SendStringToRepositoryCoroutine;
import app.home.ServerActionCoroutine;
import app.home.ServerRequestCoroutine;
import app.home.ServerSwitchCoroutine;
import app.home.SetFlagOnRepositoryCoroutine;
import app.home.SetPingIntervalJob;
import app.home.SetStringSettingCoroutine;
import app.home.SettingsViewModel;
import app.home.ShowPingCoroutine;
import app.home.ShowServerCoroutine;
import app.home.ShowSessionCoroutine;
import app.home.ShowSpeedCoroutine;
import app.home.ShowStatusCoroutine;
import app.home.ShowTrafficJob;
import app.home.SubscriptionActionCoroutine;
import app.home.UpdateStringJob;

// Function reference that forwards its argument to the bound receiver; most cases launch a coroutine in the view model's scope.
public final class ViewModelDelegate extends n4.a_2 implements m4.c_2 {
    /**
     * Set from the constructor's last argument and never checked, so 27, 100 or -1 all reach the
     * default case.
     */
    public final int variant;

    /**
     * The arguments reach the superclass in a different order from this constructor's: arity,
     * flags, owner, receiver, name, signature.
     */
    public ViewModelDelegate(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object o(Object obj) {
        // Each case ends in its own return, so no case falls through into the next.
        switch (this.variant) {
            // The setter is called directly with no coroutine, unlike most other cases. A null or
            // non-Boolean argument throws before the setter runs.
            case 0: {
                ((SettingsViewModel) this.Q).setNotificationsEnabled(((Boolean) obj).booleanValue());
                return Y3.y_2.a;
            }
            case 1: {
                // Any Number is accepted and narrowed with longValue, so an Integer 7 becomes 7L
                // and a Double 3.9 becomes 3.
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                // getClass() throws NullPointerException for a null view model before any
                // coroutine object is created.
                settingsViewModel.getClass();
                // In this coroutine's constructor the long id comes first, whereas the boolean,
                // int and String cases below put the view model first.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new DeleteServerByIdCoroutine(longValue, null, settingsViewModel), 3);
                return Y3.y_2.a;
            }
            case 2: {
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ServerRequestCoroutine(longValue, null, settingsViewModel), 3);
                return Y3.y_2.a;
            }
            case 3: {
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                // A wrong argument type throws ClassCastException at the cast above, before the
                // launch, so a bad call starts no coroutine.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ServerSwitchCoroutine(longValue, null, settingsViewModel), 3);
                return Y3.y_2.a;
            }
            case 4: {
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new SubscriptionActionCoroutine(longValue, null, settingsViewModel), 3);
                return Y3.y_2.a;
            }
            case 5: {
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new SetPingIntervalJob(longValue, null, settingsViewModel), 3);
                return Y3.y_2.a;
            }
            case 6: {
                // A null argument throws NullPointerException when it is unboxed, so a missing
                // value is never launched as false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ApplyOnDemandJob(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                // RefreshDataJob is built in the same (view model, flag, null) shape as
                // ApplyOnDemandJob in case 6.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new RefreshDataJob(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 8: {
                // intValue keeps only the low 32 bits, so a Long 4294967297 arrives as 1.
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                // Here the int is the second constructor parameter, between the view model and
                // null.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ServerActionCoroutine(settingsViewModel, intValue, null), 3);
                return Y3.y_2.a;
            }
            case 9: {
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ProviderActionCoroutine(settingsViewModel, intValue, null), 3);
                return Y3.y_2.a;
            }
            case 10: {
                String str = (String) obj;
                // A non-String throws ClassCastException at the cast above. Otherwise the string
                // is passed to n4.k_2.e under the name p0 before the view model is read.
                n4.k_2.e(str, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new SetStringSettingCoroutine(settingsViewModel, str, null), 3);
                return Y3.y_2.a;
            }
            // Cases 11 to 15 all call setTextSetting with the same string, so they behave
            // identically whichever of these variants is used.
            case 11: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                ((SettingsViewModel) this.Q).setTextSetting(str);
                return Y3.y_2.a;
            }
            case 12: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                ((SettingsViewModel) this.Q).setTextSetting(str);
                return Y3.y_2.a;
            }
            case 13: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                ((SettingsViewModel) this.Q).setTextSetting(str);
                return Y3.y_2.a;
            }
            case 14: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                ((SettingsViewModel) this.Q).setTextSetting(str);
                return Y3.y_2.a;
            }
            case 15: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                ((SettingsViewModel) this.Q).setTextSetting(str);
                return Y3.y_2.a;
            }
            case 16: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                // Case 16 differs from cases 10, 25 and 26 only in which coroutine class receives
                // the view model and the string.
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new SendStringToRepositoryCoroutine(settingsViewModel, str, null), 3);
                return Y3.y_2.a;
            }
            case 17: {
                // Cases 17 to 24 share one shape: unbox the Boolean, then launch a coroutine built
                // as (view model, flag, null).
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new SetFlagOnRepositoryCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 18: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowStatusCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 19: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowServerCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 20: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowSpeedCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 21: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowPingCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 22: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowTrafficJob(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 23: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new ShowSessionCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 24: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new HideLockScreenCoroutine(settingsViewModel, booleanValue, null), 3);
                return Y3.y_2.a;
            }
            case 25: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                // As in the other launch cases, the null check on the view model runs before the
                // coroutine object is built, so a failure there launches nothing.
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new UpdateStringJob(settingsViewModel, str, null), 3);
                return Y3.y_2.a;
            }
            case 26: {
                String str = (String) obj;
                n4.k_2.e(str, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.Q;
                settingsViewModel.getClass();
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new RemoveStringJob(settingsViewModel, str, null), 3);
                return Y3.y_2.a;
            }
            default: {
                // Here Q is cast to y0.e_2 instead of SettingsViewModel, and obj goes to b with no
                // cast or unboxing, so null reaches b as is.
                Object target = obj; // the element type (R8 o1.j) has no stand-in; the vector takes any element
                ((y0.e_2) this.Q).b(target);
                return Y3.y_2.a;
            }
        }
    }
}
