/*
 * Builds the Compose screens for recommended offers: a full-width panel button that, while a
 * shared boolean state reads true, also shows offerList, whose content draws the offers, and
 * offerCard draws one offer with a ranked logo tile, badge, description and up to two link buttons
 * made by offerButton. parseOffers turns a JSON string into offers through RecommendationParser
 * and returns the produced state's value only when the parsed list is empty. Each composable
 * follows one shape: merge the caller's changed mask with per-argument check bits, take the else
 * branch calling composer.R when those bits show nothing changed, rebuild stored objects only when
 * their key bits changed or the slot holds the empty sentinel, and end by storing a restart lambda
 * in scope.d. The static block fills two public fields, an O4.r_2 built from a configured builder
 * and a JSON media type.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.cache.RecommendationParser;
import app.cache.RecommendedVpnOffer;
import handlers.ClickActions;
import app.dallavex.injection.ComposableContent;

/**
 * Holds only static members; each of the four capitalized methods below forwards its arguments
 * unchanged to a lowercase method, so either name gives the same result.
 */
public abstract class OffersScreenKt {
    /**
     * Assigned once in the static block below, after every builder call has run, so all settings
     * are in place before any caller can read the field.
     */
    public static final O4.r_2 httpClient;
    /**
     * Built from the JSON content-type string with a UTF-8 charset and assigned once during class
     * initialization.
     */
    public static final O4.p_2 jsonMediaType;

    static {
        // HTTP client with short timeouts
        O4.q_2 builder = new O4.q_2();
        G.k_2.u(builder);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Two builder settings each get 2500 milliseconds; these calls have to come before the
        // builder is handed to the O4.r_2 constructor that creates httpClient.
        builder.b(2500L, unit);
        builder.d(2500L, unit);
        TimeUnit secondsUnit = TimeUnit.SECONDS;
        builder.a(5L);
        httpClient = new O4.r_2(builder);
        Pattern typePattern = O4.p_2.c;
        jsonMediaType = a.a_2.W("application/json; charset=utf-8");
    }

    /** offersPanel, as other files name it. */
    public static final void OfferList(List offers, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        offersPanel(offers, modifier, composer, changed);
    }

    /** offersPanel, as ThemeSettingsContent names it. */
    public static final void Banner(List offers, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        offersPanel(offers, modifier, composer, changed);
    }

    /** parseOffers, as ThemeSettingsContent names it. */
    public static final List rememberBannerState(String premiumJson, androidx.compose.runtime.n_2 composer, int changed) {
        return parseOffers(premiumJson, composer, changed);
    }

    /** offerCard, as other files name it. */
    public static final void OfferCard(RecommendedVpnOffer offer, m4.f_2 onLinkClick, androidx.compose.runtime.n_2 composer, int changed) {
        offerCard(offer, onLinkClick, composer, changed);
    }

