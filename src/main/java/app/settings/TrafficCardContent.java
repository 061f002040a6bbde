/*
 * Lays out a traffic card as a padded full-width column with up to three parts. A quota row shows
 * used bytes and a remaining or status text, an expiry row appears when daysLeft is set, and a
 * usage bar whose fill width is the progress value appears only while connected. Byte counts, days
 * left and progress arrive precomputed, so this class only picks texts and colors from them. The
 * expiry row requires subscription to carry an expire date whenever daysLeft is non-null.
 */
package app.settings;

import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.core.DebugFormat;
import util.CollectionsKt2;

public final class TrafficCardContent implements m4.e_2 {
    /**
     * Controls the remaining-bytes text, the detail color and whether the usage bar is drawn.
     */
    public final boolean connected;
    public final TellarioColors colors;
    /**
     * Only tested for null: null shows an em dash for the used amount and a fallback detail text.
     */
    public final TrafficInfo trafficInfo;
    /**
     * Used and total byte counts; only the used amount and the difference are shown, never the
     * total itself.
     */
    public final long usedBytes;
    public final long totalBytes;
    /**
     * Null hides both the divider and the expiry row.
     */
    public final Long daysLeft;
    public final DateFormat dateFormat;
    public final Subscription subscription;
    /**
     * Read as a fraction of the track width; above 0.9 the fill switches to the warning-to-danger
     * gradient.
     */
    public final androidx.compose.runtime.U0_2 progress;

