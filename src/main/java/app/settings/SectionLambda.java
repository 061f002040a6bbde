/*
 * Provides two composable bodies behind m4.e_2, and the constructor used picks between them. Mode
 * 0, built by the six-argument constructor, draws a row with a rounded, coloured icon box followed
 * by a label. Mode 1, built with a WelcomeState, draws a full-size box holding a switch row, then
 * makes one a.a_2.y call with a remembered action. The fields are untyped slots shared by both
 * modes, so each branch of k casts them to what its constructor stored. Mode 1 keeps its callbacks
 * in the composer and rebuilds each one only when one of its inputs changes.
 */
package app.settings;



import app.common.CallbackLambda;
import app.home.SettingsViewModel;
import app.tellario.presentation.WelcomeState;
import app.state.StateUpdateLambda;

public final class SectionLambda implements m4.e_2 {
    public final int mode;
    /**
     * Mode 0: the label text. Mode 1: the WelcomeState that supplies the switch title and feeds
     * every action.
     */
    public final Object context;
    /**
     * Mode 0: the state holding the icon box background colour. Mode 1: the state given to the
     * checked-change lambda and to all three actions.
     */
    public final androidx.compose.runtime.U0_2 colorState;
    /**
     * Mode 0: the state holding the icon tint. Mode 1: the SettingsViewModel.
     */
    public final Object viewModel;
    /**
     * Mode 0: the state holding the label colour. Mode 1: a state passed to every action.
     */
    public final androidx.compose.runtime.U0_2 sizeState;
    /**
     * Mode 0: the V0.f_2 icon. Mode 1: a further state passed to every action.
     */
    public final Object modifierState;
    /**
     * Mode 0: picks label weight V when true and T when false. Mode 1: the switch's checked value.
     */
    public final boolean serverResult;

