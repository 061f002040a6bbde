/*
 * Draws a consent disclosure sheet or forwards to the home screen, depending on the class id each
 * constructor fixes. With id 0, k builds an outer column holding a weighted scrolling column, then
 * an optional divider, then a button column. The scrolling column holds a row with the shield icon
 * box and title, then the body text and a tappable privacy link. Click callbacks are kept in
 * composer slots and rebuilt only when i reports a change in one of their inputs or the slot holds
 * the empty marker. With id 1, k passes the nine stored values to ComposeUi.HomeScreen.
 */
package app.disclosure;

import D.l_2;

import E.E0_2;

import I0.m_2;
import I0.p_2;

import P0.N_2;

import V0.G_2;

import Y3.y_2;

import app.dallavex.netprobe.DisclosureConsentStore;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.settings.TellarioColors;
import app.settings.ComposeUi;
import app.settings.NavigationCallbacks;
import app.settings.Dimens;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.n_2;

import b0.z0_2;

import d.h_2;

import f0.k_2;
import f0.q_2;
import f0.v_2;
import f0.w_2;

import f1.H_2;

import h1.i_2;

import v0.B_2;
import v0.U0_2;

public final class DisclosureContent implements m4.e_2 {
    /**
     * Selects the branch in k: 0 for the disclosure sheet and 1 for the home screen forward.
     */
    public final int $r8$classId;
    /**
     * Both constructors share these Object slots, so their contents follow the argument order, not
     * the field names. With id 0, $s holds the scroll state, $compacted the colors,
     * $verticalScroll the context and $horizontalAlignment the consent store.
     * $startHorizontalAlignment and $onAccepted hold the two launchers, $tmp1_rcvr the decline
     * callback, and $showDisclosure and $horizontalStyle the pending action and accepted states.
     */
    public final Object $s;
    public final Object $compacted;
    public final Object $verticalScroll;
    public final Object $horizontalAlignment;
    public final Object $startHorizontalAlignment;
    public final Object $onAccepted;
    public final m4.a_2 $tmp1_rcvr;
    public final Object $showDisclosure;
    public final Object $horizontalStyle;

    /**
     * Disclosure sheet variant: the two state holders reach AcceptConsentAction when the accept
     * callback is built, and onDecline becomes the decline text's click handler.
     */
    public DisclosureContent(z0_2 scrollState, TellarioColors appColors, Context context, DisclosureConsentStore disclosureConsentStore, h_2 launcher, h_2 fallbackLauncher, m4.a_2 onDecline, X_2 pendingAction, X_2 acceptedState) {
        this.$r8$classId = 0;
        this.$s = scrollState;
        this.$compacted = appColors;
        this.$verticalScroll = context;
        this.$horizontalAlignment = disclosureConsentStore;
        this.$startHorizontalAlignment = launcher;
        this.$onAccepted = fallbackLauncher;
        this.$tmp1_rcvr = onDecline;
        this.$showDisclosure = pendingAction;
        this.$horizontalStyle = acceptedState;
    }

