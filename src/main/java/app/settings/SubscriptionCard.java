package app.settings;

import app.dallavex.android.data.model.Subscription;
import app.home.HomeViewModel;
import app.cache.ProviderBrand;
import app.cache.ServerNameSanitizer;
import app.dallavex.android.R;

import java.util.Arrays;

public final class SubscriptionCard implements m4.e_2 {
    /**
     * Supplies the accent, text, button-surface and danger colors used throughout the card.
     */
    public final TellarioColors colors;
    /**
     * Source of the URL, name and server count. It is also one of the two inputs whose change
     * forces the cached button callbacks to be rebuilt.
     */
    public final Subscription viewModel;
    /**
     * Not drawn. It is only handed to the two RefreshSubscriptionAction callbacks and compared
     * when deciding whether to rebuild them.
     */
    public final HomeViewModel titleOverride;
    /**
     * May be null; only its title field is read.
     */
    public final ProviderBrand model;

    public SubscriptionCard(TellarioColors tellarioColors, Subscription subscription, HomeViewModel homeViewModel, ProviderBrand providerBrand) {
        this.colors = tellarioColors;
        this.viewModel = subscription;
        this.titleOverride = homeViewModel;
        this.model = providerBrand;
    }

    /**
     * When composer.O, given the low two bits of the changed flags, reports that nothing needs
     * redrawing, composer.R() skips the body; otherwise the whole card is emitted. Both paths
     * return Y3.y_2.a.
     */
    @Override // m4.e_2
    public final Object k(Object composerObj, Object changedObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        } else {
            I0.m_2 modifier = I0.m_2.a;
            float padding = 14;
            I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding);
            I0.g_2 verticalAlignment = I0.c_2.a0;
            f0.c_2 arrangement = f0.k_2.a;
            f0.U_2 rowPolicy = D.l_2.i(11, verticalAlignment, composer, 54);
            int keyHash = composer.P;
            androidx.compose.runtime.f0_2 locals = composer.m();
            I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
            h1.y_2 constructor = h1.i_2.b;
            // Each of the three nodes follows the same fixed order. The node is started, then
            // created with the shared constructor when the composer is inserting (composer.O) or
            // reused otherwise. Policy, composition locals, key hash and modifier are then applied
            // through the h1.i_2 setters.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            h1.h_2 setPolicy = h1.i_2.e;
            androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
            h1.h_2 setLocals = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, locals, setLocals);
            h1.h_2 setKeyHash = h1.i_2.f;
            // The key hash is written only on first insertion or when the stored value differs
            // from keyHash.
            if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                D.l_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
            I0.p_2 iconBoxSize = androidx.compose.foundation.layout.c_2.j(modifier, 42);
            TellarioColors tellarioColors = this.colors;
            // The 42-unit icon box is filled with the accent color at 0.13 alpha, using a corner
            // shape of 15.
            I0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, P0.p_2.b(0.13f, tellarioColors.accent), j0.e_2.b(15));
            f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
            int boxKeyHash = composer.P;
            androidx.compose.runtime.f0_2 boxLocals = composer.m();
            I0.p_2 boxMaterialized = I0.a_2.c(iconBoxModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, boxPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
                D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
            Subscription subscription = this.viewModel;
            v0.B_2.a(v4.u_2.z(subscription.getUrl(), "https://", true) ? s0.g_2.c() : s0.h_2.l(), null, null, tellarioColors.accent, composer, 48, 4);
            // Closes the icon box node before the text column is started as its sibling inside the
            // row.
            composer.q(true);
            I0.p_2 columnModifier = f0.V_2.a();
            f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
            int columnKeyHash = composer.P;
            androidx.compose.runtime.f0_2 columnLocals = composer.m();
            I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
            ProviderBrand providerBrand = this.model;
            String title;
            String name;
            // A blank or missing brand name falls back to the subscription's own name.
            if (providerBrand != null) {
                title = providerBrand.title;
                if (v4.n_2.Q(title)) {
                    name = subscription.getName();
                    // Both fallback paths run the name through ServerNameSanitizer, so a null
                    // brand and a blank brand title produce identical text.
                    title = ServerNameSanitizer.sanitize(name);
                }
            } else {
                name = subscription.getName();
                title = ServerNameSanitizer.sanitize(name);
            }
            long nameSize = Dimens.nameTextSize;
            w1.k_2 weight = w1.k_2.U;
            v0.U0_2.b(title, null, tellarioColors.textPrimary, nameSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120786);
            int serverCount = subscription.getServerCount();
            // Negative counts are clamped before the plural lookup, so a count of -3 is shown with
            // the quantity form for 0 and the number 0.
            if (serverCount < 0) {
                serverCount = 0;
            }
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Integer.valueOf(serverCount);
            // The clamped count serves both as the plural quantity and as the single format
            // argument of R.plurals.servers_count.
            String quantityString = t2.D_2.U(composer).getQuantityString(R.plurals.servers_count, serverCount, Arrays.copyOf(formatArgs, 1));
            long captionSize = Dimens.captionTextSize;
            v0.U0_2.b(quantityString, null, tellarioColors.textSecondary, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            // Closes the text column; the buttons that follow become further children of the row.
            composer.q(true);
            boolean secure = v4.u_2.z(subscription.getUrl(), "https://", true);
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            HomeViewModel homeViewModel = this.titleOverride;
            // Each branch opens its own composer group via composer.W with a distinct key. The
            // composer.q(false) after the if/else ends that group in both cases, so the slot
            // layout stays consistent whether or not the first button exists.
            if (secure) {
                composer.W(-289016767);
                // The two checks are joined with | rather than ||, so both always run. A new
                // callback is built and stored with composer.h0 if either instance changed or the
                // slot still holds the empty marker.
                boolean invalid = composer.i(homeViewModel) | composer.g(subscription);
                Object firstAction = composer.L();
                if (invalid || firstAction == empty) {
                    firstAction = new RefreshSubscriptionAction(homeViewModel, subscription, 0);
                    composer.h0(firstAction);
                }
                m4.a_2 onFirstAction = (m4.a_2) firstAction;
                j0.d_2 shape = j0.e_2.b(13);
                E0.g_2 content = E0.h_2.e(1552913656, new IconLambda(tellarioColors, 0), composer);
                long background = tellarioColors.buttonSurface;
                ComposeUi.ActionButton(onFirstAction, null, false, shape, background, null, 0.0f, content, composer, 12582912, 102);
            } else {
                composer.W(-309420533);
            }
            composer.q(false);
            boolean invalid2 = composer.i(homeViewModel) | composer.g(subscription);
            Object secondAction = composer.L();
            if (invalid2 || secondAction == empty) {
                // Action kind 1 backs the second button, which is always present and drawn over
                // the danger color at 0.1 alpha.
                secondAction = new RefreshSubscriptionAction(homeViewModel, subscription, 1);
                composer.h0(secondAction);
            }
            ComposeUi.ActionButton((m4.a_2) secondAction, null, false, j0.e_2.b(13), P0.p_2.b(0.1f, tellarioColors.danger), null, 0.0f, E0.h_2.e(-1165048973, new IconLambda(tellarioColors, 1), composer), composer, 12582912, 102);
            // Closes the outer row node opened at the top of the body.
            composer.q(true);
        }
        return Y3.y_2.a;
    }
}
