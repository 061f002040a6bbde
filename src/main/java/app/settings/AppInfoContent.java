/*
 * Holds the inputs for one of two UI entries and draws it when k runs, with kind choosing the
 * layout. The first constructor stores a provider group, a selection flag, a click callback, its
 * ProviderGroupActions and a string, and k hands them unchanged to
 * ServerComponentsKt.ProviderGroupRow. The second stores a click callback, a bitmap that may be
 * null, colors, an AppInfo and a selection flag. From these, k builds an entry with the bitmap or
 * the app's initial, the app name and a circle marking the selection. The fields subject, options
 * and detail are typed Object so both layouts can share them, and what each holds depends on which
 * constructor ran.
 */
package app.settings;

import android.graphics.Bitmap;

import app.tellario.presentation.ProviderGroupActions;
import app.dallavex.android.data.model.AppInfo;
import app.dallavex.android.data.model.ProviderCatalogRow;

import java.util.Locale;

public final class AppInfoContent implements m4.e_2 {
    // 0: provider group row, 1: app entry with icon and selection mark
    public final int kind;
    public final Object subject;
    public final boolean selected;
    public final m4.a_2 onClick;
    public final Object options;
    public final Object detail;

    /**
     * Kind 0: subject is the ProviderGroup, options the ProviderGroupActions and detail the
     * string, matching the casts in case 0 of k.
     */
    public AppInfoContent(ProviderCatalogRow.ProviderGroup providerGroup, boolean selected, m4.a_2 onClick, ProviderGroupActions providerGroupActions, String str, int i) {
        this.kind = 0;
        this.subject = providerGroup;
        this.selected = selected;
        this.onClick = onClick;
        this.options = providerGroupActions;
        this.detail = str;
    }

    /**
     * Kind 1: subject is the bitmap and detail the AppInfo; a null bitmap makes k draw the initial
     * box instead.
     */
    public AppInfoContent(m4.a_2 onClick, Bitmap bitmap, TellarioColors colors, AppInfo appInfo, boolean selected) {
        this.kind = 1;
        this.onClick = onClick;
        this.subject = bitmap;
        this.options = colors;
        this.detail = appInfo;
        this.selected = selected;
    }

