/*
 * Draws one section of the settings screen, picked by kind, from a SettingsViewModel and a single
 * Compose state. The state holds a Boolean for kinds 0, 1 and 3, a String for the routing-mode and
 * language kinds, and a Number for the 1/6/12/24 option selector. Each branch gates on the
 * composer's O check and reads labels with Z3.q_2.b0. It builds a view-model callback only when i
 * reports a change or L yields the k_2.a sentinel, stores it with h0, and hands it to a ComposeUi
 * widget.
 */
package app.settings;

import app.core.SharedHelpers;
import app.home.SettingsViewModel;
import java.util.List;

public final class SettingsContent implements m4.e_2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    /**
     * Despite its name, the type of this state's value changes with kind. A value of the wrong
     * type for a kind makes that branch throw ClassCastException when it runs.
     */
    public final androidx.compose.runtime.X_2 enabledState;

    public SettingsContent(SettingsViewModel viewModel, androidx.compose.runtime.X_2 enabledState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 n_Var = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                // The section is drawn only when O returns true. Its second argument is false only
                // when bit 2 of the flags is set and bit 1 is clear, so 2 gives false and 3 gives
                // true; in the false case R runs instead.
                if (n_Var.O(intValue & 1, (intValue & 3) != 2)) {
                    String str = Z3.q_2.b0(2131689940, n_Var);
                    String str2 = Z3.q_2.b0(2131689853, n_Var);
                    V0.f_2 icon = s0.h_2.k();
                    Boolean bool = (Boolean) this.enabledState.getValue();
                    // getClass() on the Boolean throws NullPointerException when the state holds
                    // null, so a null value stops the section before any widget is called.
                    bool.getClass();
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = n_Var.i(settingsViewModel);
                    Object cached = n_Var.L();
                    // the method reference is remembered and only rebuilt when the view model changes
                    if (changed || cached == androidx.compose.runtime.k_2.a) {
                        // The reference binds setShowSpeedInNotif on this view model. It is the
                        // callback passed to settingsItem together with the current Boolean.
                        ViewModelFunctionRef ref = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setShowSpeedInNotif", "setShowSpeedInNotif(Z)Lkotlinx/coroutines/Job;", 8, 20);
                        n_Var.h0(ref);
                        cached = ref;
                    }
                    ComposeUi.settingsItem(str, str2, icon, bool, null, null, (m4.c_2) cached, null, n_Var, 0, 176);
                } else {
                    n_Var.R();
                }
                return Y3.y_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 n_Var2 = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (n_Var2.O(intValue & 1, (intValue & 3) != 2)) {
                    String str3 = Z3.q_2.b0(2131689790, n_Var2);
                    String str4 = Z3.q_2.b0(2131689791, n_Var2);
                    V0.f_2 icon = s0.g_2.b();
                    Boolean bool2 = (Boolean) this.enabledState.getValue();
                    bool2.getClass();
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    boolean changed = n_Var2.i(settingsViewModel2);
                    Object cached = n_Var2.L();
                    if (changed || cached == androidx.compose.runtime.k_2.a) {
                        // Works the same way as kind 0, with different labels and icon, and binds
                        // setOnDemandEnabled.
                        ViewModelFunctionRef ref = new ViewModelFunctionRef(1, settingsViewModel2, SettingsViewModel.class, "setOnDemandEnabled", "setOnDemandEnabled(Z)Lkotlinx/coroutines/Job;", 8, 26);
                        n_Var2.h0(ref);
                        cached = ref;
                    }
                    ComposeUi.settingsItem(str3, str4, icon, bool2, null, null, (m4.c_2) cached, null, n_Var2, 0, 176);
                } else {
                    n_Var2.R();
                }
                return Y3.y_2.a;
            }
            case 2: {
                androidx.compose.runtime.n_2 n_Var3 = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (n_Var3.O(intValue & 1, (intValue & 3) != 2)) {
                    String str4 = Z3.q_2.b0(2131689919, n_Var3);
                    String str5 = Z3.q_2.b0(2131689920, n_Var3);
                    androidx.compose.runtime.U0_2 u0 = this.enabledState;
                    // Each of the three options gets its fixed key, its two labels, the current
                    // mode and its own ViewModelSetter of kind 3, 4 or 5. A divider is drawn
                    // between options.
                    String mode = (String) u0.getValue();
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = n_Var3.i(settingsViewModel);
                    Object cached = n_Var3.L();
                    // The sentinel is read once and reused for all three check-and-store steps,
                    // which run in the same order on every pass.
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                    if (changed || cached == empty) {
                        cached = new ViewModelSetter(settingsViewModel, 3);
                        n_Var3.h0(cached);
                    }
                    ComposeUi.routingModeOption("GLOBAL", str4, str5, mode, (m4.c_2) cached, n_Var3, 0);
                    ComposeUi.divider(0, n_Var3);
                    String str6 = Z3.q_2.b0(2131689860, n_Var3);
                    String str7 = Z3.q_2.b0(2131689861, n_Var3);
                    // The state is read again for each option, so each option gets the value
                    // current at its own call.
                    String mode1 = (String) u0.getValue();
                    boolean changed1 = n_Var3.i(settingsViewModel);
                    Object cached1 = n_Var3.L();
                    if (changed1 || cached1 == empty) {
                        cached1 = new ViewModelSetter(settingsViewModel, 4);
                        n_Var3.h0(cached1);
                    }
                    ComposeUi.routingModeOption("BYPASS_LAN", str6, str7, mode1, (m4.c_2) cached1, n_Var3, 0);
                    ComposeUi.divider(0, n_Var3);
                    String str8 = Z3.q_2.b0(2131689923, n_Var3);
                    String str9 = Z3.q_2.b0(2131689924, n_Var3);
                    String mode2 = (String) u0.getValue();
                    boolean changed2 = n_Var3.i(settingsViewModel);
                    Object cached2 = n_Var3.L();
                    if (changed2 || cached2 == empty) {
                        cached2 = new ViewModelSetter(settingsViewModel, 5);
                        n_Var3.h0(cached2);
                    }
                    ComposeUi.routingModeOption("BYPASS_RUSSIA", str8, str9, mode2, (m4.c_2) cached2, n_Var3, 0);
                } else {
                    n_Var3.R();
                }
                return Y3.y_2.a;
            }
            case 3: {
                androidx.compose.runtime.n_2 n_Var4 = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (n_Var4.O(intValue & 1, (intValue & 3) != 2)) {
                    String str10 = Z3.q_2.b0(2131689852, n_Var4);
                    String str11 = Z3.q_2.b0(2131689849, n_Var4);
                    V0.f_2 icon = s0.f_2.i();
                    Boolean bool3 = (Boolean) this.enabledState.getValue();
                    bool3.getClass();
                    SettingsViewModel settingsViewModel3 = this.viewModel;
                    boolean changed = n_Var4.i(settingsViewModel3);
                    Object cached = n_Var4.L();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                    if (changed || cached == empty) {
                        // The first item is the Boolean toggle bound to setHwidEnabled, drawn the
                        // same way as kind 0.
                        ViewModelFunctionRef ref = new ViewModelFunctionRef(1, settingsViewModel3, SettingsViewModel.class, "setHwidEnabled", "setHwidEnabled(Z)Lkotlinx/coroutines/Job;", 8, 25);
                        n_Var4.h0(ref);
                        cached = ref;
                    }
                    ComposeUi.settingsItem(str10, str11, icon, bool3, null, null, (m4.c_2) cached, null, n_Var4, 0, 176);
                    ComposeUi.divider(0, n_Var4);
                    String str12 = Z3.q_2.b0(2131689850, n_Var4);
                    String str13 = Z3.q_2.b0(2131689851, n_Var4);
                    V0.f_2 resetIcon = s0.c_2.k();
                    boolean changed1 = n_Var4.i(settingsViewModel3);
                    Object cached1 = n_Var4.L();
                    if (changed1 || cached1 == empty) {
                        // The reset item passes no Boolean. Instead, a zero-argument reference to
                        // resetHwid goes into the sixth argument, typed m4.a_2 rather than m4.c_2,
                        // and it gets its own check-and-store step.
                        ViewModelActionRef actionRef = new ViewModelActionRef(0, settingsViewModel3, SettingsViewModel.class, "resetHwid", "resetHwid()Lkotlinx/coroutines/Job;", 8, 1);
                        n_Var4.h0(actionRef);
                        cached1 = actionRef;
                    }
                    ComposeUi.settingsItem(str12, str13, resetIcon, null, null, (m4.a_2) cached1, null, null, n_Var4, 0, 216);
                } else {
                    n_Var4.R();
                }
                return Y3.y_2.a;
            }
            case 4: {
                androidx.compose.runtime.n_2 n_Var5 = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (n_Var5.O(intValue & 1, (intValue & 3) != 2)) {
                    String str14 = (String) this.enabledState.getValue();
                    SettingsViewModel settingsViewModel4 = this.viewModel;
                    boolean changed = n_Var5.i(settingsViewModel4);
                    Object cached = n_Var5.L();
                    if (changed || cached == androidx.compose.runtime.k_2.a) {
                        // Kind 4 reads no labels here. It passes the current language string and a
                        // one-argument reference to setLanguage straight to languageSelector.
                        ViewModelFunctionRef ref = new ViewModelFunctionRef(1, settingsViewModel4, SettingsViewModel.class, "setLanguage", "setLanguage(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 7);
                        n_Var5.h0(ref);
                        cached = ref;
                    }
                    ComposeUi.languageSelector(str14, (m4.c_2) cached, n_Var5, 0);
                } else {
                    n_Var5.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 n_Var6 = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (n_Var6.O(intValue & 1, (intValue & 3) != 2)) {
                    String str15 = Z3.q_2.b0(2131689846, n_Var6);
                    String str16 = Z3.q_2.b0(2131689793, n_Var6);
                    V0.f_2 icon = s0.a_2.k();
                    androidx.compose.runtime.U0_2 u02 = this.enabledState;
                    // The current value picks the summary text. The values 1, 6, 12 and 24 each
                    // read their own resource through SharedHelpers.stringInGroup, inside a group
                    // with a fixed key. Any other value, for example 3, goes through c0 with
                    // resource 2131689818 and the value as its format argument, inside its own W/q
                    // group.
                    int currentValue = ((Number) u02.getValue()).intValue();
                    String str17;
                    int groupKey;
                    int resId;
                    // the known values have their own label, any other value uses the formatted one
                    if (currentValue != 1) {
                        if (currentValue != 6) {
                            if (currentValue != 12) {
                                if (currentValue != 24) {
                                    n_Var6.W(-1324761578);
                                    str17 = Z3.q_2.c0(2131689818, new Object[]{((Number) u02.getValue()).intValue()}, n_Var6);
                                    n_Var6.q(false);
                                } else {
                                    groupKey = -1324763292;
                                    resId = 2131689816;
                                    str17 = SharedHelpers.stringInGroup(n_Var6, groupKey, resId, n_Var6, false);
                                }
                            } else {
                                groupKey = -1324765079;
                                resId = 2131689814;
                                str17 = SharedHelpers.stringInGroup(n_Var6, groupKey, resId, n_Var6, false);
                            }
                        } else {
                            groupKey = -1324766840;
                            resId = 2131689815;
                            str17 = SharedHelpers.stringInGroup(n_Var6, groupKey, resId, n_Var6, false);
                        }
                    } else {
                        groupKey = -1324768475;
                        resId = 2131689817;
                        str17 = SharedHelpers.stringInGroup(n_Var6, groupKey, resId, n_Var6, false);
                    }
                    // The four-slot array is created before the summary item is drawn but filled
                    // only after the divider, so the option labels are read after the summary
                    // text.
                    Y3.i_2[] pairs = new Y3.i_2[4];
                    // The summary item gets the chosen text as its fifth argument, with no Boolean
                    // and no callback.
                    ComposeUi.settingsItem(str15, str16, icon, null, str17, null, null, null, n_Var6, 0, 232);
                    ComposeUi.divider(0, n_Var6);
                    String label1 = Z3.q_2.b0(2131689767, n_Var6);
                    pairs[0] = new Y3.i_2("1", label1);
                    String label6 = Z3.q_2.b0(2131689769, n_Var6);
                    pairs[1] = new Y3.i_2("6", label6);
                    String label12 = Z3.q_2.b0(2131689766, n_Var6);
                    pairs[2] = new Y3.i_2("12", label12);
                    String label24 = Z3.q_2.b0(2131689768, n_Var6);
                    pairs[3] = new Y3.i_2("24", label24);
                    // The option keys are the strings "1", "6", "12" and "24". selectedKey is the
                    // current value as text, so 12 gives "12", which equals the third key, while 3
                    // gives "3", which equals no key.
                    List list = Z3.q_2.N(pairs);
                    String selectedKey = String.valueOf(((Number) u02.getValue()).intValue());
                    I0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(I0.m_2.a, 12);
                    SettingsViewModel settingsViewModel5 = this.viewModel;
                    boolean changed = n_Var6.i(settingsViewModel5);
                    Object cached = n_Var6.L();
                    if (changed || cached == androidx.compose.runtime.k_2.a) {
                        // The selector's callback is a ViewModelSetter of kind 2, rebuilt under
                        // the same rule as in the other branches.
                        cached = new ViewModelSetter(settingsViewModel5, 2);
                        n_Var6.h0(cached);
                    }
                    ComposeUi.optionSelector(list, selectedKey, modifier, (m4.c_2) cached, n_Var6, 384, 0);
                } else {
                    n_Var6.R();
                }
                return Y3.y_2.a;
            }
        }
    }
}
