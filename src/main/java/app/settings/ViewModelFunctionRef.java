/*
 * Routes the one-argument callback o to one SettingsViewModel action picked by mode. Every branch
 * reads the view model from super.Q, so the instance must hold one there. Some modes call a
 * view-model method directly. Most build a job or coroutine object from the view model and the
 * converted argument and hand it to C_2.t, while mode 21 hands its coroutine to runInScope
 * instead. Every branch returns the unit value.
 */
package app.settings;

import androidx.lifecycle.U_2;
import app.home.SettingsViewModel;
import app.home.SaveStringJob;
import app.home.ToggleLongIdJob;
import app.home.SaveLastUrlCoroutine;
import app.home.ToggleSettingCoroutine;
import app.home.DisableSettingCoroutine;
import app.home.EnableSettingCoroutine;
import app.home.SaveTunnelLogsCoroutine;
import app.home.SetBoolStoreJob;
import app.home.SetPriorityFastestModeCoroutine;
import app.home.SetBoolStoreDirectJob;
import app.home.SetBooleanFlagCoroutine;
import app.home.SetBooleanSettingJob;
import app.home.SetBooleanCoroutine;
import app.home.ToggleServiceCoroutine;
import app.home.ResolveEndpointCoroutine;
import app.home.LoadSettingsCoroutine;
import app.home.ProcessStringCoroutine;
import app.home.RefreshStatusCoroutine;
import app.tellario.presentation.ChangeEvent;
import m4.c_2;
import n4.a_2;
import n4.k_2;
import y4.C_2;
import Y3.y_2;

public final class ViewModelFunctionRef extends a_2 implements c_2 {
    public final int mode;

    /**
     * Arguments reach the superclass reordered as n, n2, clazz, o, s, s2; mode is kept separately
     * and selects the branch in o.
     */
    public ViewModelFunctionRef(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int mode) {
        super(n, n2, clazz, o, s, s2);
        this.mode = mode;
    }

