/*
 * Draws a horizontal ping readout. While loading it shows an accent-colored indicator with
 * PingDots, and without data it shows the label in the muted color. Otherwise pingStyle decides
 * which parts appear: four signal bars for BARS and BARS_VALUE, three dots for DOTS, and the
 * numeric latency for VALUE and BARS_VALUE. Bars and dots both count their lit elements from the
 * ordinal of presentation.PingQuality.pingQuality(ping, protocol); lit elements take
 * highlightColor and the rest take the theme's line color.
 */
package app.settings;

import java.util.Locale;

import app.core.DebugFormat;
import presentation.PingStyle;
import util.CollectionsKt2;

public final class PingIndicator implements m4.e_2 {
    /**
     * Checked first: when true, every data field is ignored.
     */
    public final boolean loading;
    /**
     * Source of the accent, muted and line colors; lit bars and dots ignore it and use
     * highlightColor instead.
     */
    public final TellarioColors theme;
    /**
     * Only consulted when not loading; false shows the label text instead of any ping parts.
     */
    public final boolean hasData;
    public final String label;
    public final PingStyle pingStyle;
    /**
     * Latency in milliseconds. Zero or less counts as no measurement and shows a text resource
     * instead of a number.
     */
    public final long pingValue;
    /**
     * Probe type, compared after trimming and upper-casing; it is also passed to pingQuality.
     */
    public final String pingProtocol;
    /**
     * Color for lit bars and dots and for a positive ping number.
     */
    public final long highlightColor;