    @Override
    public final Object k(Object composerObj, Object flagsObj) {
        Y3.y_2 unit = Y3.y_2.a;
        Object optionsValue = this.options;
        Object subjectValue = this.subject;
        Object detailValue = this.detail;
        // Each constructor sets kind to 0 or 1, and any other value falls to the default branch.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                // This branch ignores flagsObj; the value passed on is always computed from
                // androidx.compose.runtime.b_2.D(1).
                int changed = androidx.compose.runtime.b_2.D(1);
                ProviderGroupActions actions = (ProviderGroupActions) optionsValue;
                String str = (String) detailValue;
                ServerComponentsKt.ProviderGroupRow((ProviderCatalogRow.ProviderGroup) subjectValue, this.selected, this.onClick, actions, str, composer, changed);
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int flags = (Integer) flagsObj;
                // The layout is built only when composer.O returns true for the low bit of flags
                // and the test (flags & 3) != 2; otherwise composer.R() runs and nothing is drawn.
                // For example, flags 2 passes 0 and false.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    I0.m_2 modifier = I0.m_2.a;
                    // Width fraction 1.0 and a minimum of 58 are applied before clipping to the 18
                    // corner shape and attaching onClick.
                    I0.p_2 minSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 58, 0.0F, 2);
                    float cornerRadius = 18;
                    I0.p_2 clickable = androidx.compose.foundation.a_2.f(ComposeUi.clip(minSize, j0.e_2.b(cornerRadius), true), false, null, null, this.onClick, 7);
                    // The value 12 is reused as the first padding argument and as the corner size
                    // given to j0.e_2.b for both the bitmap and the initial box.
                    float spacing = 12;
                    I0.p_2 padded = androidx.compose.foundation.layout.a_2.h(clickable, spacing, 8);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 start = f0.k_2.a;
                    f0.U_2 rowPolicy = D.l_2.i(11, centerVertically, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(padded, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    // When composer.O is set, composer.l receives the constructor; otherwise
                    // composer.k0 is called. Both inner boxes below repeat the same sequence.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, locals, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is written only when composer.O is set or the value from
                    // composer.L() differs from keyHash, so an unchanged key is not written again.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
                    I0.h_2 center = I0.c_2.U;
                    // These casts hold only for kind 1, whose constructor put the AppInfo, bitmap
                    // and colors in these fields.
                    AppInfo info = (AppInfo) detailValue;
                    Bitmap bitmap = (Bitmap) subjectValue;
                    TellarioColors colors = (TellarioColors) optionsValue;
                    if (bitmap != null) {
                        // Each branch opens a group with its own key through composer.W and closes
                        // it with composer.q(false), so the two branches stay separate groups.
                        composer.W(1645405656);
                        a.a_2.A(new P0.e_2(bitmap), null,
                                a.a_2.K(androidx.compose.foundation.layout.c_2.j(modifier, 38), j0.e_2.b(spacing)), null, null,
                                composer, 48, 248);
                        composer.q(false);
                    } else {
                        // No icon: show the first letter of the app name on a tinted box
                        composer.W(1645655020);
                        // The box is 38, the same size as the bitmap, and its background is the
                        // accent color passed through P0.p_2.b with 0.14.
                        I0.p_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier,
                                38), P0.p_2.b(0.14F, colors.accent), j0.e_2.b(spacing));
                        f1.H_2 boxPolicy = f0.q_2.e(center, false);
                        int boxKeyHash = composer.P;
                        androidx.compose.runtime.f0_2 boxLocals = composer.m();
                        I0.p_2 boxMaterialized = I0.a_2.c(background, composer);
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
                        androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
                        // The text from v4.n_2.m0(1, name) is upper-cased with Locale.ROOT, so a
                        // name starting with "i" gives "I" even on a device set to a Turkish
                        // locale.
                        String initial = v4.n_2.m0(1, info.getAppName()).toUpperCase(Locale.ROOT);
                        long fontSize = Dimens.body;
                        w1.k_2 weight = w1.k_2.V;
                        v0.U0_2.b(initial, null, colors.accent, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                        // q(true) closes the initial box started at composer.a0(), then q(false)
                        // closes the group opened with 1645655020.
                        composer.q(true);
                        composer.q(false);
                    }
                    v0.U0_2.b(info.getAppName(), f0.V_2.a(), colors.textPrimary, Dimens.body, w1.k_2.U, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 196608, 3120, 120784);
                    // The selection circle is 28, and the color is chosen by the flag: selected
                    // true gives colors.accent, false gives colors.inactive.
                    I0.p_2 circleSize = androidx.compose.foundation.layout.c_2.j(modifier, 28);
                    boolean isSelected = this.selected;
                    I0.p_2 circle = androidx.compose.foundation.a_2.b(circleSize, isSelected ? colors.accent : colors.inactive, j0.e_2.a);
                    f1.H_2 circlePolicy = f0.q_2.e(center, false);
                    int circleKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 circleLocals = composer.m();
                    I0.p_2 circleMaterialized = I0.a_2.c(circle, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, circlePolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, circleLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), circleKeyHash)) {
                        D.l_2.t(circleKeyHash, composer, circleKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, circleMaterialized, setModifier);
                    // The check icon is drawn only when selected, sized 18 inside the 28 circle
                    // and tinted with P0.p_2.c_3.
                    if (isSelected) {
                        composer.W(1567258351);
                        V0.f_2 checkIcon = s0.d_2.b();
                        String description = Z3.q_2.b0(2131689937, composer);
                        long white = P0.p_2.c_3;
                        v0.B_2.a(checkIcon, description, androidx.compose.foundation.layout.c_2.j(modifier, cornerRadius), white, composer, 3456, 0);
                    } else {
                        // The unselected path opens a group under a different key and draws
                        // nothing, and the shared q(false) below closes whichever group was
                        // opened.
                        composer.W(1524964431);
                    }
                    composer.q(false);
                    // The first q(true) closes the circle box, the second the outer entry.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
