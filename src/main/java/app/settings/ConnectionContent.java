/*
 * Builds a connection card in one pass of k. The layers go into a box in this order: an optional
 * background bitmap placed by a focal point, an optional logo, an overlay made from two shades of
 * the background colour, and a column of status, location, speed, provider and action content. The
 * constructor supplies every input. Derived objects are kept across calls with the L/h0 pattern
 * and are rebuilt only when their inputs change. Connection state picks the status text, the
 * uptime or ping line and the speed row, while isRunning, isPaused and server pick the action
 * button.
 */
package app.settings;

import android.graphics.Bitmap;

import app.disclosure.CallbackAction;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import app.cache.ProviderBackground;
import hero.ComposableLambdas;
import app.tellario.presentation.ProviderStyle;

/**
 * Holds only final constructor values, so each call of k renders from the same snapshot, except
 * for backgroundImage, logoImage and statusColor, whose contents are read through getValue on
 * every call.
 */
public final class ConnectionContent implements m4.e_2 {
    public final TellarioColors colors;
    public final ProviderBackground backgroundInfo;
    /**
     * Its value is cast to Bitmap. Null skips both the background image and the overlay, and the
     * holder itself is the input of the logo's layer block.
     */
    public final androidx.compose.runtime.X_2 backgroundImage;
    /**
     * A null bitmap means no logo is placed.
     */
    public final androidx.compose.runtime.X_2 logoImage;
    public final ConnectionState connectionState;
    public final ProviderStyle providerStyle;
    public final boolean isRunning;
    public final boolean isPaused;
    /**
     * May be null, which hides the ping line and, unless isPaused is set, disables the action
     * button.
     */
    public final Server server;
    public final m4.a_2 onAction;
    public final String pingLabel;
    /**
     * getValue is cast to P0.p_2, and its a field is the colour handed to statusTitle.
     */
    public final androidx.compose.runtime.U0_2 statusColor;
    /**
     * Null means no badge is added.
     */
    public final String subtitle;
    /**
     * Null falls back to a string resource, and the same holds for message.
     */
    public final String title;
    public final String message;

