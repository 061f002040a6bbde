/*
 * Draws one of two settings sections into a Compose composer, chosen by caseIndex. Case 0 builds
 * five ping-method radio rows, then a column with a header and a ping-display selector, then a
 * ping-on-add switch. Any other value builds a connection-tests switch, then a column with two
 * auto-select radio rows, then an on-demand switch. Each row reads its current value from one of
 * three state fields and gets a callback to a SettingsViewModel setter, which is built once,
 * stored in the composer and reused. The three state fields serve both cases but are read as
 * different types: a String, a String and a Boolean in case 0, and a Boolean, a String and a
 * Boolean otherwise.
 */
package app.settings;

import java.util.List;
import app.home.SettingsViewModel;

/**
 * Composable content of two settings sections, chosen by {@link #caseIndex}:
 * 0 draws the ping settings, any other value the auto-select settings.
 */
public final class PingSettingsContent implements m4.e_2 {

    /**
     * Picks the branch in k. 0 gives the ping section, and every other value, negatives included,
     * gives the auto-select section.
     */
    public final int caseIndex;

    /**
     * Target of every setter callback in both sections, and the value passed to composer.i before
     * each callback is reused.
     */
    public final SettingsViewModel viewModel;
    /**
     * Cast to String for the selected ping method in case 0 and to Boolean for the
     * connection-tests switch otherwise. A value of the other type throws ClassCastException at
     * the cast.
     */
    public final androidx.compose.runtime.X_2 methodState;
    /**
     * Only its sectionHeader colour is read, for the header text in both sections.
     */
    public final TellarioColors theme;
    /**
     * Read as a String in both cases: the selected ping display key in case 0 and the selected
     * auto-select mode otherwise.
     */
    public final androidx.compose.runtime.X_2 displayState;
    /**
     * Read as a Boolean in both cases: the ping-on-add switch in case 0 and the on-demand switch
     * otherwise.
     */
    public final androidx.compose.runtime.X_2 onAddState;

    /**
     * Stores the arguments as given, with caseIndex passed last. No state is read until k runs.
     */
    public PingSettingsContent(SettingsViewModel viewModel, androidx.compose.runtime.X_2 methodState, TellarioColors theme, androidx.compose.runtime.X_2 displayState, androidx.compose.runtime.X_2 onAddState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.methodState = methodState;
        this.theme = theme;
        this.displayState = displayState;
        this.onAddState = onAddState;
    }

