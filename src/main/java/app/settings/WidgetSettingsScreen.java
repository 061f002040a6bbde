/*
 * Renders the widget settings. It shows seven switch rows, each reading a Boolean from its own
 * state holder, then two padded columns that offer string options as chip groups for the widget
 * style and the tap action. Every callback is a ViewModelDelegate bound by method name to the same
 * view model, and it is rebuilt only when composer.i reports a change for that view model or its
 * slot reads back empty. Displayed values come only from the state holders passed in; the view
 * model is used here only as the target of the delegates.
 */
package app.settings;

import java.util.List;

import app.dns2.LockSinks;
import app.dns2.PingSinks;
import app.dns2.ServerSinks;
import app.dns2.SpeedSinks;
import app.dns2.StatusSinks;
import app.dns2.TrafficSinks;
import app.home.SettingsViewModel;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.FixedSpacing;
import arrange.SpacingRule;
import arrange.SpacingRules;
import checks.Checks;
import kotlin.Unit;
import kotlin.Pair;
import graphics.IconImage;
import material.Labels;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import support.KeyHashUpdater;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import util.ComposeHelpers;

public final class WidgetSettingsScreen implements m4.e_2 {
    public final SettingsViewModel widgetSettings;
    public final androidx.compose.runtime.X_2 showStatusState;
    public final androidx.compose.runtime.X_2 showServerState;
    public final androidx.compose.runtime.X_2 showSpeedState;
    public final androidx.compose.runtime.X_2 showPingState;
    public final androidx.compose.runtime.X_2 showTrafficState;
    public final androidx.compose.runtime.X_2 showSessionState;
    public final androidx.compose.runtime.X_2 hideLockScreenState;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 styleState;
    public final androidx.compose.runtime.X_2 tapActionState;

    public WidgetSettingsScreen(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5, androidx.compose.runtime.X_2 state6, androidx.compose.runtime.X_2 state7, TellarioColors appColors, androidx.compose.runtime.X_2 state8, androidx.compose.runtime.X_2 state9) {
        this.widgetSettings = settingsViewModel;
        this.showStatusState = state;
        this.showServerState = state2;
        this.showSpeedState = state3;
        this.showPingState = state4;
        this.showTrafficState = state5;
        this.showSessionState = state6;
        this.hideLockScreenState = state7;
        this.colors = appColors;
        this.styleState = state8;
        this.tapActionState = state9;
    }

    @Override // m4.e_2
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.O returns false, the method calls composer.R() and returns Unit without
        // emitting any row. The second argument is false only for flag values whose low two bits
        // equal 2, for example 2 or 6.
        if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        // One view model serves all nine delegates. widgetSettings is read again as
        // settingsViewModel2 before the chip groups; it is the same final field, so it is the same
        // object.
        SettingsViewModel settingsViewModel = this.widgetSettings;
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;

        // Each row repeats one pattern: a label by resource id, an icon from a Sinks factory, the
        // current Boolean from its state holder, and then a cached delegate. A new row should copy
        // the whole block, including the VerticalSpacer.
        String statusLabel = ComposeHelpers.getString(2131689992, composer);
        IconImage statusIcon = StatusSinks.create();
        // getValue() is cast to Boolean and unboxed, so a holder with null or a non-Boolean value
        // fails here with an exception.
        boolean showStatus = ((Boolean) this.showStatusState.getValue()).booleanValue();
        boolean statusChanged = composer.i(settingsViewModel);
        Object onStatusChange = composer.L();
        // The delegate is rebuilt only when composer.i(settingsViewModel) is true or composer.L()
        // returns the empty sentinel, and the new object goes to composer.h0. Otherwise the object
        // read back is used as it is.
        if (statusChanged || onStatusChange == empty) {
            // The name and the JVM descriptor must match a SettingsViewModel method:
            // setWidgetShowStatus takes a boolean (Z) and returns a kotlinx.coroutines.Job. The
            // trailing ints differ per delegate, running from 18 to 26 across this screen.
            onStatusChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowStatus", "setWidgetShowStatus(Z)Lkotlinx/coroutines/Job;", 8, 18);
            composer.h0(onStatusChange);
        }
        // All seven rows pass the same argument shape: only the label, icon, checked value and
        // callback vary, while the nulls and the ints 48 and 176 stay fixed.
        ComposeUi.SwitchRow(statusLabel, null, statusIcon, showStatus, null, null, (kotlin.jvm.functions.Function1) onStatusChange, null, composer, 48, 176);
        // A spacer follows every row, including the last switch, so the first chip column is also
        // set apart from it.
        ComposeUi.VerticalSpacer(0, composer);

