/*
 * Defines the app's fixed palettes, picks one by theme name or by a provider's style, and supplies
 * the chosen palette and style to composed content. colorsByName maps a name to a base palette.
 * colorsFromStyle either builds a palette from the provider's own colour strings or falls back to
 * colorsByName. NamedTheme resolves a name and passes the palette to TellarioTheme, which animates
 * each colour towards it, builds a v0.s_2 colour set and a view side effect, and provides the
 * animated palette.
 */
package app.settings;

import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.LocalDefaultFactory;
import app.json.ViewSideEffect;
import app.tellario.presentation.ProviderPalette;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.ThemePreference;
import app.dallavex.injection.ComposableContent;

import java.util.Locale;

/**
 * Colour palettes for the app and the composables that provide them to descendants; the palette
 * constructors take colours in TellarioColors field order, with isLight last.
 */
public abstract class ThemeKt {

    /**
     * The dark base palette. It is also the fallback for any unmatched name and the source that
     * amoledColors and minimalDarkColors copy from.
     */
    public static final TellarioColors darkColors = new TellarioColors(
            P0.H_2.d(4279834150L),
            P0.H_2.d(4280359729L),
            P0.H_2.d(4280623157L),
            P0.H_2.d(4281346111L),
            P0.H_2.d(4281477956L),
            P0.H_2.d(4294506492L),
            P0.H_2.d(4291083731L),
            P0.H_2.d(4282990674L),
            P0.H_2.d(4291212287L),
            P0.H_2.d(4289498616L),
            P0.H_2.d(4286827966L),
            P0.H_2.d(4285392566L),
            P0.H_2.d(4294950719L),
            P0.H_2.d(4294931076L),
            false
    );

    /**
     * The light base palette. colorsFromStyle also takes cyan and the status colours from it when
     * a provider's background counts as light.
     */
    public static final TellarioColors lightColors = new TellarioColors(
            P0.H_2.d(4294506492L),
            P0.H_2.d(4293979384L),
            P0.H_2.d(4294967295L),
            P0.H_2.d(4294374140L),
            P0.H_2.d(4294045177L),
            P0.H_2.d(4279834150L),
            P0.H_2.d(4284636784L),
            P0.H_2.d(4293058027L),
            P0.H_2.d(4285610731L),
            P0.H_2.d(4284953307L),
            P0.H_2.d(4279209864L),
            P0.H_2.d(4280837711L),
            P0.H_2.d(4290080520L),
            P0.H_2.d(4289146185L),
            true
    );

    /**
     * Mask 32608 (0x7F60) sets the text, muted, accent, accent2 and cyan bits. Those five
     * therefore come from darkColors and the five 0L arguments are ignored; only the surfaces and
     * line are new.
     */
    public static final TellarioColors amoledColors = TellarioColors.copy(darkColors, P0.p_2.b, P0.H_2.d(4278387460L), P0.H_2.d(4278453254L), P0.H_2.d(4278782221L), P0.H_2.d(4278584840L), 0L, 0L, P0.H_2.d(4280361256L), 0L, 0L, 0L, 32608);

    /**
     * Mask 30816 (0x7860) sets only the text and muted bits. Text and muted therefore come from
     * darkColors, while accent, accent2 and cyan use the values given here.
     */
    public static final TellarioColors minimalDarkColors = TellarioColors.copy(darkColors, P0.H_2.d(4279309080L), P0.H_2.d(4279572253L), P0.H_2.d(4279769889L), P0.H_2.d(4280296492L), P0.H_2.d(4279572510L), 0L, 0L, P0.H_2.d(4281086267L), P0.H_2.d(4286681255L), P0.H_2.d(4290824405L), P0.H_2.d(4290035922L), 30816);

    /**
     * LocalThemeColors and LocalAppColors below are this same object, so a value provided under
     * any of the three names is read under all of them.
     */
    public static final androidx.compose.runtime.V0_2 LocalTellarioColors = new androidx.compose.runtime.V0_2(new LocalDefaultFactory(21));

    public static final androidx.compose.runtime.V0_2 LocalProviderStyle = new androidx.compose.runtime.V0_2(new LocalDefaultFactory(22));

    /** LocalTellarioColors, as other files name it. */
    public static final androidx.compose.runtime.V0_2 LocalThemeColors = LocalTellarioColors;

    /** LocalTellarioColors, as other files name it. */
    public static final androidx.compose.runtime.V0_2 LocalAppColors = LocalTellarioColors;

    /** TellarioTheme, as other files name it. */
    public static final void AppTheme(final TellarioColors colors, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        TellarioTheme(colors, content, $composer, $changed);
    }

    /** NamedTheme, as other files name it. */
    public static final void AppTheme(final String themeName, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        NamedTheme(themeName, content, $composer, $changed);
    }