    /**
     * Draws one button through ComposeUi.SurfaceButton, with content from StatusRowContent and a
     * scale that follows a pressed flag. A caller can set both 0xc00 bits of changed to have
     * highlighted taken as fixed: offerCard passes 3072 for the site button, so composer.h is
     * never asked about highlighted there, while the telegram button passes 0.
     */
    public static final void offerButton(I0.p_2 modifier, String label, V0.f_2 icon, boolean highlighted, m4.a_2 onClick,
            androidx.compose.runtime.n_2 composer, int changed) {
        composer.Y(1932461727);
        // Each argument adds one of two bit values, the larger when the composer check reports
        // true: modifier 4 or 2, label 32 or 16, icon 256 or 128; the caller's changed bits are
        // ORed in as well.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16) | (composer.g(icon) ? 256 : 128);
        // highlighted is checked only when changed has neither bit of 0xc00 set, giving 2048 or
        // 1024; onClick always adds 16384 or 8192.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.h(highlighted) ? 2048 : 1024) : dirty)
                | (composer.i(onClick) ? 16384 : 8192);
        // Worked example: 0x2493 keeps bit 0 and the lower bit of each pair, so with modifier 2,
        // label 16, icon 128, highlighted 1024, onClick 8192 and bit 0 clear the masked value is
        // 9362, the test is false and the else branch calls composer.R.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalThemeColors);
            Object pressedValue = composer.L();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (pressedValue == empty) {
                // The pressed flag starts as Boolean.FALSE and is created only when the slot read
                // equals the empty sentinel; later passes read back the same state object, which
                // ClickActions below also holds.
                pressedValue = androidx.compose.runtime.b_2.v(Boolean.FALSE);
                composer.h0(pressedValue);
            }
            androidx.compose.runtime.U0_2 pressed = (androidx.compose.runtime.X_2) pressedValue;
            // Slightly shrinks the button while it is pressed
            androidx.compose.runtime.U0_2 scale = a0.h_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F,
                    a0.e_2.l(0.0F, 700.0F, null, 5), "offer-press", composer, 3120, 20);
            // onClickChanged is 1 only when bits 13 to 15 of dirtyAll equal 16384, the value added
            // when composer.i reported onClick as changed; ClickActions is then rebuilt so it
            // wraps the new onClick together with the same pressed state.
            int onClickChanged = (0xe000 & dirtyAll) == 16384 ? 1 : 0;
            Object clickValue = composer.L();
            if (onClickChanged != 0 || clickValue == empty) {
                clickValue = new ClickActions(onClick, 5, pressed);
                composer.h0(clickValue);
            }
            m4.a_2 pressClick = (m4.a_2) clickValue;
            I0.p_2 sized = androidx.compose.foundation.layout.c_2.d(modifier, 44);
            boolean scaleChanged = composer.g(scale);
            Object layerValue = composer.L();
            if (scaleChanged || layerValue == empty) {
                // GraphicsLayerAlpha is rebuilt only on the first pass or when composer.g reports
                // the scale object as changed; otherwise the stored instance is passed on.
                layerValue = new GraphicsLayerAlpha(scale, 2);
                composer.h0(layerValue);
            }
            // Highlighted buttons fill with the accent at 0.18 alpha and border it at 0.38; other
            // buttons use colors.surface and colors.line.
            ComposeUi.SurfaceButton(pressClick, androidx.compose.ui.graphics.a_2.a(sized, (m4.c_2) layerValue), false,
                    j0.e_2.b(Dimens.buttonRadius),
                    highlighted ? P0.p_2.b(0.18F, colors.accent) : colors.surface,
                    G.k_2.a(1, highlighted ? P0.p_2.b(0.38F, colors.accent) : colors.line), 0.0F,
                    E0.h_2.e(-125079813, new StatusRowContent(highlighted, colors, icon, label), composer), composer, 12582912, 68);
        } else {
            composer.R();
        }
        // Whether the body ran or was skipped, the restart lambda gets the original arguments and
        // the caller's changed value, not dirtyAll.
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, label, icon, highlighted, onClick, changed);
        }
    }

    /**
     * Draws one offer card: an outer box with a glow brush, a column holding a header row (logo
     * tile, info column with title and badge, rank caption), an optional description and a row of
     * up to two link buttons. Each layout node opens with a0, the O/l/k0 branch and the four B
     * setter calls, and later ends with one q(true), so the number of q(true) calls has to match
     * the nodes opened.
     */
    public static final void offerCard(RecommendedVpnOffer recommendedVpnOffer, m4.f_2 onLinkClick, androidx.compose.runtime.n_2 composer,
            int changed) {
        composer.Y(416962443);
        // The offer adds 4 or 2 and onLinkClick adds 32 or 16, the larger when the composer check
        // reports a change.
        int dirty = changed | (composer.g(recommendedVpnOffer) ? 4 : 2) | (composer.i(onLinkClick) ? 32 : 16);
        // With the 0x13 mask the body is skipped only when those bits read 18: offer gave 2,
        // onLinkClick gave 16 and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.runtime.V0_2 localColors = ThemeKt.LocalThemeColors;
            TellarioColors colors = (TellarioColors) composer.k(localColors);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            int rank = recommendedVpnOffer.rank;
            TellarioColors rankColors = (TellarioColors) composer.k(localColors);
            long accent = rankColors.accent;
            // The gradient key combines rank with accent and accent2, so a change of theme colors
            // rebuilds the gradient even for ranks 1 to 3, whose colors are fixed values.
            boolean rankChanged = composer.e(rank) | composer.f(accent);
            long accent2 = rankColors.accent2;
            boolean colorsChanged = rankChanged | composer.f(accent2);
            Object gradientValue = composer.L();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (colorsChanged || gradientValue == empty) {
                // The first three ranks get their own gradient colors
                if (rank != 1) {
                    if (rank != 2) {
                        if (rank != 3) {
                            // Every rank other than 1, 2 and 3, including 0 or negative ranks,
                            // takes a gradient from the theme's accent to accent2.
                            P0.p_2 startColor = new P0.p_2(rankColors.accent);
                            P0.p_2 endColor = new P0.p_2(accent2);
                            gradientValue = new Y3.i_2(startColor, endColor);
                        } else {
                            long startArgb = P0.H_2.d(4292911473L);
                            P0.p_2 startColor = new P0.p_2(startArgb);
                            long endArgb = P0.H_2.d(4290081087L);
                            P0.p_2 endColor = new P0.p_2(endArgb);
                            gradientValue = new Y3.i_2(startColor, endColor);
                        }
                    } else {
                        long startArgb = P0.H_2.d(4291417316L);
                        P0.p_2 startColor = new P0.p_2(startArgb);
                        long endArgb = P0.H_2.d(4287272876L);
                        P0.p_2 endColor = new P0.p_2(endArgb);
                        gradientValue = new Y3.i_2(startColor, endColor);
                    }
                } else {
                    long startArgb = P0.H_2.d(4294954076L);
                    P0.p_2 startColor = new P0.p_2(startArgb);
                    long endArgb = P0.H_2.d(4294941244L);
                    P0.p_2 endColor = new P0.p_2(endArgb);
                    gradientValue = new Y3.i_2(startColor, endColor);
                }
                composer.h0(gradientValue);
            }
            Y3.i_2 rankGradient = (Y3.i_2) gradientValue;
            int offerBits = dirty & 0xe;
            // offerBits == 4 means composer.g reported the offer as changed; the logo loader is
            // then rebuilt for the new offer, as it is when composer.i reports a different
            // Context.
            boolean loaderChanged = offerBits == 4 | composer.i(context);
            Object loaderValue = composer.L();
            String badgeText = null;
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new OfferLogoLoader(recommendedVpnOffer, context, null);
                composer.h0(loaderValue);
            }
            m4.e_2 loader = (m4.e_2) loaderValue;
            // logo is keyed on logoUrl and driven by the loader; it is read as a Bitmap inside the
            // logo tile, and while it reads null the rank number is drawn instead.
            androidx.compose.runtime.U0_2 logo = androidx.compose.runtime.b_2.w(null, recommendedVpnOffer.logoUrl, loader, composer);
            boolean topTier = recommendedVpnOffer.topTier;
            String offerBadge = recommendedVpnOffer.badge;
            // A non-null badge is shown as given. Without one, only top-tier offers get the badge
            // text from a string resource. All other offers get no badge.
            if (offerBadge == null) {
                if (topTier) {
                    badgeText = D.l_2.l(composer, 1268964125, 2131689749, composer, false);
                } else {
                    composer.W(683236338);
                    composer.q(false);
                }
            } else {
                badgeText = offerBadge;
            }
            I0.m_2 base = I0.m_2.a;
            I0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long startColor = ((P0.p_2) rankGradient.Q).a;
            // Top-tier cards get twice the glow strength, 0.16 against 0.08 alpha, applied to the
            // gradient's start color and fading to transparent in the second stop.
            float glowAlpha = topTier ? 0.16F : 0.08F;
            P0.p_2[] glowColors = new P0.p_2[2];
            long glow = P0.p_2.b(glowAlpha, startColor);
            glowColors[0] = new P0.p_2(glow);
            long transparent = P0.p_2.f;
            glowColors[1] = new P0.p_2(transparent);
            P0.y_2 glowBrush = A.a_2.f(Z3.q_2.N(glowColors));
            float radius = Dimens.offerRadius;
            I0.p_2 glowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(fullWidth, glowBrush,
                    j0.e_2.b(radius), 4), 1);
            f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.Q, false);
            int boxHash = composer.P;
            androidx.compose.runtime.f0_2 boxLocals = composer.m();
            I0.p_2 boxModifier = I0.a_2.c(glowModifier, composer);
            h1.j.P.getClass();
            h1.y_2 nodeFactory = h1.i_2.b;
            composer.a0();
            // When composer.O is true the node is created through nodeFactory, otherwise k0 is
            // called; every layout node below repeats this branch with the same nodeFactory and
            // setters.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            h1.h_2 setPolicy = h1.i_2.e;
            androidx.compose.runtime.b_2.B(composer, boxPolicy, setPolicy);
            h1.h_2 setLocals = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
            h1.h_2 setHash = h1.i_2.f;
            // The hash setter runs only when composer.O is true or the value read back differs
            // from boxHash, checked through n4.k_2.a.
            if (composer.O || !n4.k_2.a(composer.L(), boxHash)) {
                D.l_2.t(boxHash, composer, boxHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, boxModifier, setModifier);
            I0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), colors.card, j0.e_2.b(radius)), 14);
            f0.c_2 topArrangement = f0.k_2.a;
            float spacing = Dimens.itemSpacing;
            f0.h_2 spacedBy = new f0.h_2(spacing);
            I0.f_2 startAlignment = I0.c_2.c0;
            f0.w_2 columnPolicy = f0.v_2.a(spacedBy, startAlignment, composer, 6);
            int columnHash = composer.P;
            androidx.compose.runtime.f0_2 columnLocals = composer.m();
            I0.p_2 columnModifier = I0.a_2.c(cardModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                D.l_2.t(columnHash, composer, columnHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, columnModifier, setModifier);
            I0.p_2 headerFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            f0.U_2 headerPolicy = D.l_2.i(spacing, I0.c_2.a0, composer, 54);
            int headerHash = composer.P;
            androidx.compose.runtime.f0_2 headerLocals = composer.m();
            I0.p_2 headerModifier = I0.a_2.c(headerFill, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, headerPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, headerLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), headerHash)) {
                D.l_2.t(headerHash, composer, headerHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, headerModifier, setModifier);
            I0.p_2 logoSize = androidx.compose.foundation.layout.c_2.j(base, 44);
            Object[] gradientColors = new P0.p_2[2];
            // The logo tile uses both gradient colors, Q then R, while the glow above uses only Q.
            Object gradientStart = rankGradient.Q;
            gradientColors[0] = gradientStart;
            gradientColors[1] = rankGradient.R;
            I0.p_2 logoBackground = androidx.compose.foundation.a_2.a(logoSize, A.a_2.g(Z3.q_2.N(gradientColors)), j0.e_2.b(15), 4);
            f1.H_2 logoPolicy = f0.q_2.e(I0.c_2.U, false);
            int logoHash = composer.P;
            androidx.compose.runtime.f0_2 logoLocals = composer.m();
            I0.p_2 logoModifier = I0.a_2.c(logoBackground, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, logoPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, logoLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), logoHash)) {
                D.l_2.t(logoHash, composer, logoHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, logoModifier, setModifier);
            Bitmap logoBitmap = (Bitmap) logo.getValue();
            int rankNumber = recommendedVpnOffer.rank;
            // Each branch opens its own W group and closes it with q(false), so switching between
            // image and rank number replaces one group with the other.
            if (logoBitmap != null) {
                composer.W(1268852445);
                a.a_2.A(new P0.e_2(logoBitmap), null,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(base, 38),
                        P0.p_2.b(0.1F, P0.p_2.c_3), j0.e_2.b(12)), null, f1.i_2.b, composer, 24624, 232);
                composer.q(false);
            } else {
                // No logo loaded: show the rank number instead
                composer.W(1269267442);
                v0.U0_2.b(String.valueOf(rankNumber), null, P0.p_2.c_3, Dimens.rankSize, w1.k_2.W, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026);
                composer.q(false);
            }
            // Ends the logo tile node, the innermost one opened so far.
            composer.q(true);
            I0.p_2 infoWeight = f0.V_2.a();
            f0.w_2 infoPolicy = f0.v_2.a(new f0.h_2(3), startAlignment, composer, 6);
            int infoHash = composer.P;
            androidx.compose.runtime.f0_2 infoLocals = composer.m();
            I0.p_2 infoModifier = I0.a_2.c(infoWeight, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, infoPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, infoLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), infoHash)) {
                D.l_2.t(infoHash, composer, infoHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, infoModifier, setModifier);
            String name = recommendedVpnOffer.title;
            long titleSize = Dimens.titleSize;
            w1.k_2 nameWeight = w1.k_2.V;
            v0.U0_2.b(name, null, colors.text, titleSize, nameWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
            if (badgeText != null) {
                composer.W(-436563133);
                // Locale.ROOT keeps the uppercase mapping the same on every device; under Turkish
                // locale rules a badge "pi" would otherwise become "Pİ" instead of "PI".
                String upperBadge = badgeText.toUpperCase(Locale.ROOT);
                // The badge text and its 0.18-alpha background both use the gradient start color,
                // so a rank 1, 2 or 3 badge matches its logo tile.
                long badgeBackground = P0.p_2.b(0.18F, ((P0.p_2) gradientStart).a);
                float badgeRadius = 7;
                v0.U0_2.b(upperBadge,
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(base, badgeBackground,
                        j0.e_2.b(badgeRadius)), badgeRadius, 2), ((P0.p_2) gradientStart).a, Dimens.captionSize, nameWeight, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            } else {
                composer.W(-449511027);
            }
            // Closes whichever badge group was opened by either W call above.
            composer.q(false);
            // Ends the info column holding title and badge; the next q(true), after the rank
            // caption, ends the header row.
            composer.q(true);
            // The rank caption comes from a string resource with the rank number as its only
            // format argument.
            String rankText = Z3.q_2.c0(2131689752, new Object[]{rankNumber}, composer);
            long captionSize = Dimens.captionSize;
            w1.k_2 captionWeight = w1.k_2.T;
            v0.U0_2.b(rankText, null, colors.muted, captionSize, captionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            composer.q(true);
            // The description is drawn only when v4.n_2.Q returns false for it; both outcomes open
            // a W group that the q(false) after the branch closes.
            if (!v4.n_2.Q(recommendedVpnOffer.description)) {
                composer.W(1731032235);
                long bodySize = Dimens.bodySize;
                long lineHeight = Dimens.bodyLineHeight;
                v0.U0_2.b(recommendedVpnOffer.description, null, colors.muted, bodySize, null, 0L, null, lineHeight, 2, false, 3, 0, null,
                        composer, 3072, 3126, 119794);
            } else {
                composer.W(1717214419);
            }
            composer.q(false);
            I0.p_2 buttonsFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float buttonSpacing = Dimens.buttonSpacing;
            f0.U_2 buttonsPolicy = f0.S_2.a(new f0.h_2(buttonSpacing), I0.c_2.Z, composer, 6);
            int buttonsHash = composer.P;
            androidx.compose.runtime.f0_2 buttonsLocals = composer.m();
            I0.p_2 buttonsModifier = I0.a_2.c(buttonsFill, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, buttonsPolicy, setPolicy);
            androidx.compose.runtime.b_2.B(composer, buttonsLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), buttonsHash)) {
                D.l_2.t(buttonsHash, composer, buttonsHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, buttonsModifier, setModifier);
            String siteUrl = recommendedVpnOffer.siteUrl;
            // Without siteUrl the site button is left out and only an empty group is written,
            // which also makes the telegram button below take the highlighted style.
            if (siteUrl == null) {
                composer.W(-1991163116);
                composer.q(false);
            } else {
                composer.W(-1991163115);
                I0.p_2 siteWeight = f0.V_2.a();
                String siteLabel = recommendedVpnOffer.siteLabel;
                if (siteLabel == null) {
                    // A null siteLabel falls back to a string resource; a non-null one is shown as
                    // given.
                    siteLabel = D.l_2.l(composer, -1327151745, 2131689753, composer, false);
                } else {
                    composer.W(-1327152334);
                    composer.q(false);
                }
                V0.f_2 siteIcon = s0.b_2.k();
                // The site click handler is rebuilt when the offer changed (offerBits == 4),
                // onLinkClick changed ((dirty & 0x70) == 32), or composer.g reports a different
                // siteUrl; ShareLinkAction gets 0 here and 1 for the telegram button.
                boolean siteChanged = offerBits == 4 | (dirty & 0x70) == 32 | composer.g(siteUrl);
                Object siteClick = composer.L();
                if (siteChanged || siteClick == empty) {
                    siteClick = new ShareLinkAction(onLinkClick, recommendedVpnOffer, siteUrl, 0);
                    composer.h0(siteClick);
                }
                // Passing 3072 sets both 0xc00 bits of offerButton's changed, so highlighted,
                // always true here, is not checked by the composer.
                offerButton(siteWeight, siteLabel, siteIcon, true, (m4.a_2) siteClick, composer, 3072);
                composer.q(false);
            }
            String telegramUrl = recommendedVpnOffer.telegramUrl;
            if (telegramUrl == null) {
                composer.W(-1990720498);
            } else {
                composer.W(-1990720497);
                I0.p_2 telegramWeight = f0.V_2.a();
                String telegramLabel = recommendedVpnOffer.telegramLabel;
                if (telegramLabel == null) {
                    telegramLabel = D.l_2.l(composer, 1265742572, 2131689755, composer, false);
                } else {
                    composer.W(1265741859);
                    composer.q(false);
                }
                V0.f_2 sendIcon = Z0.c_2.a_3;
                // The send icon lives in the static field Z0.c_2.a_3; the path below is built only
                // while that field is null, and every later card reuses the stored icon.
                if (sendIcon == null) {
                    // Build the send icon once and cache it
                    V0.e_2 iconBuilder = new V0.e_2("AutoMirrored.Rounded.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = V0.G_2.a;
                    P0.N_2 fill = new P0.N_2(P0.p_2.b);
                    E.E0_2 path = new E.E0_2(2, (byte) 0);
                    path.p(3.4F, 20.4F);
                    path.o(17.45F, -7.48F);
                    path.i(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
                    path.n(3.4F, 3.6F);
                    path.i(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
                    path.n(2.0F, 9.12F);
                    path.i(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
                    path.n(17.0F, 12.0F);
                    path.n(2.87F, 13.88F);
                    path.i(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
                    path.o(0.01F, 4.61F);
                    path.i(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
                    path.f();
                    V0.e_2.a(iconBuilder, path.R, fill);
                    sendIcon = iconBuilder.b();
                    Z0.c_2.a_3 = sendIcon;
                }
                // Highlighted only when there is no site button
                boolean highlighted = siteUrl == null;
                boolean telegramChanged = (dirty & 0x70) == 32 | offerBits == 4 | composer.g(telegramUrl);
                Object telegramClick = composer.L();
                if (telegramChanged || telegramClick == empty) {
                    telegramClick = new ShareLinkAction(onLinkClick, recommendedVpnOffer, telegramUrl, 1);
                    composer.h0(telegramClick);
                }
                // Passing 0 as changed lets offerButton check highlighted, which follows siteUrl
                // and can differ from one pass to the next.
                offerButton(telegramWeight, telegramLabel, sendIcon, highlighted, (m4.a_2) telegramClick, composer, 0);
            }
            // Closes the telegram group from either W call; the three q(true) calls that follow
            // end the buttons row, the card column and the outer box, in that order.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the offer, onLinkClick and the caller's changed value.
            scope.d = new ComposableContent(changed, 7, recommendedVpnOffer, onLinkClick);
        }
    }

    /**
     * Shows the offers through t2.D_2.c, with onDismiss as its first argument and content from
     * SubscriptionListContent, and runs OfferListEffect keyed on the list. Each argument is
     * checked only when the caller left its bit pair clear: offersPanel passes its offer bits plus
     * 0x30, so here only onOfferClick gets checked.
     */
    public static final void offerList(List list, m4.a_2 onDismiss, m4.f_2 onOfferClick, androidx.compose.runtime.n_2 composer, int changed) {
        composer.Y(1794566780);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOfferClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lower bit of each pair; the body is skipped only when these
        // read 146, meaning list 2, onDismiss 16 and onOfferClick 128.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalThemeColors);
            boolean listChanged = composer.i(list);
            Object effectValue = composer.L();
            if (listChanged || effectValue == androidx.compose.runtime.k_2.a) {
                effectValue = new OfferListEffect(list, null);
                composer.h0(effectValue);
            }
            // OfferListEffect is rebuilt whenever composer.i reports a different list, and the
            // same list is passed as the key to b_2.f.
            androidx.compose.runtime.b_2.f(composer, list, (m4.e_2) effectValue);
            // maskedFlag is always false, because 3 & 4 is 0.
            boolean maskedFlag = (3 & 4) != 0;
            // dirty >> 3 & 0xe moves onDismiss's bits from 16 or 32 down to 2 or 4, the first
            // argument's slot in t2.D_2.c's mask, and 0x1b0 fills the slots of the next two
            // arguments.
            t2.D_2.c(onDismiss, new I1.y_2(androidx.compose.ui.window.SecureFlagPolicy.Inherit, maskedFlag, true),
                    E0.h_2.e(-721461869, new SubscriptionListContent(colors, list, onOfferClick, onDismiss), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RetryableComposeLambda(list, onDismiss, onOfferClick, changed, 0);
        }
    }

    /**
     * Draws a full-width surface button whose content, built by ComposableContent, holds the
     * offers, and, while showList reads true, the offerList after it; the surface click and the
     * list's close action share showList.
     */
    public static final void offersPanel(List offers, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        composer.Y(358099506);
        // 0x30 is always ORed in, so modifier never goes through a composer check.
        int dirty = (composer.i(offers) ? 4 : 2) | changed | 0x30;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            I0.m_2 base = I0.m_2.a;
            // An empty list stores a ListComposer restart holding only changed and offers, then
            // returns before anything is drawn or stored.
            if (offers.isEmpty()) {
                androidx.compose.runtime.l0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ListComposer(changed, offers);
                    return;
                }
                return;
            }
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalThemeColors);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.L();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (scopeValue == empty) {
                // The coroutine scope and showList are created only when their slots hold the
                // empty sentinel; later passes read back the same objects, so the lambdas built
                // below keep holding them.
                scopeValue = androidx.compose.runtime.b_2.m(composer);
                composer.h0(scopeValue);
            }
            y4.A_2 coroutineScope = (y4.A_2) scopeValue;
            Object shownValue = composer.L();
            if (shownValue == empty) {
                shownValue = androidx.compose.runtime.b_2.v(Boolean.FALSE);
                composer.h0(shownValue);
            }
            androidx.compose.runtime.X_2 showList = (androidx.compose.runtime.X_2) shownValue;
            Object openValue = composer.L();
            if (openValue == empty) {
                // The surface click lambda and the close lambda both hold showList and are built
                // with 6 and 7; each is created once and then read back.
                openValue = new BooleanStateLambda(showList, 6);
                composer.h0(openValue);
            }
            m4.a_2 openList = (m4.a_2) openValue;
            I0.p_2 panelModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    58, 0.0F, 2);
            j0.d_2 shape = j0.e_2.b(Dimens.cardRadius);
            long surface = colors.surface;
            modifier = base;
            ComposeUi.SurfaceButton(openList, panelModifier, false, shape, surface, G.k_2.a(1, P0.p_2.b(0.32F, colors.accent2)), 0.0F,
                    E0.h_2.e(-600254890, new ComposableContent(colors, 5, offers), composer), composer, 12582918, 68);
            if ((Boolean) showList.getValue()) {
                composer.W(-554223780);
                Object closeValue = composer.L();
                if (closeValue == empty) {
                    closeValue = new BooleanStateLambda(showList, 7);
                    composer.h0(closeValue);
                }
                m4.a_2 closeList = (m4.a_2) closeValue;
                // LazyItemLambda holds the coroutine scope and Context and is rebuilt when
                // composer.i reports either as changed; it becomes offerList's click handler.
                boolean clickChanged = composer.i(coroutineScope) | composer.i(context);
                Object clickValue = composer.L();
                if (clickChanged || clickValue == empty) {
                    clickValue = new LazyItemLambda(coroutineScope, 3, context);
                    composer.h0(clickValue);
                }
                // dirty & 0xe forwards this method's offer bits and 0x30 marks onDismiss as
                // settled, so offerList checks only onOfferClick.
                offerList(offers, closeList, (m4.f_2) clickValue, composer, dirty & 0xe | 0x30);
            } else {
                composer.W(-560721008);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        I0.p_2 restartModifier = modifier;
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableContent(changed, 6, offers, restartModifier);
        }
    }

    // Escapes quotes and backslashes; control characters become spaces
    public static final String escapeJson(String value) {
        // Worked example: the input a"b\ followed by a tab becomes a\"b\\ followed by a space.
        // Characters at or above U+0020, non-ASCII letters included, are copied unchanged and no
        // surrounding quotes are added; an empty input gives an empty string, and null fails at
        // value.length().
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (ch == '"') {
                builder.append("\\\"");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch < ' ') {
                builder.append(' ');
            } else {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    public static final List parseOffers(String premiumJson, androidx.compose.runtime.n_2 composer, int changed) {
        // Traced: with changed 0, (0 ^ 6) is 6 > 4, so composer.g decides; with changed bits 4, (4
        // ^ 6) is 2 and the (changed & 6) == 4 test marks a change; with bits 2, 4 is not above 4
        // and 2 is not 4, so the JSON counts as unchanged without any check.
        int jsonChanged = (changed & 0xe ^ 6) > 4 && composer.g(premiumJson) || (changed & 6) == 4 ? 1 : 0;
        Object parsedValue = composer.L();
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        if (jsonChanged != 0 || parsedValue == empty) {
            // RecommendationParser.parseOffers runs only when premiumJson counts as changed or the
            // slot holds the empty sentinel; otherwise the stored list is reused.
            parsedValue = RecommendationParser.parseOffers(premiumJson);
            composer.h0(parsedValue);
        }
        List list = (List) parsedValue;
        Z3.w_2 emptyList = Z3.w_2.Q;
        Boolean isEmpty = list.isEmpty();
        boolean listChanged = composer.i(list);
        Object producerValue = composer.L();
        if (listChanged || producerValue == empty) {
            // The producer, rebuilt when composer.i reports a different list, and the produced
            // state are set up on every call before the emptiness check, so the same sequence of L
            // and h0 calls runs whichever value is returned.
            producerValue = new OffersStateProducer(list, null);
            composer.h0(producerValue);
        }
        // b_2.w receives emptyList, the isEmpty flag and the producer, in that order.
        androidx.compose.runtime.U0_2 produced = androidx.compose.runtime.b_2.w(emptyList, isEmpty, (m4.e_2) producerValue, composer);
        // Parsed offers win; otherwise fall back to the produced state
        if (!list.isEmpty()) {
            return list;
        }
        return (List) produced.getValue();
    }
}