        String serverLabel = ComposeHelpers.getString(2131689939, composer);
        IconImage serverIcon = ServerSinks.create();
        boolean showServer = ((Boolean) this.showServerState.getValue()).booleanValue();
        boolean serverChanged = composer.i(settingsViewModel);
        Object onServerChange = composer.L();
        if (serverChanged || onServerChange == empty) {
            onServerChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowServer", "setWidgetShowServer(Z)Lkotlinx/coroutines/Job;", 8, 19);
            composer.h0(onServerChange);
        }
        ComposeUi.SwitchRow(serverLabel, null, serverIcon, showServer, null, null, (kotlin.jvm.functions.Function1) onServerChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        String speedLabel = ComposeHelpers.getString(2131689805, composer);
        IconImage speedIcon = SpeedSinks.create();
        boolean showSpeed = ((Boolean) this.showSpeedState.getValue()).booleanValue();
        boolean speedChanged = composer.i(settingsViewModel);
        Object onSpeedChange = composer.L();
        if (speedChanged || onSpeedChange == empty) {
            onSpeedChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowSpeed", "setWidgetShowSpeed(Z)Lkotlinx/coroutines/Job;", 8, 20);
            composer.h0(onSpeedChange);
        }
        ComposeUi.SwitchRow(speedLabel, null, speedIcon, showSpeed, null, null, (kotlin.jvm.functions.Function1) onSpeedChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        String pingLabel = ComposeHelpers.getString(2131689938, composer);
        IconImage pingIcon = PingSinks.create();
        boolean showPing = ((Boolean) this.showPingState.getValue()).booleanValue();
        boolean pingChanged = composer.i(settingsViewModel);
        Object onPingChange = composer.L();
        if (pingChanged || onPingChange == empty) {
            onPingChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowPing", "setWidgetShowPing(Z)Lkotlinx/coroutines/Job;", 8, 21);
            composer.h0(onPingChange);
        }
        ComposeUi.SwitchRow(pingLabel, null, pingIcon, showPing, null, null, (kotlin.jvm.functions.Function1) onPingChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        String trafficLabel = ComposeHelpers.getString(2131690003, composer);
        IconImage trafficIcon = TrafficSinks.create();
        boolean showTraffic = ((Boolean) this.showTrafficState.getValue()).booleanValue();
        boolean trafficChanged = composer.i(settingsViewModel);
        Object onTrafficChange = composer.L();
        if (trafficChanged || onTrafficChange == empty) {
            onTrafficChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowTraffic", "setWidgetShowTraffic(Z)Lkotlinx/coroutines/Job;", 8, 22);
            composer.h0(onTrafficChange);
        }
        ComposeUi.SwitchRow(trafficLabel, null, trafficIcon, showTraffic, null, null, (kotlin.jvm.functions.Function1) onTrafficChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        String sessionLabel = ComposeHelpers.getString(2131689991, composer);
        IconImage sessionIcon = PingSinks.create();
        boolean showSession = ((Boolean) this.showSessionState.getValue()).booleanValue();
        boolean sessionChanged = composer.i(settingsViewModel);
        Object onSessionChange = composer.L();
        if (sessionChanged || onSessionChange == empty) {
            onSessionChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetShowSession", "setWidgetShowSession(Z)Lkotlinx/coroutines/Job;", 8, 23);
            composer.h0(onSessionChange);
        }
        ComposeUi.SwitchRow(sessionLabel, null, sessionIcon, showSession, null, null, (kotlin.jvm.functions.Function1) onSessionChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        String lockScreenLabel = ComposeHelpers.getString(2131689990, composer);
        IconImage lockScreenIcon = LockSinks.create();
        boolean hideLockScreen = ((Boolean) this.hideLockScreenState.getValue()).booleanValue();
        boolean lockScreenChanged = composer.i(settingsViewModel);
        Object onLockScreenChange = composer.L();
        if (lockScreenChanged || onLockScreenChange == empty) {
            onLockScreenChange = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetHideLockScreen", "setWidgetHideLockScreen(Z)Lkotlinx/coroutines/Job;", 8, 24);
            composer.h0(onLockScreenChange);
        }
        ComposeUi.SwitchRow(lockScreenLabel, null, lockScreenIcon, hideLockScreen, null, null, (kotlin.jvm.functions.Function1) onLockScreenChange, null, composer, 48, 176);
        ComposeUi.VerticalSpacer(0, composer);

        // Both chip columns use the padding values 14 and 12, a fixed spacing of 9 and
        // columnAlign. The second column builds its own modifier and policy from the same values
        // rather than reusing the first ones.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        float f = 14;
        float f2 = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, f, f2);
        SpacingRule spacingRule = SpacingRules.DEFAULT;
        FixedSpacing spacing = new FixedSpacing(9);
        HorizontalAlign columnAlign = Alignments.columnAlign;
        ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, columnAlign, composer, 6);
        // The column node is emitted in a fixed order. First composer.P and the local map are read
        // and the modifier is materialized. Then composer.a0 is called, with composer.l creating a
        // node only when composer.O is true and composer.k0 otherwise. Finally the policy, locals,
        // key hash and modifier are applied through the NodeOps setters.
        int i = composer.P;
        androidx.compose.runtime.f0_2 localMap = composer.m();
        Modifier materialized = ModifierMaterializer.materialize(paddedModifier, composer);
        NodeFactory nodeFactory = NodeOps.create;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        NodeSetter setPolicy = NodeOps.setPolicy;
        androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
        NodeSetter setLocals = NodeOps.setLocals;
        androidx.compose.runtime.b_2.B(composer, localMap, setLocals);
        NodeSetter setKeyHash = NodeOps.setKeyHash;
        // The key hash is set only on the creation path or when composer.L() returns something
        // other than i.
        if (composer.O || !Checks.isEqual(composer.L(), i)) {
            KeyHashUpdater.update(i, composer, i, setKeyHash);
        }
        NodeSetter setModifier = NodeOps.setModifier;
        androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
        Labels.text(ComposeHelpers.getString(2131689993, composer), null, this.colors.labelColor, Dimens.label, TextWeight.LABEL, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
        // Each Pair couples a fixed key string with a label read from a string resource, so adding
        // a style means adding one more pair here.
        List list = ComposeHelpers.toList(new Pair[]{new Pair("app_theme", ComposeHelpers.getString(2131689994, composer)), new Pair("minimal_light", ComposeHelpers.getString(2131689996, composer)), new Pair("minimal_dark", ComposeHelpers.getString(2131689995, composer))});
        // The current style is cast to String, so a holder with a non-String value fails at this
        // cast.
        String str = (String) this.styleState.getValue();
        SettingsViewModel settingsViewModel2 = this.widgetSettings;
        boolean styleChanged = composer.i(settingsViewModel2);
        Object onStyleChange = composer.L();
        if (styleChanged || onStyleChange == empty) {
            onStyleChange = new ViewModelDelegate(1, settingsViewModel2, SettingsViewModel.class, "setWidgetStyle", "setWidgetStyle(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 25);
            composer.h0(onStyleChange);
        }
        ComposeUi.ChipGroup(list, str, null, (kotlin.jvm.functions.Function1) onStyleChange, composer, 0, 4);
        // This q(true) follows the a0 that opened the first column, so the spacer and the second
        // column come after that column rather than inside it.
        composer.q(true);
        ComposeUi.VerticalSpacer(0, composer);
        Modifier paddedModifier2 = androidx.compose.foundation.layout.a_2.h(emptyModifier, f, f2);
        ColumnPolicy columnPolicy2 = ColumnPolicies.create(new FixedSpacing(9), columnAlign, composer, 6);
        int i2 = composer.P;
        androidx.compose.runtime.f0_2 localMap2 = composer.m();
        Modifier materialized2 = ModifierMaterializer.materialize(paddedModifier2, composer);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        androidx.compose.runtime.b_2.B(composer, columnPolicy2, setPolicy);
        androidx.compose.runtime.b_2.B(composer, localMap2, setLocals);
        if (composer.O || !Checks.isEqual(composer.L(), i2)) {
            KeyHashUpdater.update(i2, composer, i2, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, materialized2, setModifier);
        Labels.text(ComposeHelpers.getString(2131689997, composer), null, this.colors.labelColor, Dimens.label, TextWeight.LABEL, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
        // Four tap-action options, each a fixed key with a resource label, in the same Pair form
        // as the style list.
        List list2 = ComposeHelpers.toList(new Pair[]{new Pair("open_app", ComposeHelpers.getString(2131689999, composer)), new Pair("connect_disconnect", ComposeHelpers.getString(2131690002, composer)), new Pair("open_server_picker", ComposeHelpers.getString(2131690000, composer)), new Pair("auto_select", ComposeHelpers.getString(2131689998, composer))});
        String tapAction = (String) this.tapActionState.getValue();
        // This delegate is also keyed on settingsViewModel2 and targets setWidgetTapAction, which
        // takes a String and returns a Job per its descriptor.
        boolean tapActionChanged = composer.i(settingsViewModel2);
        Object onTapActionChange = composer.L();
        if (tapActionChanged || onTapActionChange == empty) {
            onTapActionChange = new ViewModelDelegate(1, settingsViewModel2, SettingsViewModel.class, "setWidgetTapAction", "setWidgetTapAction(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 26);
            composer.h0(onTapActionChange);
        }
        ComposeUi.ChipGroup(list2, tapAction, null, (kotlin.jvm.functions.Function1) onTapActionChange, composer, 0, 4);
        // This matches the second column's a0 and is the last emission, so the method ends with
        // all seven rows and both columns placed.
        composer.q(true);
        return Unit.INSTANCE;
    }
}