    public TrafficCardContent(boolean connected, TellarioColors colors, TrafficInfo trafficInfo, long usedBytes, long totalBytes, Long daysLeft, DateFormat dateFormat, Subscription subscription, androidx.compose.runtime.U0_2 progress) {
        this.connected = connected;
        this.colors = colors;
        this.trafficInfo = trafficInfo;
        this.usedBytes = usedBytes;
        this.totalBytes = totalBytes;
        this.daysLeft = daysLeft;
        this.dateFormat = dateFormat;
        this.subscription = subscription;
        this.progress = progress;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
        int changed = (Integer) changedValue;
        // When composer.O(...) returns false, the whole card is skipped and composer.R() runs
        // instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            I0.m_2 modifier = I0.m_2.a;
            I0.p_2 padding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 16);
            f0.c_2 arrangement = f0.k_2.a;
            float spacing = 14;
            // Children of the column are spaced 14 apart, the same spacing the inner row uses.
            f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(spacing), I0.c_2.c0, composer, 6);
            int keyHash = composer.P;
            androidx.compose.runtime.f0_2 localMap = composer.m();
            I0.p_2 materializeModifier = I0.a_2.c(padding, composer);
            h1.j.P.getClass();
            h1.y_2 constructor = h1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
            h1.h_2 setLocalMap = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                DebugFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, materializeModifier, setModifier);
            // The quota row and the optional expiry row share this full-width row, separated by a
            // thin divider.
            I0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            f0.U_2 rowPolicy = f0.S_2.a(new f0.h_2(spacing), I0.c_2.Z, composer, 6);
            int rowKeyHash = composer.P;
            androidx.compose.runtime.f0_2 rowLocalMap = composer.m();
            I0.p_2 materializeModifier2 = I0.a_2.c(rowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, rowLocalMap, setLocalMap);
            if (composer.O || !n4.k_2.a(composer.L(), rowKeyHash)) {
                DebugFormat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.b_2.B(composer, materializeModifier2, setModifier);
            I0.p_2 spacer = f0.V_2.a();
            String stringResource3 = CollectionsKt2.stringResource(2131690053, composer);
            TrafficInfo trafficInfo = this.trafficInfo;
            long used = this.usedBytes;
            // Used bytes are formatted even when not connected; the em dash appears only when
            // trafficInfo is null.
            String formatBytes = trafficInfo != null ? ServerComponentsKt.formatBytes(used) : "\u2014";
            boolean isConnected = this.connected;
            String stringResource;
            // Detail text priority: missing traffic info first, then connected, then the
            // not-connected text. A null trafficInfo therefore wins even while connected.
            if (trafficInfo == null) {
                stringResource = DebugFormat.stringResource(composer, 1980880086, 2131689722, composer, false);
            } else if (isConnected) {
                composer.W(1980990911);
                String stringResource4 = CollectionsKt2.stringResource(2131690051, composer);
                // Remaining is clamped at 0: a total of 10,000 with 12,000 used gives -2,000,
                // which is shown as formatBytes(0).
                long remaining = this.totalBytes - used;
                stringResource = stringResource4 + " " + ServerComponentsKt.formatBytes(remaining < 0L ? 0L : remaining);
                composer.q(false);
            } else {
                stringResource = DebugFormat.stringResource(composer, 1981139959, 2131690052, composer, false);
            }
            TellarioColors colors = this.colors;
            // The detail is muted while connected and uses the success color otherwise.
            ServerComponentsKt.QuotaRow(spacer, stringResource3, formatBytes, stringResource, colors.text, isConnected ? colors.muted : colors.success, false, composer, 0, 64);
            Long days = this.daysLeft;
            long warning = colors.warning;
            if (days != null) {
                composer.W(1981415022);
                // Built with sizes 1 and 52 and filled with the line color on a plain rectangle
                // shape.
                I0.p_2 divider = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier, 1),
                        52);
                A.a_2 rectangle = P0.H_2.a;
                f0.q_2.a(androidx.compose.foundation.a_2.b(divider, colors.line, rectangle), composer, 0);
                I0.p_2 spacer2 = f0.V_2.a();
                String stringResource5 = CollectionsKt2.stringResource(2131690050, composer);
                // The count is printed as a plain integer; no unit text is added here.
                String valueOf = String.valueOf(days.longValue());
                // A set daysLeft does not guarantee an expire date. A null date throws here, and a
                // null subscription fails on this call.
                Number expireDate = this.subscription.getExpireDate();
                if (expireDate == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                long expireMillis = expireDate.longValue();
                Date date = new Date(expireMillis);
                // The expiry date is rendered with the supplied DateFormat from epoch
                // milliseconds.
                String format = this.dateFormat.format(date);
                n4.k_2.d(format, "format(...)");
                // Highlight the remaining days once three or fewer are left
                long daysColor;
                // For example, daysLeft 3 shows in the warning color and 4 in the normal text
                // color.
                if (days <= 3L) {
                    daysColor = warning;
                    warning = daysColor;
                } else {
                    daysColor = colors.text;
                }
                ServerComponentsKt.QuotaRow(spacer2, stringResource5, valueOf, format, daysColor, colors.muted, true, composer, 1572864, 0);
            } else {
                composer.W(1916614513);
            }
            composer.q(false);
            composer.q(true);
            // The bar is drawn only while connected; a disconnected card ends after the quota
            // rows.
            if (isConnected) {
                composer.W(885199708);
                I0.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                float barHeight = 8;
                // The track is full width and 8 tall in the surfaceSoft color; the fill reuses the
                // same 8 height.
                I0.p_2 trackModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, barHeight);
                j0.d_2 trackShape = j0.e_2.a();
                I0.p_2 background = androidx.compose.foundation.a_2.b(trackModifier, colors.surfaceSoft, trackShape);
                f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.Q, false);
                int boxKeyHash = composer.P;
                androidx.compose.runtime.f0_2 boxLocalMap = composer.m();
                I0.p_2 materializeModifier3 = I0.a_2.c(background, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                androidx.compose.runtime.b_2.B(composer, boxLocalMap, setLocalMap);
                if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                    DebugFormat.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                androidx.compose.runtime.b_2.B(composer, materializeModifier3, setModifier);
                androidx.compose.runtime.U0_2 progress = this.progress;
                // Fill width is the progress fraction of the full width; for example, 0.5 covers
                // half the track.
                I0.p_2 filled = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                        ((Number) progress.getValue()).floatValue()), barHeight);
                P0.y_2 brush;
                // Only values strictly above 0.9 switch brushes: 0.95 gets the two-color
                // warning-to-danger gradient, while 0.9 still uses colors.backgroundGradient().
                if (((Number) progress.getValue()).floatValue() > 0.9F) {
                    P0.p_2[] gradientColors = new P0.p_2[2];
                    gradientColors[0] = new P0.p_2(warning);
                    long danger = colors.danger;
                    gradientColors[1] = new P0.p_2(danger);
                    List list = CollectionsKt2.listOf(gradientColors);
                    brush = new P0.y_2(list, 0L, 9187343241974906880L);
                } else {
                    brush = colors.backgroundGradient();
                }
                f0.q_2.a(androidx.compose.foundation.a_2.a(filled, brush, j0.e_2.a(), 4), composer, 0);
                composer.q(true);
            } else {
                composer.W(819746773);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