    /** ProviderStyle, as other files name it. */
    public static final void StyledTheme(final ProviderStyle style, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        ProviderStyle(style, content, $composer, $changed);
    }

    /** colorsByName, as other files name it. */
    public static final TellarioColors themeColors(String themeName, boolean systemInDark) {
        return colorsByName(themeName, systemInDark);
    }

    public static final void TellarioTheme(final TellarioColors colors, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        $composer.Y(-1063031518);
        int i = $changed | ($composer.g(colors) ? 4 : 2);
        if (($changed & 48) == 0) {
            i |= $composer.i(content) ? 32 : 16;
        }
        // When O reports false the body is skipped and R is called; the restart lambda below is
        // registered either way.
        if ($composer.O(i & 1, (i & 19) != 18)) {
            // Every color is animated towards the requested palette.
            a0.m0_2 animSpec = a0.e_2.m(260, 0, null, 6);
            // Each of the eleven colours runs through Z.W_2.a with the shared spec and its own
            // label. Mask 30720 sets none of copy's bits, so all eleven animated values are used,
            // while success, warning, danger and isLight switch at once from colors.
            TellarioColors animated = TellarioColors.copy(colors, ((P0.p_2) Z.W_2.a(colors.background, animSpec, "background", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.backgroundRaised, animSpec, "backgroundRaised", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.surface, animSpec, "surface", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.surfaceStrong, animSpec, "surfaceStrong", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.surfaceSoft, animSpec, "surfaceSoft", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.text, animSpec, "text", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.muted, animSpec, "muted", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.line, animSpec, "line", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.accent, animSpec, "accent", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.accent2, animSpec, "accent2", $composer, 432, 8).getValue()).a, ((P0.p_2) Z.W_2.a(colors.cyan, animSpec, "cyan", $composer, 432, 8).getValue()).a, 30720);
            final v0.s_2 materialColors;
            // Light palettes go through v0.u_2.d; dark ones fill a v0.s_2 directly, mixing palette
            // colours with fixed w0.b_2 values. Both paths use textOnAccent of the animated
            // palette.
            if (animated.isLight) {
                materialColors = v0.u_2.d(animated.accent, animated.textOnAccent(), animated.accent2, animated.cyan, animated.background, animated.text, animated.surface, animated.text, -123428);
            } else {
                materialColors = new v0.s_2(animated.accent, animated.textOnAccent(), w0.b_2.p, w0.b_2.h, w0.b_2.d, animated.accent2, w0.b_2.i, w0.b_2.r, w0.b_2.j, animated.cyan, w0.b_2.l, w0.b_2.A, w0.b_2.m, animated.background, animated.text, animated.surface, animated.text, w0.b_2.z, w0.b_2.k, animated.accent, w0.b_2.e, w0.b_2.c, w0.b_2.a, w0.b_2.f, w0.b_2.b, w0.b_2.g, w0.b_2.n, w0.b_2.o, w0.b_2.q, w0.b_2.s, w0.b_2.y, w0.b_2.t, w0.b_2.u, w0.b_2.v, w0.b_2.w, w0.b_2.x);
            }
            View view = (View) $composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            // When invalid is true, or the stored value is k_2.a, a new ViewSideEffect is built
            // and stored through h0; otherwise the stored one is reused.
            boolean invalid = $composer.i(view) | $composer.g(animated);
            Object sideEffect = $composer.L();
            if (invalid || sideEffect == androidx.compose.runtime.k_2.a) {
                sideEffect = new ViewSideEffect(view, 8, animated);
                $composer.h0(sideEffect);
            }
            androidx.compose.runtime.b_2.h((m4.a_2) sideEffect, $composer);
            // Descendants get animated, not the requested colors; content runs inside
            // ComposableContent along with materialColors.
            androidx.compose.runtime.b_2.a(LocalTellarioColors.a(animated), E0.h_2.e(1433022946, new ComposableContent(materialColors, 13, content), $composer), $composer, 56);
        } else {
            $composer.R();
        }
        androidx.compose.runtime.l0_2 scope = $composer.t();
        if (scope != null) {
            // The restart lambda captures the original colors, content and $changed, so a restart
            // is called with the requested palette, not the animated one.
            scope.d = new ComposableLambdaWrapper(colors, content, $changed);
        }
    }