    public SectionLambda(WelcomeState context, androidx.compose.runtime.X_2 colorState, SettingsViewModel viewModel, androidx.compose.runtime.X_2 sizeState, androidx.compose.runtime.X_2 modifierState, boolean serverResult) {
        this.mode = 1;
        this.context = context;
        this.colorState = colorState;
        this.viewModel = viewModel;
        this.sizeState = sizeState;
        this.modifierState = modifierState;
        this.serverResult = serverResult;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        Y3.y_2 unit = Y3.y_2.a;
        Object modifierState = this.modifierState;
        androidx.compose.runtime.U0_2 sizeState = this.sizeState;
        Object viewModel = this.viewModel;
        androidx.compose.runtime.U0_2 colorState = this.colorState;
        Object context = this.context;
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                // Here the mask is 3: changed = 2 blocks drawing, while 3 or 0 lets it through
                // when bit 0 also allows it.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    I0.m_2 modifier = I0.m_2.a;
                    I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    // The value 3 is used three times: as a padding of the row, as the gap between
                    // the icon box and the label, and as the box's second padding value.
                    float spacing = 3;
                    I0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0F, spacing, 1);
                    I0.f_2 alignment = I0.c_2.d0;
                    f0.c_2 arrangement = f0.k_2.a;
                    // Row holding the icon box and the label
                    f0.w_2 rowPolicy = f0.v_2.a(new f0.h_2(spacing), alignment, composer, 54);
                    int rowKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 rowLocals = composer.m();
                    I0.p_2 rowModifier = I0.a_2.c(rowPadding, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    // The box below repeats this node sequence. a0 opens the node; l gets the
                    // constructor when O is set, otherwise k0 is called. B then writes policy,
                    // locals, the key hash (only when new) and the modifier. The setters are kept
                    // in locals so the box can reuse them.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), rowKeyHash)) {
                        D.l_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, rowModifier, setModifier);
                    // The background colour is read from colorState at this point and shaped by
                    // j0.e_2.b(12).
                    I0.p_2 background = androidx.compose.foundation.a_2.b(modifier, ((P0.p_2) colorState.getValue()).a, j0.e_2.b(12));
                    // 20 is both the box's first padding value and, through c_2.j, the icon's
                    // size.
                    float horizontal = 20;
                    I0.p_2 boxPadding = androidx.compose.foundation.layout.a_2.h(background, horizontal, spacing);
                    // Rounded box around the icon
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int boxKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 boxLocals = composer.m();
                    I0.p_2 boxModifier = I0.a_2.c(boxPadding, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                        D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxModifier, setModifier);
                    // In mode 0 the viewModel slot holds the tint state, so it is cast to U0_2
                    // rather than to a view model.
                    long iconTint = ((P0.p_2) ((androidx.compose.runtime.U0_2) viewModel).getValue()).a;
                    I0.p_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifier, horizontal);
                    v0.B_2.a((V0.f_2) modifierState, null, iconSize, iconTint, composer, 432, 0);
                    // Closes the icon box so the label becomes its sibling inside the row; the
                    // second q(true) below closes the row.
                    composer.q(true);
                    long textColor = ((P0.p_2) sizeState.getValue()).a;
                    long fontSize = Dimens.labelSize;
                    w1.k_2 fontWeight = serverResult ? w1.k_2.V : w1.k_2.T;
                    v0.U0_2.b((String) context, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131026);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                if (composer.O(intValue & 1, (3 & intValue) != 2)) {
                    // A full-size box aligned by I0.c_2.Q, built with the same node sequence as
                    // mode 0.
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.Q, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 boxModifier = I0.a_2.c(fillMaxSize, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxModifier, h1.i_2.c);
                    WelcomeState state = (WelcomeState) context;
                    androidx.compose.runtime.X_2 colorValue = (androidx.compose.runtime.X_2) colorState;
                    // The checked-change lambda is rebuilt only when g reports colorValue changed
                    // or L returns the empty marker k_2.a, meaning nothing was stored yet;
                    // otherwise the stored lambda is reused.
                    boolean colorChanged = composer.g(colorValue);
                    Object rememberedChange = composer.L();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                    if (colorChanged || rememberedChange == empty) {
                        rememberedChange = new StateUpdateLambda(colorValue, 1);
                        composer.h0(rememberedChange);
                    }
                    m4.c_2 onCheckedChange = (m4.c_2) rememberedChange;
                    // This callback takes no inputs, so it is created once, when the slot is first
                    // empty, and kept after that.
                    Object rememberedCallback = composer.L();
                    if (rememberedCallback == empty) {
                        rememberedCallback = new CallbackLambda(29);
                        composer.h0(rememberedCallback);
                    }
                    m4.c_2 callback = (m4.c_2) rememberedCallback;
                    boolean stateChanged = composer.g(state);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                    // The view model goes through i and the states through g. The results are
                    // joined with | rather than ||, so every comparison is evaluated even after an
                    // earlier one reports a change.
                    boolean changed = composer.i(settingsViewModel) | stateChanged;
                    androidx.compose.runtime.X_2 sizeValue = (androidx.compose.runtime.X_2) sizeState;
                    changed = changed | composer.g(sizeValue);
                    androidx.compose.runtime.X_2 modifierValue = (androidx.compose.runtime.X_2) modifierState;
                    changed = changed | composer.g(modifierValue) | composer.g(colorValue);
                    Object rememberedFirst = composer.L();
                    if (changed || rememberedFirst == empty) {
                        // The first and second actions share the same five inputs and differ only
                        // in the last constructor argument, 0 or 1.
                        SettingsActionLambda firstLambda = new SettingsActionLambda(state, settingsViewModel, sizeValue, modifierValue, colorValue, 0);
                        composer.h0(firstLambda);
                        rememberedFirst = firstLambda;
                    }
                    m4.a_2 firstAction = (m4.a_2) rememberedFirst;
                    // The same five checks are repeated because each remembered slot compares its
                    // own copy of the inputs.
                    boolean secondChanged = composer.g(state) | composer.i(settingsViewModel) | composer.g(sizeValue) | composer.g(modifierValue) | composer.g(colorValue);
                    Object rememberedSecond = composer.L();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new SettingsActionLambda(state, settingsViewModel, sizeValue, modifierValue, colorValue, 1);
                        composer.h0(rememberedSecond);
                    }
                    m4.a_2 secondAction = (m4.a_2) rememberedSecond;
                    boolean checked = serverResult;
                    // The row's label comes from state.title and its checked value from
                    // serverResult. The remembered lambdas fill the callback slots, with false and
                    // null fixed.
                    ComposeUi.switchRow(state.title, checked, onCheckedChange, callback, false, null, firstAction, secondAction, composer, 224256);
                    // Closes the full-size box, so the a.a_2.y call that follows sits outside it.
                    composer.q(true);
                    boolean backChanged = composer.g(state) | composer.g(colorValue) | composer.i(settingsViewModel) | composer.g(sizeValue) | composer.g(modifierValue);
                    Object rememberedBack = composer.L();
                    if (backChanged || rememberedBack == empty) {
                        // This five-argument SettingsActionLambda constructor takes colorValue
                        // second, unlike the six-argument one used above.
                        rememberedBack = new SettingsActionLambda(state, colorValue, settingsViewModel, sizeValue, modifierValue);
                        composer.h0(rememberedBack);
                    }
                    a.a_2.y(true, (m4.a_2) rememberedBack, composer, 6, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Parameters map to slots as follows: label to context, selected to serverResult,
     * backgroundColor to colorState, icon to modifierState, iconTint to viewModel and textColor to
     * sizeState.
     */
    public SectionLambda(String label, boolean selected, androidx.compose.runtime.U0_2 backgroundColor, V0.f_2 icon, androidx.compose.runtime.U0_2 iconTint, androidx.compose.runtime.U0_2 textColor) {
        this.mode = 0;
        this.context = label;
        this.serverResult = selected;
        this.colorState = backgroundColor;
        this.modifierState = icon;
        this.viewModel = iconTint;
        this.sizeState = textColor;
    }
}