    public PingIndicator(boolean loading, TellarioColors tellarioColors, boolean hasData, String label, PingStyle pingStyle, long pingValue, String pingProtocol, long highlightColor) {
        this.loading = loading;
        this.theme = tellarioColors;
        this.hasData = hasData;
        this.label = label;
        this.pingStyle = pingStyle;
        this.pingValue = pingValue;
        this.pingProtocol = pingProtocol;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
        int changed = (Integer) changedValue;
        // When composer.O(...) returns false, the whole body is skipped and composer.R() is called
        // instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            I0.m_2 modifier = I0.m_2.a;
            I0.p_2 padding = androidx.compose.foundation.layout.a_2.h(modifier, 10, 8);
            I0.g_2 centerVertically = I0.c_2.a0;
            f0.c_2 arrangement = f0.k_2.a;
            f0.U_2 rowPolicy = DebugFormat.rowPolicy(7, centerVertically, composer, 54);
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
            androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
            h1.h_2 setLocalMap = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                DebugFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, materializeModifier, setModifier);
            composer.W(1896643572);
            TellarioColors tellarioColors = this.theme;
            // Loading wins over every other field: only a 16-size indicator in the accent color
            // plus PingDots are drawn.
            if (this.loading) {
                composer.W(1896587151);
                v0.Z_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 16), tellarioColors.accent, 2, 0L, 0, composer, 390, 24);
                ServerComponentsKt.PingDots(tellarioColors.accent, composer, 0);
                composer.q(false);
                composer.q(false);
            } else {
                composer.W(1820482802);
                composer.q(false);
                if (!this.hasData) {
                    composer.W(1896807189);
                    long fontSize = Dimens.body;
                    // The label is drawn in the muted color at Dimens.body size.
                    v0.U0_2.b(this.label, null, tellarioColors.muted, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.W(1820482802);
                    composer.q(false);
                    PingStyle barsStyle = PingStyle.BARS;
                    PingStyle style = this.pingStyle;
                    // BARS_VALUE turns on both showBars and showValue. DOTS turns on neither, so
                    // it gets dots plus text only when there is no positive ping.
                    int showBars = style != barsStyle && style != PingStyle.BARS_VALUE ? 0 : 1;
                    int showValue;
                    if (style != PingStyle.VALUE && style != PingStyle.BARS_VALUE) {
                        showValue = 0;
                    } else {
                        showValue = 1;
                    }
                    // Unlit bars and dots share the theme's line color, so lit ones differ from
                    // them only by highlightColor.
                    long inactiveColor = tellarioColors.line;
                    long ping = this.pingValue;
                    String protocol = this.pingProtocol;
                    long activeColor = this.highlightColor;
                    if (showBars != 0) {
                        composer.W(1897174539);
                        // Lit bars by quality ordinal: 0 lights none, 1 lights all four and 2
                        // lights three. For 3, a protocol-dependent threshold decides between two
                        // and one.
                        int ordinal = presentation.PingQuality.pingQuality(ping, protocol).ordinal();
                        int activeBars;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // An ordinal outside 0 to 3 is not handled and throws.
                                        throw new F.e_2(0);
                                    }
                                    String trimmed;
                                    String upperProtocol;
                                    // Trimming and upper-casing let an input such as " tcp " match
                                    // the TCP case; a null protocol goes straight to the default
                                    // threshold.
                                    if (protocol != null && (trimmed = v4.n_2.o0(protocol).toString()) != null) {
                                        upperProtocol = trimmed.toUpperCase(Locale.ROOT);
                                        n4.k_2.d(upperProtocol, "toUpperCase(...)");
                                    } else {
                                        upperProtocol = null;
                                    }
                                    // Latency threshold depends on the probe type
                                    long threshold;
                                    // HTTP_HEAD and HTTP_GET use 300 ms, TCP and ICMP use 150 ms,
                                    // and any other or null protocol uses 500 ms.
                                    if (upperProtocol != null) {
                                        switch (upperProtocol) {
                                            case "HTTP_HEAD":
                                                threshold = 300L;
                                                break;
                                            case "TCP":
                                                threshold = 150L;
                                                break;
                                            case "ICMP":
                                                threshold = 150L;
                                                break;
                                            case "HTTP_GET":
                                                threshold = 300L;
                                                break;
                                            default:
                                                threshold = 500L;
                                                break;
                                        }
                                    } else {
                                        threshold = 500L;
                                    }
                                    // Two bars stay lit while ping is under twice the threshold.
                                    // TCP at 250 ms gives 2 because 250 < 300, TCP at 320 ms gives
                                    // 1, and an unknown protocol at 900 ms gives 2 because 900 <
                                    // 1000.
                                    activeBars = ping < threshold * 2 ? 2 : 1;
                                } else {
                                    activeBars = 3;
                                }
                            } else {
                                activeBars = 4;
                            }
                        } else {
                            activeBars = 0;
                        }
                        f0.U_2 barsPolicy = DebugFormat.rowPolicy(2, I0.c_2.b0, composer, 54);
                        int barsKeyHash = composer.P;
                        androidx.compose.runtime.f0_2 barsLocalMap = composer.m();
                        I0.p_2 materializeModifier2 = I0.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, barsPolicy, setMeasurePolicy);
                        androidx.compose.runtime.b_2.B(composer, barsLocalMap, setLocalMap);
                        if (composer.O || !n4.k_2.a(composer.L(), barsKeyHash)) {
                            DebugFormat.updateKeyHash(barsKeyHash, composer, barsKeyHash, setKeyHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, materializeModifier2, setModifier);
                        composer.W(-565481418);
                        // Four bars of width 3 with heights index * 3 + 5, that is 5, 8, 11 and
                        // 14. The first activeBars bars get activeColor and the rest get
                        // inactiveColor, so activeBars 2 lights the two shortest.
                        for (int index = 0; index < 4; index++) {
                            androidx.compose.runtime.U0_2 barColor = Z.W_2.a(index < activeBars ? activeColor : inactiveColor, a0.e_2.m(260, 0, null, 6),
                                    "ping-bar", composer, 432, 8);
                            float barWidth = 3;
                            f0.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                    barWidth), index * 3 + 5), ((P0.p_2) barColor.getValue()).a, j0.e_2.b(barWidth)), composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        // Without bars, no nested row is built and the code goes straight on to
                        // the dots check.
                        composer.W(1820482802);
                    }
                    composer.q(false);
                    // Dots do not depend on showBars or showValue; only the exact DOTS style draws
                    // them.
                    if (style == PingStyle.DOTS) {
                        composer.W(1897984662);
                        // Dots use their own mapping with no threshold: ordinal 0 lights none, 1
                        // lights three, 2 lights two and 3 lights one.
                        int ordinal = presentation.PingQuality.pingQuality(ping, protocol).ordinal();
                        int activeDots;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Preset to 2 so that ordinal 2 keeps it, ordinal 3 overrides it
                                // with 1, and anything above 3 throws.
                                activeDots = 2;
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new F.e_2(0);
                                    }
                                    activeDots = 1;
                                }
                            } else {
                                activeDots = 3;
                            }
                        } else {
                            activeDots = 0;
                        }
                        f0.c_2 dotsArrangement = f0.k_2.a;
                        f0.U_2 dotsPolicy = f0.S_2.a(new f0.h_2(3), I0.c_2.Z, composer, 6);
                        int dotsKeyHash = composer.P;
                        androidx.compose.runtime.f0_2 dotsLocalMap = composer.m();
                        I0.p_2 materializeModifier3 = I0.a_2.c(modifier, composer);
                        h1.j.P.getClass();
                        h1.y_2 dotsConstructor = h1.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(dotsConstructor);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, dotsPolicy, h1.i_2.e);
                        androidx.compose.runtime.b_2.B(composer, dotsLocalMap, h1.i_2.d);
                        h1.h_2 dotsSetKeyHash = h1.i_2.f;
                        if (composer.O || !n4.k_2.a(composer.L(), dotsKeyHash)) {
                            DebugFormat.updateKeyHash(dotsKeyHash, composer, dotsKeyHash, dotsSetKeyHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, materializeModifier3, h1.i_2.c);
                        composer.W(1382248819);
                        // Three 5-size dots spaced 3 apart; the first activeDots dots use
                        // activeColor and the rest use inactiveColor.
                        for (int index = 0; index < 3; index++) {
                            androidx.compose.runtime.U0_2 dotColor = Z.W_2.a(index < activeDots ? activeColor : inactiveColor, a0.e_2.m(260, 0, null, 6),
                                    "ping-dot", composer, 432, 8);
                            f0.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 5),
                                    ((P0.p_2) dotColor.getValue()).a, j0.e_2.a), composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.W(1820482802);
                        composer.q(false);
                    }
                    // The number is skipped only when showValue is off and a ping exists. A
                    // non-positive ping always shows the fallback text, even in the BARS or DOTS
                    // style.
                    if (showValue == 0 && ping > 0L) {
                        composer.W(1820482802);
                        composer.q(false);
                    } else {
                        composer.W(1898558844);
                        String stringResource;
                        // A positive ping prints as its plain number followed by a smaller muted
                        // "ms"; otherwise a string resource is drawn with no suffix.
                        if (ping > 0L) {
                            composer.W(476887223);
                            composer.q(false);
                            stringResource = String.valueOf(ping);
                        } else {
                            stringResource = DebugFormat.stringResource(composer, 476887667, 2131689724, composer, false);
                        }
                        // The text color doubles as a signal: highlightColor for a measured ping,
                        // muted for the fallback text.
                        v0.U0_2.b(stringResource, null, ping > 0L ? activeColor : tellarioColors.muted, Dimens.body, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 131026);
                        if (ping > 0L) {
                            composer.W(1898869774);
                            long smallSize = Dimens.small;
                            w1.k_2 fontWeight = w1.k_2.T;
                            v0.U0_2.b("ms", null, tellarioColors.muted, smallSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                                    131026);
                        } else {
                            composer.W(1820482802);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            }
            composer.q(true);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