    public static final void ProviderStyle(final ProviderStyle style, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        n4.k_2.e(style, "style");
        $composer.Y(820246420);
        int i = ($composer.g(style) ? 4 : 2) | $changed;
        if ($composer.O(i & 1, (i & 19) != 18)) {
            // Only style.shape goes into LocalProviderStyle; the whole style travels with content
            // inside ComposableContentLambda.
            androidx.compose.runtime.b_2.a(LocalProviderStyle.a(style.shape), E0.h_2.e(546986708, new ComposableContentLambda(style, content), $composer), $composer, 56);
        } else {
            $composer.R();
        }
        androidx.compose.runtime.l0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ComposableContentLambda(style, content, $changed);
        }
    }

    public static final void NamedTheme(final String themeName, final E0.g_2 content, androidx.compose.runtime.n_2 $composer, final int $changed) {
        $composer.Y(1752028092);
        int i = ($composer.g(themeName) ? 4 : 2) | $changed;
        if ($composer.O(i & 1, (i & 19) != 18)) {
            // The result of Z0.c_2.G is passed as systemInDark, so it only matters for the
            // "system" name. 48 goes to TellarioTheme as its flags instead of this call's own
            // $changed.
            TellarioTheme(colorsByName(themeName, Z0.c_2.G($composer)), content, $composer, 48);
        } else {
            $composer.R();
        }
        androidx.compose.runtime.l0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new TitledContent(themeName, content, $changed, 1);
        }
    }

    public static final TellarioColors colorsFromStyle(ProviderStyle style, boolean systemInDark) {
        n4.k_2.e(style, "style");
        ThemePreference effectiveTheme = style.effectiveTheme;
        // A provider palette is used only when the effective theme is PROVIDER and a palette is
        // present. PROVIDER with a null palette falls through to the ordinal mapping below.
        if (effectiveTheme == ThemePreference.PROVIDER) {
            ProviderPalette palette = style.palette;
            if (palette != null) {
                // parseColor throws IllegalArgumentException when Color.parseColor cannot read a
                // string, so one bad palette entry makes this method throw rather than fall back.
                long background = parseColor(palette.background);
                long backgroundRaised = parseColor(palette.background2);
                long surface = parseColor(palette.surface);
                long text = parseColor(palette.text);
                long muted = parseColor(palette.muted);
                // Lightness depends on the background alone: a value above 0.42 from P0.H_2.o
                // gives a light palette, and anything at or below it gives a dark one.
                boolean light = P0.H_2.o(background) > 0.42f;
                TellarioColors basePalette = light ? lightColors : darkColors;
                // surfaceStrong reuses backgroundRaised. surfaceSoft and line come from surface
                // and text through P0.p_2.b, with 0.74 or 0.88 and 0.13 or 0.16 depending on
                // lightness. cyan and the status colours come from the matching base palette.
                return new TellarioColors(background, backgroundRaised, surface, backgroundRaised, P0.p_2.b(light ? 0.74f : 0.88f, surface), text, muted, P0.p_2.b(light ? 0.13f : 0.16f, text), parseColor(palette.accent), parseColor(palette.accent2), basePalette.cyan, basePalette.success, basePalette.warning, basePalette.danger, light);
            }
        }
        int ordinal = effectiveTheme.ordinal();
        // Ordinal 0 gives "system", 2 "frost", 3 "amoled" and 4 "graphite". Any other ordinal
        // gives "nova", which matches no case in colorsByName and so ends at darkColors.
        return colorsByName(ordinal != 0 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? "nova" : "graphite" : "amoled" : "frost" : "system", systemInDark);
    }

    public static final TellarioColors colorsByName(String themeName, boolean systemInDark) {
        String str = themeName;
        n4.k_2.e(str, "themeName");
        // Lower-casing with Locale.ROOT keeps matching independent of the device locale, so
        // "FROST" and "frost" both give lightColors.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        // The switch on hashCode only narrows the candidates. Each case still confirms with
        // equals, so a different string with the same hash breaks out to the darkColors fallback.
        switch (lowerCase.hashCode()) {
            case -1640863024:
                if (lowerCase.equals("midnight")) {
                    return minimalDarkColors;
                }
                break;
            case -1413862040:
                if (lowerCase.equals("amoled")) {
                    return amoledColors;
                }
                break;
            case -887328209:
                if (lowerCase.equals("system")) {
                    if (systemInDark) {
                        return darkColors;
                    }
                    return lightColors;
                }
                break;
            case 97705668:
                if (lowerCase.equals("frost")) {
                    return lightColors;
                }
                break;
            case 100707468:
                if (lowerCase.equals("graphite")) {
                    return minimalDarkColors;
                }
                break;
            case 102970646:
                if (lowerCase.equals("light")) {
                    return lightColors;
                }
                break;
            case 602044244:
                if (lowerCase.equals("minimal_dark")) {
                    return amoledColors;
                }
                break;
            case 1491118328:
                if (lowerCase.equals("minimal_light")) {
                    return lightColors;
                }
                break;
        }
        return darkColors;
    }

    public static final long parseColor(String color) {
        // Accepts what android.graphics.Color.parseColor accepts, such as #RRGGBB, #AARRGGBB or a
        // supported colour name, and passes the resulting int to P0.H_2.c.
        return P0.H_2.c(Color.parseColor(color));
    }
}