    @Override
    public final Object o(final Object o) {
        // Several modes do the same thing. Modes 2 to 6 all call setVisibilityMode. Modes 14, 15,
        // 28 and the default all call setLanguage. Modes 16 and 26 both call
        // setNotificationsEnabled. Modes 13 and 27 both create SetPriorityFastestModeCoroutine.
        // Renumbering any of them changes nothing as long as callers keep the same numbers.
        switch (this.mode) {
            case 0: {
                // String modes 0, 7, 22 and 24 call k_2.e on o with the name p0 before casting.
                // They then pass the String, together with the view model, into the job
                // constructor.
                k_2.e(o, "p0");
                final SettingsViewModel viewModel = (SettingsViewModel)super.Q;
                // getClass on a null view model throws NullPointerException, so a missing receiver
                // fails here before any job is built.
                viewModel.getClass();
                // C_2.t gets U_2.g of the view model, null for both middle arguments, the new job,
                // and 3. Its return value is discarded.
                C_2.t(U_2.g(viewModel), null, null, new SaveStringJob(viewModel, (String)o, null), 3);
                return y_2.a;
            }
            case 1: {
                // Accepts any Number and widens it, so an Integer 42 becomes 42L. ToggleLongIdJob
                // takes that long first and the view model last, unlike the other jobs.
                final long longValue = ((Number)o).longValue();
                final SettingsViewModel settingsViewModel = (SettingsViewModel)super.Q;
                settingsViewModel.getClass();
                C_2.t(U_2.g(settingsViewModel), null, null, new ToggleLongIdJob(longValue, null, settingsViewModel), 3);
                return y_2.a;
            }
            case 2: {
                // The cast to ChangeEvent throws ClassCastException for any other argument type,
                // and that happens after k_2.e has already been called.
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setVisibilityMode((ChangeEvent)o);
                return y_2.a;
            }
            case 3: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setVisibilityMode((ChangeEvent)o);
                return y_2.a;
            }
            case 4: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setVisibilityMode((ChangeEvent)o);
                return y_2.a;
            }
            case 5: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setVisibilityMode((ChangeEvent)o);
                return y_2.a;
            }
            case 6: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setVisibilityMode((ChangeEvent)o);
                return y_2.a;
            }
            case 7: {
                k_2.e(o, "p0");
                final SettingsViewModel viewModel = (SettingsViewModel)super.Q;
                viewModel.getClass();
                C_2.t(U_2.g(viewModel), null, null, new SaveLastUrlCoroutine(viewModel, (String)o, null), 3);
                return y_2.a;
            }
            case 8: {
                // Boolean modes unbox o with a cast: null throws NullPointerException and a
                // non-Boolean throws ClassCastException, both before the view model is touched.
                final boolean booleanValue = (boolean)o;
                final SettingsViewModel settingsViewModel2 = (SettingsViewModel)super.Q;
                settingsViewModel2.getClass();
                // Every boolean job here, including the one passed to runInScope in mode 21, is
                // built as view model, flag, then null.
                C_2.t(U_2.g(settingsViewModel2), null, null, new ToggleSettingCoroutine(settingsViewModel2, booleanValue, null), 3);
                return y_2.a;
            }
            case 9: {
                final boolean booleanValue2 = (boolean)o;
                final SettingsViewModel settingsViewModel3 = (SettingsViewModel)super.Q;
                settingsViewModel3.getClass();
                C_2.t(U_2.g(settingsViewModel3), null, null, new DisableSettingCoroutine(settingsViewModel3, booleanValue2, null), 3);
                return y_2.a;
            }
            case 10: {
                final boolean booleanValue3 = (boolean)o;
                final SettingsViewModel settingsViewModel4 = (SettingsViewModel)super.Q;
                settingsViewModel4.getClass();
                C_2.t(U_2.g(settingsViewModel4), null, null, new EnableSettingCoroutine(settingsViewModel4, booleanValue3, null), 3);
                return y_2.a;
            }
            case 11: {
                final boolean booleanValue4 = (boolean)o;
                final SettingsViewModel settingsViewModel5 = (SettingsViewModel)super.Q;
                settingsViewModel5.getClass();
                // The flag is passed on unchanged and never tested here, so both true and false
                // launch a job.
                C_2.t(U_2.g(settingsViewModel5), null, null, new SaveTunnelLogsCoroutine(settingsViewModel5, booleanValue4, null), 3);
                return y_2.a;
            }
            case 12: {
                final boolean booleanValue5 = (boolean)o;
                final SettingsViewModel settingsViewModel6 = (SettingsViewModel)super.Q;
                settingsViewModel6.getClass();
                C_2.t(U_2.g(settingsViewModel6), null, null, new SetBoolStoreJob(settingsViewModel6, booleanValue5, null), 3);
                return y_2.a;
            }
            case 13: {
                final boolean booleanValue6 = (boolean)o;
                final SettingsViewModel settingsViewModel7 = (SettingsViewModel)super.Q;
                settingsViewModel7.getClass();
                C_2.t(U_2.g(settingsViewModel7), null, null, new SetPriorityFastestModeCoroutine(settingsViewModel7, booleanValue6, null), 3);
                return y_2.a;
            }
            case 14: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setLanguage((String)o);
                return y_2.a;
            }
            case 15: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setLanguage((String)o);
                return y_2.a;
            }
            case 16: {
                ((SettingsViewModel)super.Q).setNotificationsEnabled((boolean)(Boolean)o);
                return y_2.a;
            }
            case 17: {
                final boolean booleanValue7 = (boolean)o;
                final SettingsViewModel settingsViewModel8 = (SettingsViewModel)super.Q;
                settingsViewModel8.getClass();
                C_2.t(U_2.g(settingsViewModel8), null, null, new SetBoolStoreDirectJob(settingsViewModel8, booleanValue7, null), 3);
                return y_2.a;
            }
            case 18: {
                final boolean booleanValue8 = (boolean)o;
                final SettingsViewModel settingsViewModel9 = (SettingsViewModel)super.Q;
                settingsViewModel9.getClass();
                C_2.t(U_2.g(settingsViewModel9), null, null, new SetBooleanFlagCoroutine(settingsViewModel9, booleanValue8, null), 3);
                return y_2.a;
            }
            case 19: {
                final boolean booleanValue9 = (boolean)o;
                final SettingsViewModel settingsViewModel10 = (SettingsViewModel)super.Q;
                settingsViewModel10.getClass();
                C_2.t(U_2.g(settingsViewModel10), null, null, new SetBooleanSettingJob(settingsViewModel10, booleanValue9, null), 3);
                return y_2.a;
            }
            case 20: {
                final boolean booleanValue10 = (boolean)o;
                final SettingsViewModel settingsViewModel11 = (SettingsViewModel)super.Q;
                settingsViewModel11.getClass();
                C_2.t(U_2.g(settingsViewModel11), null, null, new SetBooleanCoroutine(settingsViewModel11, booleanValue10, null), 3);
                return y_2.a;
            }
            case 21: {
                final boolean booleanValue11 = (boolean)o;
                final SettingsViewModel settingsViewModel12 = (SettingsViewModel)super.Q;
                settingsViewModel12.getClass();
                // This is the only mode that passes its coroutine to runInScope on the view model
                // rather than to C_2.t.
                settingsViewModel12.runInScope(new ToggleServiceCoroutine(settingsViewModel12, booleanValue11, null));
                return y_2.a;
            }
            case 22: {
                k_2.e(o, "p0");
                final SettingsViewModel viewModel = (SettingsViewModel)super.Q;
                viewModel.getClass();
                // ResolveEndpointCoroutine gets the String argument. As in modes 0, 7 and 24, the
                // view model goes through getClass before C_2.t is called.
                C_2.t(U_2.g(viewModel), null, null, new ResolveEndpointCoroutine(viewModel, (String)o, null), 3);
                return y_2.a;
            }
            case 23: {
                final boolean booleanValue12 = (boolean)o;
                final SettingsViewModel settingsViewModel13 = (SettingsViewModel)super.Q;
                settingsViewModel13.getClass();
                C_2.t(U_2.g(settingsViewModel13), null, null, new LoadSettingsCoroutine(settingsViewModel13, booleanValue12, null), 3);
                return y_2.a;
            }
            case 24: {
                k_2.e(o, "p0");
                final SettingsViewModel viewModel = (SettingsViewModel)super.Q;
                viewModel.getClass();
                // ProcessStringCoroutine receives the same view-model-and-String arguments as
                // SaveStringJob in mode 0; only the job type differs.
                C_2.t(U_2.g(viewModel), null, null, new ProcessStringCoroutine(viewModel, (String)o, null), 3);
                return y_2.a;
            }
            case 25: {
                final boolean booleanValue13 = (boolean)o;
                final SettingsViewModel settingsViewModel14 = (SettingsViewModel)super.Q;
                settingsViewModel14.getClass();
                C_2.t(U_2.g(settingsViewModel14), null, null, new RefreshStatusCoroutine(settingsViewModel14, booleanValue13, null), 3);
                return y_2.a;
            }
            case 26: {
                ((SettingsViewModel)super.Q).setNotificationsEnabled((boolean)(Boolean)o);
                return y_2.a;
            }
            case 27: {
                final boolean booleanValue14 = (boolean)o;
                final SettingsViewModel settingsViewModel15 = (SettingsViewModel)super.Q;
                settingsViewModel15.getClass();
                C_2.t(U_2.g(settingsViewModel15), null, null, new SetPriorityFastestModeCoroutine(settingsViewModel15, booleanValue14, null), 3);
                return y_2.a;
            }
            case 28: {
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setLanguage((String)o);
                return y_2.a;
            }
            default: {
                // Any mode number not listed, including negative ones, ends up here, and its
                // argument is cast to String for setLanguage after the k_2.e call.
                k_2.e(o, "p0");
                ((SettingsViewModel)super.Q).setLanguage((String)o);
                return y_2.a;
            }
        }
    }
}