    public ConnectionContent(TellarioColors colors, ProviderBackground backgroundInfo, androidx.compose.runtime.X_2 backgroundImage, androidx.compose.runtime.X_2 logoImage, ConnectionState connectionState, ProviderStyle providerStyle, boolean isRunning, boolean isPaused, Server server, m4.a_2 onAction, String pingLabel, androidx.compose.runtime.U0_2 statusColor, String subtitle, String title, String message) {
        this.colors = colors; this.backgroundInfo = backgroundInfo; this.backgroundImage = backgroundImage; this.logoImage = logoImage; this.connectionState = connectionState; this.providerStyle = providerStyle; this.isRunning = isRunning; this.isPaused = isPaused; this.server = server; this.onAction = onAction; this.pingLabel = pingLabel; this.statusColor = statusColor; this.subtitle = subtitle; this.title = title; this.message = message;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when composer.O accepts bit 0 of changed together with (changed & 3)
        // != 2. For changed = 2 that second argument is false. Otherwise only R is called.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            I0.m_2 modifierCompanion = I0.m_2.a;
            I0.p_2 heroModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    158, 0.0F, 2);
            TellarioColors colors = this.colors;
            boolean colorsChanged = composer.g(colors);
            // A new BackgroundDrawer is made only when composer.g reports colors as changed or L()
            // returns the shared k_2.a sentinel. In every other case the object L() returned is
            // reused, so the draw block follows the palette without being rebuilt each call.
            Object drawBlock = composer.L();
            // This sentinel is compared in every remember check below to detect the first call.
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new BackgroundDrawer(colors, 2);
                composer.h0(drawBlock);
            }
            I0.p_2 boxModifier = androidx.compose.ui.draw.a_2.a(heroModifier, (m4.c_2) drawBlock);
            I0.h_2 topStart = I0.c_2.Q;
            f1.H_2 boxPolicy = f0.q_2.e(topStart, false);
            int boxKeyHash = composer.P;
            androidx.compose.runtime.f0_2 boxLocals = composer.m();
            I0.p_2 boxMaterialized = I0.a_2.c(boxModifier, composer);
            h1.j.P.getClass();
            h1.y_2 boxNodeFactory = h1.i_2.b;
            // This node sequence is repeated for each layout below: a0, then l with the node
            // factory when composer.O is set or k0 otherwise, then policy, locals, key hash and
            // materialized modifier. The key hash goes through D.l_2.t only when O is set or the
            // stored value differs.
            composer.a0();
            if (composer.O) {
                composer.l(boxNodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
            androidx.compose.runtime.b_2.B(composer, boxLocals, h1.i_2.d);
            h1.h_2 setBoxKeyHash = h1.i_2.f;
            if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                D.l_2.t(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, boxMaterialized, h1.i_2.c);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.runtime.X_2 backgroundImage = this.backgroundImage;
            Bitmap background = (Bitmap) backgroundImage.getValue();
            ProviderBackground backgroundInfo = this.backgroundInfo;
            // Both a bitmap and backgroundInfo are required, because the focal point comes from
            // backgroundInfo. The overlay uses the same test, so an image without info gets
            // neither.
            if (background != null && backgroundInfo != null) {
                composer.W(386041740);
                Bitmap backgroundBitmap = (Bitmap) backgroundImage.getValue();
                n4.k_2.b(backgroundBitmap);
                P0.e_2 backgroundImageBitmap = new P0.e_2(backgroundBitmap);
                I0.p_2 fillModifier = boxScope.b();
                // Worked mapping: focalX 0.5 gives bias 0.0, focalX 0.0 gives -1.0 and focalY 0.75
                // gives 0.5.
                f1.M_2 contentScale = f1.i_2.a;
                // Focal point (0..1) mapped to alignment bias (-1..1)
                a.a_2.A(backgroundImageBitmap, null, fillModifier, new I0.h_2(backgroundInfo.focalX * 2.0F - 1.0F, backgroundInfo.focalY * 2.0F - 1.0F), contentScale, composer, 24624, 224);
            } else {
                composer.W(347652549);
            }
            // Each branch above calls W with its own key before this shared q(false), so the calls
            // stay paired whichever branch ran.
            composer.q(false);
            Bitmap logo = (Bitmap) this.logoImage.getValue();
            if (logo == null) {
                composer.W(386548434);
            } else {
                composer.W(386548435);
                P0.e_2 logoImageBitmap = new P0.e_2(logo);
                float logoPadding = 8;
                I0.p_2 logoModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion,
                        I0.c_2.S), 0.0F, logoPadding, logoPadding, 0.0F, 9), 122);
                // The layer block depends on the background image holder, not the logo, and is
                // rebuilt when composer.g reports that holder as changed.
                boolean imageChanged = composer.g(backgroundImage);
                Object layerBlock = composer.L();
                if (imageChanged || layerBlock == empty) {
                    layerBlock = new CallbackAction(backgroundImage, 5);
                    composer.h0(layerBlock);
                }
                a.a_2.A(logoImageBitmap, null, androidx.compose.ui.graphics.a_2.a(logoModifier, (m4.c_2) layerBlock), null, f1.i_2.b, composer, 24624, 232);
            }
            composer.q(false);
            // This is the same test as for the background image, so a card drawn on the plain
            // palette gets no overlay.
            if ((Bitmap) backgroundImage.getValue() != null && backgroundInfo != null) {
                composer.W(387117316);
                boolean backgroundChanged = composer.f(colors.background);
                long onSurface = colors.onSurface;
                boolean textChanged = backgroundChanged | composer.f(onSurface);
                long onSurfaceVariant = colors.onSurfaceVariant;
                boolean secondaryChanged = textChanged | composer.f(onSurfaceVariant);
                float requestedAlpha = backgroundInfo.scrim;
                // The four checks are joined with a non-short-circuit |, so every comparison runs
                // each time. The stored alpha is recomputed when any one of them reports a change,
                // or on the first call.
                boolean inputsChanged = secondaryChanged | composer.d(requestedAlpha);
                Object overlayAlpha = composer.L();
                if (inputsChanged || overlayAlpha == empty) {
                    long baseColor = colors.background;
                    float backgroundLuminance = P0.H_2.o(baseColor);
                    float textLuminance = P0.H_2.o(onSurface);
                    float secondaryLuminance = P0.H_2.o(onSurfaceVariant);
                    // Contrast target: at most 4.5, or the palette's own contrast if lower
                    float targetContrast = Math.min(4.5F, (Math.max(secondaryLuminance, backgroundLuminance) + 0.05F) / (Math.min(secondaryLuminance, backgroundLuminance) + 0.05F));
                    // Worked target: secondary 0.20 with background 0.0 gives 0.25 / 0.05 = 5,
                    // capped to 4.5. Secondary 0.10 with background 0.05 gives 0.15 / 0.10 = 1.5,
                    // which is kept.
                    float alpha = s0.f_2.b(requestedAlpha, 0.0F, 1.0F);
                    // A requested scrim that already passes is used as is. Only a failing one
                    // starts the search, and because every midpoint lies between alpha and 1, the
                    // result is never below the value checked here.
                    if (!ServerComponentsKt.hasEnoughContrast(textLuminance, secondaryLuminance, targetContrast, alpha, baseColor)) {
                        // Binary search for the lowest overlay alpha that reaches the target contrast
                        float high = 1.0F;
                        // Eight halvings shrink [alpha, 1] to 1/256 of its width; from 0.3 the gap
                        // ends near 0.0027. high moves only to values that passed, so if none
                        // passed it stays 1.0, which is never itself tested. The result is the
                        // lowest passing alpha only if hasEnoughContrast, once true, stays true as
                        // alpha rises.
                        for (int step = 0; step < 8; step++) {
                            float mid = (alpha + high) / 2.0F;
                            if (ServerComponentsKt.hasEnoughContrast(textLuminance, secondaryLuminance, targetContrast, mid, baseColor)) {
                                high = mid;
                            } else {
                                alpha = mid;
                            }
                        }
                        alpha = high;
                    }
                    // The value is kept as a boxed Float, which is why it is read back through
                    // Number below.
                    overlayAlpha = alpha;
                    composer.h0(overlayAlpha);
                }
                float alphaValue = ((Number) overlayAlpha).floatValue();
                I0.p_2 overlayModifier = boxScope.b();
                long backgroundColor = colors.background;
                long topColor = P0.p_2.b(alphaValue, backgroundColor);
                P0.p_2 topColorValue = new P0.p_2(topColor);
                // The second stop is 0.08 above the first, capped at 1: 0.5 gives 0.58, and 0.95
                // gives 1.03, which becomes 1.0.
                float bottomAlpha = alphaValue + 0.08F;
                float clampedBottomAlpha = bottomAlpha > 1.0F ? 1.0F : bottomAlpha;
                P0.p_2[] gradientColors = new P0.p_2[2];
                gradientColors[0] = topColorValue;
                long bottomColor = P0.p_2.b(clampedBottomAlpha, backgroundColor);
                gradientColors[1] = new P0.p_2(bottomColor);
                f0.q_2.a(androidx.compose.foundation.a_2.a(overlayModifier, A.a_2.i(Z3.q_2.N(gradientColors)), null, 6), composer, 0);
            } else {
                composer.W(347652549);
            }
            composer.q(false);
            I0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    15);
            f0.c_2 columnArrangement = f0.k_2.a;
            // This spacing is also passed to the subtitle badge's padding call.
            float spacing = Dimens.spacing;
            f0.h_2 columnSpacing = new f0.h_2(spacing);
            I0.f_2 startAlignment = I0.c_2.c0;
            f0.w_2 columnPolicy = f0.v_2.a(columnSpacing, startAlignment, composer, 0);
            int columnKeyHash = composer.P;
            androidx.compose.runtime.f0_2 columnLocals = composer.m();
            I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
            h1.j.P.getClass();
            h1.y_2 nodeFactory = h1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
            h1.h_2 setLocals = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
                D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
            I0.p_2 statusRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            I0.g_2 centerVertically = I0.c_2.a0;
            f0.c_2 rowArrangement = f0.k_2.a;
            f0.U_2 statusRowPolicy = f0.S_2.a(rowArrangement, centerVertically, composer, 48);
            int statusRowKeyHash = composer.P;
            androidx.compose.runtime.f0_2 statusRowLocals = composer.m();
            I0.p_2 statusRowMaterialized = I0.a_2.c(statusRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, statusRowPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, statusRowLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), statusRowKeyHash)) {
                D.l_2.t(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, statusRowMaterialized, setModifier);
            ConnectionState state = this.connectionState;
            // Computed once and reused for the uptime line and the speed row, so all three stay
            // consistent within a call.
            boolean connectedState = state instanceof ConnectionState.Connected;
            int statusKey;
            int statusText;
            // The first matching state type picks the key and string resource for the status text.
            // Any state not listed here falls to the last pair.
            if (connectedState) {
                statusKey = -2035546959;
                statusText = 2131690029;
            } else if (state instanceof ConnectionState.Connecting) {
                statusKey = -2035543502;
                statusText = 2131690031;
            } else if (state instanceof ConnectionState.Disconnecting) {
                statusKey = -2035539915;
                statusText = 2131690033;
            } else if (state instanceof ConnectionState.Error) {
                statusKey = -2035536498;
                statusText = 2131690034;
            } else {
                statusKey = -2035533939;
                statusText = 2131690035;
            }
            String status = D.l_2.l(composer, statusKey, statusText, composer, false);
            long color = ((P0.p_2) this.statusColor.getValue()).a;
            boolean running = this.isRunning;
            // running is reused later for the action button's label and enabled flag.
            ServerComponentsKt.statusTitle(status, color, running, composer, 0);
            f0.d_2.b(f0.V_2.a(), composer);
            ConnectionState.Connected connected;
            if (connectedState) {
                connected = (ConnectionState.Connected) state;
            } else {
                connected = null;
            }
            Server server = this.server;
            // A connected state shows the uptime from getConnectedAt. Otherwise a ping line
            // appears only for a non-null, available server with ping above zero, so ping 0 or a
            // null server shows nothing.
            if (connected != null) {
                composer.W(1323295233);
                ServerComponentsKt.uptimeLabel(connected.getConnectedAt(), composer, 0);
                composer.q(false);
            } else {
                if (server != null && server.isAvailable() && server.getPing() > 0L) {
                    composer.W(1323455255);
                    ServerComponentsKt.pingLabel(server.getPing(), this.pingLabel, composer, 0);
                } else {
                    composer.W(1282120351);
                }
                composer.q(false);
            }
            // This q(true) pairs with the status row's a0. The later q(true) calls pair with the
            // text column, badge, location row, column and box, in nesting order.
            composer.q(true);
            I0.p_2 locationRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            f0.U_2 locationRowPolicy = f0.S_2.a(rowArrangement, centerVertically, composer, 48);
            int locationRowKeyHash = composer.P;
            androidx.compose.runtime.f0_2 locationRowLocals = composer.m();
            I0.p_2 locationRowMaterialized = I0.a_2.c(locationRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, locationRowPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, locationRowLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), locationRowKeyHash)) {
                D.l_2.t(locationRowKeyHash, composer, locationRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, locationRowMaterialized, setModifier);
            I0.p_2 textColumnModifier = f0.V_2.a();
            // The title and message column uses a fixed gap of 2 instead of Dimens.spacing.
            f0.w_2 textColumnPolicy = f0.v_2.a(new f0.h_2(2), startAlignment, composer, 6);
            int textColumnKeyHash = composer.P;
            androidx.compose.runtime.f0_2 textColumnLocals = composer.m();
            I0.p_2 textColumnMaterialized = I0.a_2.c(textColumnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, textColumnPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, textColumnLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), textColumnKeyHash)) {
                D.l_2.t(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, textColumnMaterialized, setModifier);
            String title = this.title;
            // A non-null title calls W and q(false) directly with a separate key; a null one takes
            // the text from a string resource. The message below follows the same pattern.
            if (title == null) {
                title = D.l_2.l(composer, -209550369, 2131689555, composer, false);
            } else {
                composer.W(-209550741);
                composer.q(false);
            }
            // This block takes no inputs, so it is built only when L() returns the sentinel and is
            // reused on every later call.
            Object transitionSpec = composer.L();
            if (transitionSpec == empty) {
                transitionSpec = new CallbackDispatcher(8);
                composer.h0(transitionSpec);
            }
            F.f_2.b(title, null, (m4.c_2) transitionSpec, null, "hero-city", null, E0.h_2.e(520541836, new ComposableLambdas(1, colors), composer), composer,
                    1597824, 42);
            String message = this.message;
            if (message == null) {
                message = D.l_2.l(composer, -209516449, 2131689554, composer, false);
            } else {
                composer.W(-209516945);
                composer.q(false);
            }
            long secondaryColor = colors.onSurfaceVariant;
            long labelFontSize = Dimens.labelFontSize;
            v0.U0_2.b(message, null, secondaryColor, labelFontSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120818);
            composer.q(true);
            String subtitle = this.subtitle;
            // A null subtitle skips the whole badge node. Otherwise j0.e_2.b is called twice with
            // the same radius, once for the background and once for the shape passed with
            // colors.outline.
            if (subtitle != null) {
                composer.W(1326633960);
                I0.p_2 badgePadding = androidx.compose.foundation.layout.a_2.k(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F, 14);
                long badgeBackground = P0.p_2.b(0.82F, colors.surface);
                float cornerRadius = Dimens.cornerRadius;
                I0.p_2 badgeBackgroundModifier = androidx.compose.foundation.a_2.b(badgePadding, badgeBackground, j0.e_2.b(cornerRadius));
                j0.d_2 badgeShape = j0.e_2.b(cornerRadius);
                I0.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.h(F.f_2.f(badgeBackgroundModifier, 1, colors.outline, badgeShape), 12, 9);
                f1.H_2 badgePolicy = f0.q_2.e(topStart, false);
                int badgeKeyHash = composer.P;
                androidx.compose.runtime.f0_2 badgeLocals = composer.m();
                I0.p_2 badgeMaterialized = I0.a_2.c(badgeModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                androidx.compose.runtime.b_2.B(composer, badgePolicy, setMeasurePolicy);
                androidx.compose.runtime.b_2.B(composer, badgeLocals, setLocals);
                if (composer.O || !n4.k_2.a(composer.L(), badgeKeyHash)) {
                    D.l_2.t(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                androidx.compose.runtime.b_2.B(composer, badgeMaterialized, setModifier);
                w1.k_2 fontWeight = w1.k_2.V;
                v0.U0_2.b(subtitle, null, colors.onSurface, labelFontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                composer.q(true);
            } else {
                composer.W(1283483510);
            }
            // q(false) pairs with the W at either branch above, and the following q(true) pairs
            // with the location row.
            composer.q(false);
            composer.q(true);
            ConnectionState.Connected connectedStats;
            // The speed row uses the same connected check as the status text, so it appears only
            // for ConnectionState.Connected.
            if (connectedState) {
                connectedStats = (ConnectionState.Connected) state;
            } else {
                connectedStats = null;
            }
            if (connectedStats == null) {
                composer.W(-1123780898);
            } else {
                composer.W(-1123780897);
                ServerComponentsKt.speedRow(connectedStats.getDownloadSpeed(), connectedStats.getUploadSpeed(), composer, 0);
            }
            composer.q(false);
            ProviderStyle style = this.providerStyle;
            // The banner needs both showActions and a non-null brand; either missing takes the
            // empty branch.
            if (style.showActions && style.brand != null) {
                composer.W(-1123581133);
                ServerComponentsKt.providerBanner(style, composer, 0);
            } else {
                composer.W(-1167611301);
            }
            composer.q(false);
            boolean paused = this.isPaused;
            int buttonKey;
            int buttonText;
            // running is checked before paused, so when both are true the running label is used.
            if (running) {
                buttonKey = -313333457;
                buttonText = 2131689552;
            } else if (paused) {
                buttonKey = -313330961;
                buttonText = 2131689553;
            } else {
                buttonKey = -313328628;
                buttonText = 2131689551;
            }
            // The enabled flag follows these cases: running gives false whatever else is set.
            // Paused with a null server gives true, and neither paused nor running gives true only
            // with a non-null server.
            ServerComponentsKt.actionButton(D.l_2.l(composer, buttonKey, buttonText, composer, false), !running && (paused || server != null), paused, running, this.onAction, composer, 48);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        // Both the normal and the skipped path return the same Y3.y_2.a object.
        return Y3.y_2.a;
    }
}