    /**
     * Home screen variant; the changed flag that k passes on comes from D(1), not from the changed
     * argument here.
     */
    public DisclosureContent(HomeViewModel homeViewModel, SettingsViewModel settingsViewModel, SubscriptionChoice subscriptionChoice, ProviderStyle providerStyle, NavigationCallbacks navigationCallbacks, m4.c_2 transform, m4.a_2 firstAction, m4.a_2 secondAction, p_2 modifier, int changed) {
        this.$r8$classId = 1;
        this.$s = homeViewModel;
        this.$compacted = settingsViewModel;
        this.$verticalScroll = subscriptionChoice;
        this.$horizontalAlignment = providerStyle;
        this.$startHorizontalAlignment = navigationCallbacks;
        this.$onAccepted = transform;
        this.$tmp1_rcvr = firstAction;
        this.$showDisclosure = secondAction;
        this.$horizontalStyle = modifier;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        y_2 unit = y_2.a;
        switch (this.$r8$classId) {
            case 0: {
                n_2 composer = (n_2) p0;
                int changed = (Integer) p1;
                // O receives the lowest bit of changed and whether the two low bits differ from 2.
                // For example, changed 2 gives (0, false) and changed 3 gives (1, true); when O
                // returns false, nothing is laid out and the else branch calls R.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    m_2 modifierCompanion = m_2.a;
                    f0.e_2 topArrangement = k_2.c;
                    I0.f_2 startAlignment = I0.c_2.c0;
                    // Outer column built from the top arrangement and start alignment; the two
                    // inner columns below reuse the same start alignment.
                    w_2 columnMeasurePolicy = v_2.a(topArrangement, startAlignment, composer, 0);
                    int compositeKeyHash = composer.P;
                    f0_2 currentCompositionLocalMap = composer.m();
                    p_2 materializedModifier = I0.a_2.c(modifierCompanion, composer);
                    h1.y_2 factory = i_2.b;
                    // Each layout node follows this sequence: a0, then l with the factory when O
                    // is set or k0 otherwise, then the measure policy, local map and modifier
                    // setters. The key hash is set only when O is set or L differs from it. Five
                    // nodes are opened this way and closed by the five q(true) calls, innermost
                    // first.
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = i_2.e;
                    androidx.compose.runtime.b_2.B(composer, columnMeasurePolicy, setMeasurePolicy);
                    h1.h_2 setCompositionLocalMap = i_2.d;
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap, setCompositionLocalMap);
                    h1.h_2 setCompositeKeyHash = i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKeyHash)) {
                        l_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    h1.h_2 setModifier = i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materializedModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill false gives the scrolling column the outer column's
                    // leftover height, so the button area placed after it keeps its own size.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, false);
                    z0_2 scrollState = (z0_2) this.$s;
                    p_2 scrollModifier = p4.a_2.R(weightElement, scrollState);
                    // 20 is reused as outer padding for both the content and button areas, and 12
                    // as padding, row spacing and in the link modifier.
                    float outerPadding = 20;
                    float innerSpacing = 12;
                    p_2 contentModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, outerPadding, outerPadding, outerPadding, innerSpacing);
                    float sectionSpacing = Dimens.contentSpacing;
                    w_2 contentMeasurePolicy = v_2.a(new f0.h_2(sectionSpacing), startAlignment, composer, 6);
                    int compositeKeyHash2 = composer.P;
                    f0_2 currentCompositionLocalMap2 = composer.m();
                    p_2 materializedModifier2 = I0.a_2.c(contentModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, contentMeasurePolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap2, setCompositionLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKeyHash2)) {
                        l_2.t(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier2, setModifier);
                    // Row for the icon box and title, spaced by 12 and aligned with c_2.a0.
                    f0.U_2 rowMeasurePolicy = l_2.i(innerSpacing, I0.c_2.a0, composer, 54);
                    int compositeKeyHash3 = composer.P;
                    f0_2 currentCompositionLocalMap3 = composer.m();
                    p_2 materializedModifier3 = I0.a_2.c(modifierCompanion, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowMeasurePolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap3, setCompositionLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKeyHash3)) {
                        l_2.t(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier3, setModifier);
                    // 40-unit icon box with a background colour built from colors.accent and 0.14,
                    // rounded by Dimens.iconCornerRadius; the icon drawn inside it is 22 units.
                    p_2 iconBoxSize = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 40);
                    TellarioColors colors = (TellarioColors) this.$compacted;
                    p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, P0.p_2.b(0.14F, colors.accent), j0.e_2.b(Dimens.iconCornerRadius));
                    H_2 boxMeasurePolicy = q_2.e(I0.c_2.U, false);
                    int compositeKeyHash4 = composer.P;
                    f0_2 currentCompositionLocalMap4 = composer.m();
                    p_2 materializedModifier4 = I0.a_2.c(iconBoxModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxMeasurePolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap4, setCompositionLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKeyHash4)) {
                        l_2.t(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier4, setModifier);
                    // The icon vector is built once and cached.
                    V0.f_2 shieldIcon = s0.e_2.f;
                    // The cache is the static field s0.e_2.f, shared by every instance, so the
                    // path below runs only while that field is null and later passes reuse the
                    // stored vector.
                    if (shieldIcon == null) {
                        V0.e_2 vectorBuilder = new V0.e_2("Rounded.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 fill = new N_2(P0.p_2.b);
                        E0_2 pathBuilder = new E0_2(2, (byte) 0);
                        pathBuilder.p(11.19F, 1.36F);
                        pathBuilder.o(-7.0F, 3.11F);
                        pathBuilder.h(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                        pathBuilder.n(3.0F, 11.0F);
                        pathBuilder.i(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        pathBuilder.i(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                        pathBuilder.n(21.0F, 6.3F);
                        pathBuilder.i(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                        pathBuilder.o(-7.0F, -3.11F);
                        pathBuilder.i(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                        pathBuilder.f();
                        pathBuilder.p(9.29F, 16.29F);
                        pathBuilder.n(6.7F, 13.7F);
                        pathBuilder.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        pathBuilder.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        pathBuilder.n(10.0F, 14.17F);
                        pathBuilder.o(5.88F, -5.88F);
                        pathBuilder.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        pathBuilder.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        pathBuilder.o(-6.59F, 6.59F);
                        pathBuilder.i(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                        pathBuilder.f();
                        V0.e_2.a(vectorBuilder, pathBuilder.R, fill);
                        shieldIcon = vectorBuilder.b();
                        s0.e_2.f = shieldIcon;
                    }
                    B_2.a(shieldIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 22), colors.accent, composer, 432, 0);
                    // Closes the icon box, so the title that follows sits in the row beside it.
                    composer.q(true);
                    String title = Z3.q_2.b0(2131690076, composer);
                    long titleFontSize = Dimens.titleFontSize;
                    w1.k_2 titleWeight = w1.k_2.V;
                    U0_2.b(title, null, colors.onSurface, titleFontSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the row; the body and link are placed directly in the content column.
                    composer.q(true);
                    String body = Z3.q_2.b0(2131690071, composer);
                    long bodyFontSize = Dimens.bodyFontSize;
                    long bodyLineHeight = Dimens.bodyLineHeight;
                    U0_2.b(body, null, colors.onSurface, bodyFontSize, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    String privacyLink = Z3.q_2.b0(2131690073, composer);
                    float buttonCornerRadius = Dimens.buttonCornerRadius;
                    p_2 linkClip = ComposeUi.clipShape(modifierCompanion, j0.e_2.b(buttonCornerRadius), true);
                    Context context = (Context) this.$verticalScroll;
                    // The opener stored in the slot is reused across passes; a new
                    // PrivacyPolicyOpener is built and stored with h0 only when i reports the
                    // context changed or L returns the empty marker.
                    boolean contextChanged = composer.i(context);
                    Object openPolicy = composer.L();
                    T_2 empty = androidx.compose.runtime.k_2.a;
                    if (contextChanged || openPolicy == empty) {
                        openPolicy = new PrivacyPolicyOpener(context);
                        composer.h0(openPolicy);
                    }
                    // The link modifier chains the rounded clip from Dimens.buttonCornerRadius,
                    // the opener as click handler, minTouchHeight 48 and padding using
                    // innerSpacing.
                    p_2 linkClickable = androidx.compose.foundation.a_2.f(linkClip, false, null, null, (m4.a_2) openPolicy, 7);
                    float minTouchHeight = 48;
                    p_2 linkModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(linkClickable,
                            minTouchHeight, 0.0F, 2), 0.0F, innerSpacing, 1);
                    w1.k_2 linkWeight = w1.k_2.U;
                    U0_2.b(privacyLink, linkModifier, colors.accent, bodyFontSize, linkWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    // Closes the content column, so the divider and buttons below belong to the
                    // outer column.
                    composer.q(true);
                    // The divider appears when a() or c() of the scroll state returns true. Each
                    // branch passes its own key to W and closes with q(false), so the two branches
                    // keep separate groups.
                    if (!scrollState.a() && !scrollState.c()) {
                        composer.W(1655963260);
                        composer.q(false);
                    } else {
                        composer.W(1664935218);
                        p_2 dividerSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 1);
                        A.a_2 rectangleShape = P0.H_2.a;
                        q_2.a(androidx.compose.foundation.a_2.b(dividerSize, colors.divider, rectangleShape), composer, 0);
                        composer.q(false);
                    }
                    // Button column, padded with 20, 12, 20, 12 and spaced by 4.
                    p_2 buttonsPadding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, outerPadding, innerSpacing, outerPadding, innerSpacing);
                    w_2 buttonsMeasurePolicy = v_2.a(new f0.h_2(4), startAlignment, composer, 6);
                    int compositeKeyHash5 = composer.P;
                    f0_2 currentCompositionLocalMap5 = composer.m();
                    p_2 materializedModifier5 = I0.a_2.c(buttonsPadding, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, buttonsMeasurePolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap5, setCompositionLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKeyHash5)) {
                        l_2.t(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier5, setModifier);
                    String acceptLabel = Z3.q_2.b0(2131690070, composer);
                    p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    DisclosureConsentStore consentStore = (DisclosureConsentStore) this.$horizontalAlignment;
                    // Bitwise | makes every i call run on each pass. A change in the store,
                    // context, launcher or fallback launcher rebuilds AcceptConsentAction; the two
                    // state holders are passed in but not checked.
                    boolean storeChanged = composer.i(consentStore) | composer.i(context);
                    h_2 launcher = (h_2) this.$startHorizontalAlignment;
                    boolean launcherChanged = storeChanged | composer.i(launcher);
                    h_2 fallbackLauncher = (h_2) this.$onAccepted;
                    boolean inputsChanged = launcherChanged | composer.i(fallbackLauncher);
                    Object onAccept = composer.L();
                    if (inputsChanged || onAccept == empty) {
                        onAccept = new AcceptConsentAction(context, (X_2) this.$showDisclosure, (X_2) this.$horizontalStyle, launcher, fallbackLauncher, consentStore);
                        composer.h0(onAccept);
                    }
                    ComposeUi.PrimaryButton(48, 12, fullWidth, null, composer, acceptLabel, (m4.a_2) onAccept, false);
                    String declineLabel = Z3.q_2.b0(2131690072, composer);
                    I0.f_2 centerAlignment = I0.c_2.d0;
                    // Decline is styled text rather than a button. It is centered horizontally and
                    // clipped to the button corner radius, uses the stored decline callback
                    // directly as its click handler, and gets the 48 minimum and padding 16 and
                    // 10.
                    p_2 declineModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.f(ComposeUi.clipShape(I0.p_2.of(new HorizontalAlignElement(centerAlignment)),
                            j0.e_2.b(buttonCornerRadius), true), false, null, null, this.$tmp1_rcvr, 7), minTouchHeight, 0.0F, 2), 16, 10);
                    w1.k_2 declineWeight = w1.k_2.T;
                    U0_2.b(declineLabel, declineModifier, colors.secondaryText, bodyFontSize, declineWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    // Closes the button column and then the outer column.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // Taken when O returns false; no layout is emitted on this pass.
                    composer.R();
                }
                return unit;
            }
            default: {
                n_2 composer = (n_2) p0;
                // The nine slots are cast back to the HomeScreen parameter types in the order the
                // second constructor stored them.
                int updatedChanged = androidx.compose.runtime.b_2.D(1);
                ComposeUi.HomeScreen((HomeViewModel) this.$s, (SettingsViewModel) this.$compacted, (SubscriptionChoice) this.$verticalScroll, (ProviderStyle) this.$horizontalAlignment, (NavigationCallbacks) this.$startHorizontalAlignment, (m4.c_2) this.$onAccepted, this.$tmp1_rcvr, (m4.a_2) this.$showDisclosure, (p_2) this.$horizontalStyle, composer, updatedChanged);
                return unit;
            }
        }
    }
}