    /**
     * Casts its two Object arguments to the composer and an Integer flags value, and returns Unit
     * from both branches. The body draws only when composer.O returns true for flags & 1 and for
     * whether (flags & 3) != 2. That second test is false only when the low two bits equal 2:
     * flags 2 or 6 give false, while 0, 1 and 3 give true. Otherwise only composer.R is called.
     */
    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.U0_2 onAddState = this.onAddState;
        androidx.compose.runtime.U0_2 displayState = this.displayState;
        TellarioColors colors = this.theme;
        // Base modifier; only the column modifier, built with the arguments 14 and 12, uses it.
        I0.m_2 modifier = I0.m_2.a;
        // Sentinel compared with each value read back through composer.L. A match means no
        // callback has been stored yet.
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        androidx.compose.runtime.U0_2 methodState = this.methodState;
        int index = this.caseIndex;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (index) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Ping method choices
                    String tcpLabel = Z3.q_2.b0(2131689900, composer);
                    String tcpDescription = Z3.q_2.b0(2131689901, composer);
                    String tcpSelected = (String) methodState.getValue();
                    // The callback is rebuilt only when composer.i returns true for the view model
                    // or the stored value equals empty. A new callback is stored with h0;
                    // otherwise the stored delegate is reused on later passes.
                    boolean tcpChanged = composer.i(settingsViewModel);
                    Object onSelectTcp = composer.L();
                    if (tcpChanged || onSelectTcp == empty) {
                        // Calls setPingMethod with one String. The final constructor argument
                        // differs per method row (11 to 15), though all five rows call the same
                        // setter.
                        onSelectTcp = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingMethod", "setPingMethod(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 11);
                        composer.h0(onSelectTcp);
                    }
                    // All five rows receive the same current string from methodState but carry
                    // different keys. With the state "ICMP", only the fourth row's key equals it.
                    ComposeUi.radioOption("TCP", tcpLabel, tcpDescription, tcpSelected, (kotlin.jvm.functions.Function1) onSelectTcp, composer, 6);
                    // A divider follows every method row, including the last one before the
                    // display column.
                    ComposeUi.divider(0, composer);
                    String httpHeadLabel = Z3.q_2.b0(2131689892, composer);
                    String httpHeadDescription = Z3.q_2.b0(2131689893, composer);
                    String httpHeadSelected = (String) methodState.getValue();
                    boolean httpHeadChanged = composer.i(settingsViewModel);
                    Object onSelectHttpHead = composer.L();
                    if (httpHeadChanged || onSelectHttpHead == empty) {
                        onSelectHttpHead = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingMethod", "setPingMethod(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 12);
                        composer.h0(onSelectHttpHead);
                    }
                    ComposeUi.radioOption("HTTP_HEAD", httpHeadLabel, httpHeadDescription, httpHeadSelected, (kotlin.jvm.functions.Function1) onSelectHttpHead, composer, 6);
                    ComposeUi.divider(0, composer);
                    String httpGetLabel = Z3.q_2.b0(2131689890, composer);
                    String httpGetDescription = Z3.q_2.b0(2131689891, composer);
                    String httpGetSelected = (String) methodState.getValue();
                    boolean httpGetChanged = composer.i(settingsViewModel);
                    Object onSelectHttpGet = composer.L();
                    if (httpGetChanged || onSelectHttpGet == empty) {
                        onSelectHttpGet = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingMethod", "setPingMethod(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 13);
                        composer.h0(onSelectHttpGet);
                    }
                    ComposeUi.radioOption("HTTP_GET", httpGetLabel, httpGetDescription, httpGetSelected, (kotlin.jvm.functions.Function1) onSelectHttpGet, composer, 6);
                    ComposeUi.divider(0, composer);
                    String icmpLabel = Z3.q_2.b0(2131689894, composer);
                    String icmpDescription = Z3.q_2.b0(2131689895, composer);
                    String icmpSelected = (String) methodState.getValue();
                    boolean icmpChanged = composer.i(settingsViewModel);
                    Object onSelectIcmp = composer.L();
                    if (icmpChanged || onSelectIcmp == empty) {
                        onSelectIcmp = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingMethod", "setPingMethod(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 14);
                        composer.h0(onSelectIcmp);
                    }
                    ComposeUi.radioOption("ICMP", icmpLabel, icmpDescription, icmpSelected, (kotlin.jvm.functions.Function1) onSelectIcmp, composer, 6);
                    ComposeUi.divider(0, composer);
                    String coreHttpsLabel = Z3.q_2.b0(2131689883, composer);
                    String coreHttpsDescription = Z3.q_2.b0(2131689884, composer);
                    String coreHttpsSelected = (String) methodState.getValue();
                    boolean coreHttpsChanged = composer.i(settingsViewModel);
                    Object onSelectCoreHttps = composer.L();
                    if (coreHttpsChanged || onSelectCoreHttps == empty) {
                        onSelectCoreHttps = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingMethod", "setPingMethod(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 15);
                        composer.h0(onSelectCoreHttps);
                    }
                    ComposeUi.radioOption("CORE_HTTPS", coreHttpsLabel, coreHttpsDescription, coreHttpsSelected, (kotlin.jvm.functions.Function1) onSelectCoreHttps, composer, 6);
                    ComposeUi.divider(0, composer);
                    // Padded column holding the ping display selector
                    f0.c_2 arrangement = f0.k_2.a;
                    // The measure policy, the locals map and the column modifier are all computed
                    // before the branch below and are applied afterwards with b_2.B.
                    f0.w_2 measurePolicy = f0.v_2.a(new f0.h_2(9), I0.c_2.c0, composer, 6);
                    // Captured before the branch and compared later with the value read back from
                    // the composer.
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(androidx.compose.foundation.layout.a_2.h(modifier, 14, 12), composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeConstructor = h1.i_2.b;
                    // If the composer.O field is set, nodeConstructor is passed to l; otherwise k0
                    // is called. Either way, the three b_2.B calls that follow apply the policy,
                    // the locals and the modifier under keys from h1.i_2.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // D.l_2.t runs when composer.O is set or the stored value differs from
                    // keyHash, for example a stored 7 against a keyHash of 9. An equal stored
                    // value skips it.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, h1.i_2.c);
                    // The header text uses the theme's sectionHeader colour and
                    // Dimens.sectionHeader; the other arguments are null, zero or false apart from
                    // the trailing three numbers.
                    v0.U0_2.b(Z3.q_2.b0(2131689885, composer), null, colors.sectionHeader, Dimens.sectionHeader, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    kotlin.enums.EnumEntries iconHolder = kotlin.enums.EnumEntriesKt.enumEntries(presentation.PingStyle.values());
                    // Each pair maps a stored display key to its label. The order BARS_VALUE,
                    // VALUE, BARS, DOTS is the order in which the list reaches optionSelector.
                    kotlin.Pair[] displayOptions = {
                            new kotlin.Pair("BARS_VALUE", Z3.q_2.b0(2131689887, composer)),
                            new kotlin.Pair("VALUE", Z3.q_2.b0(2131689889, composer)),
                            new kotlin.Pair("BARS", Z3.q_2.b0(2131689886, composer)),
                            new kotlin.Pair("DOTS", Z3.q_2.b0(2131689888, composer))
                    };
                    List displayOptionList = Z3.q_2.N(displayOptions);
                    // The selector gets the raw key from displayState, for example "BARS",
                    // together with a one-argument delegate to setPingDisplay.
                    String selectedDisplay = (String) displayState.getValue();
                    boolean displayChanged = composer.i(settingsViewModel);
                    Object onSelectDisplay = composer.L();
                    if (displayChanged || onSelectDisplay == empty) {
                        Object viewModelDelegate = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingDisplay", "setPingDisplay(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 16);
                        composer.h0(viewModelDelegate);
                        onSelectDisplay = viewModelDelegate;
                    }
                    ComposeUi.optionSelector(displayOptionList, selectedDisplay, null, (kotlin.jvm.functions.Function1) onSelectDisplay, composer, 0, 4);
                    // Closes the padded column opened above, so the divider and the ping-on-add
                    // switch that follow sit outside it.
                    composer.q(true);
                    ComposeUi.divider(0, composer);
                    String pingOnAddLabel = Z3.q_2.b0(2131689898, composer);
                    V0.f_2 pingOnAddIcon = s0.e_2.f();
                    Boolean pingOnAdd = (Boolean) onAddState.getValue();
                    // getClass throws NullPointerException when the state holds null, so a missing
                    // value fails here before switchRow is reached.
                    pingOnAdd.getClass();
                    boolean onAddChanged = composer.i(settingsViewModel);
                    Object onToggleOnAdd = composer.L();
                    if (onAddChanged || onToggleOnAdd == empty) {
                        // setPingOnAdd takes a boolean (descriptor Z), unlike the String setters
                        // used by the rows above.
                        onToggleOnAdd = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setPingOnAdd", "setPingOnAdd(Z)Lkotlinx/coroutines/Job;", 8, 17);
                        composer.h0(onToggleOnAdd);
                    }
                    // Passes null in place of a summary, unlike both switch rows in the other
                    // section.
                    ComposeUi.switchRow(pingOnAddLabel, null, pingOnAddIcon, pingOnAdd, null, null, (kotlin.jvm.functions.Function1) onToggleOnAdd, null, composer, 48, 176);
                } else {
                    // When the flag test fails, no string is loaded and no callback is built or
                    // stored.
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    String connectionTestsLabel = Z3.q_2.b0(2131689879, composer);
                    String connectionTestsSummary = Z3.q_2.b0(2131689880, composer);
                    V0.f_2 connectionTestsIcon = s0.h_2.k();
                    // Here methodState is cast to Boolean, while case 0 reads the same field as a
                    // String.
                    Boolean connectionTestsToggleChecked = (Boolean) methodState.getValue();
                    connectionTestsToggleChecked.getClass();
                    boolean fastestChanged = composer.i(settingsViewModel);
                    Object onToggleFastest = composer.L();
                    if (fastestChanged || onToggleFastest == empty) {
                        // ViewModelFunctionRef is used for this switch and for both mode rows. The
                        // on-demand switch below uses ViewModelDelegate instead.
                        onToggleFastest = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setPriorityFastestMode", "setPriorityFastestMode(Z)Lkotlinx/coroutines/Job;", 8, 27);
                        composer.h0(onToggleFastest);
                    }
                    ComposeUi.switchRow(connectionTestsLabel, connectionTestsSummary, connectionTestsIcon, connectionTestsToggleChecked, null, null, (kotlin.jvm.functions.Function1) onToggleFastest, null, composer, 0, 176);
                    ComposeUi.divider(0, composer);
                    // Padded column holding the auto-select mode choices
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.w_2 measurePolicy = f0.v_2.a(new f0.h_2(9), I0.c_2.c0, composer, 6);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(androidx.compose.foundation.layout.a_2.h(modifier, 14, 12), composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeConstructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, h1.i_2.c);
                    // Same header call as the ping section, with a different string resource for
                    // the text.
                    v0.U0_2.b(Z3.q_2.b0(2131689777, composer), null, colors.sectionHeader, Dimens.sectionHeader, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    String verifiedLabel = Z3.q_2.b0(2131689780, composer);
                    String verifiedDescription = Z3.q_2.b0(2131689781, composer);
                    // Both mode rows read the same string from displayState. With "real_latency",
                    // only the second row's key matches.
                    String verifiedSelected = (String) displayState.getValue();
                    boolean verifiedChanged = composer.i(settingsViewModel);
                    Object onSelectVerified = composer.L();
                    if (verifiedChanged || onSelectVerified == empty) {
                        onSelectVerified = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setAutoSelectMode", "setAutoSelectMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 28);
                        composer.h0(onSelectVerified);
                    }
                    // No divider separates the two mode rows, unlike the ping-method rows.
                    ComposeUi.radioOption("verified", verifiedLabel, verifiedDescription, verifiedSelected, (kotlin.jvm.functions.Function1) onSelectVerified, composer, 6);
                    String realLatencyLabel = Z3.q_2.b0(2131689778, composer);
                    String realLatencyDescription = Z3.q_2.b0(2131689779, composer);
                    String realLatencySelected = (String) displayState.getValue();
                    boolean realLatencyChanged = composer.i(settingsViewModel);
                    Object onSelectRealLatency = composer.L();
                    if (realLatencyChanged || onSelectRealLatency == empty) {
                        onSelectRealLatency = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setAutoSelectMode", "setAutoSelectMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 29);
                        composer.h0(onSelectRealLatency);
                    }
                    ComposeUi.radioOption("real_latency", realLatencyLabel, realLatencyDescription, realLatencySelected, (kotlin.jvm.functions.Function1) onSelectRealLatency, composer, 6);
                    // Ends the padded column, so the mode rows are its only content after the
                    // header.
                    composer.q(true);
                    ComposeUi.divider(0, composer);
                    String onDemandLabel = Z3.q_2.b0(2131689798, composer);
                    String onDemandDescription = Z3.q_2.b0(2131689799, composer);
                    V0.f_2 onDemandIcon = s0.g_2.b();
                    Boolean onDemandToggleChecked = (Boolean) onAddState.getValue();
                    onDemandToggleChecked.getClass();
                    boolean onDemandChanged = composer.i(settingsViewModel);
                    Object onToggleOnDemand = composer.L();
                    if (onDemandChanged || onToggleOnDemand == empty) {
                        // The final constructor argument is 0 here, against 27 to 29 for the other
                        // callbacks in this section.
                        onToggleOnDemand = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandEnabled", "setOnDemandEnabled(Z)Lkotlinx/coroutines/Job;", 8, 0);
                        composer.h0(onToggleOnDemand);
                    }
                    ComposeUi.switchRow(onDemandLabel, onDemandDescription, onDemandIcon, onDemandToggleChecked, null, null, (kotlin.jvm.functions.Function1) onToggleOnDemand, null, composer, 0, 176);
                } else {
                    // Same fallback as case 0: nothing is built or stored when the flag test
                    // fails.
                    composer.R();
                }
                return unit;
            }
        }
    }
}
