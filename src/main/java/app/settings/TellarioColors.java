/*
 * Holds one app palette: fourteen base colours plus an isLight flag. The constructor sets every
 * other colour field as a copy of one base colour, so screens can read it under their own name.
 * Variants are built with copy, which takes new surface colours and, depending on a mask, either
 * new or inherited text and accent colours. onAccent is the only derived colour; textOnAccent
 * picks it from the two accents. equals, hashCode and toString cover only the base fields and
 * isLight, and isDefault compares the palette with the ones in ThemeKt.
 */
package app.settings;

import app.core.DebugFormat;
import app.core.IteratorExceptions;

import java.util.List;

public final class TellarioColors {
    public final long background;
    public final long backgroundRaised;
    public final long surface;
    public final long surfaceStrong;
    public final long surfaceSoft;
    public final long text;
    public final long muted;
    public final long line;
    public final long accent;
    public final long accent2;
    public final long cyan;
    public final long success;
    public final long warning;
    public final long danger;
    /**
     * Nothing changes it after construction, and copy always carries it over from the source
     * palette, so copy never turns a dark palette light or a light one dark.
     */
    public final boolean isLight;

    // The same colours under the names the screens read them by.
    public final long textPrimary, textColor, bannerText;
    /**
     * These aliases are set once from the base colours and, being final, always match them; equals
     * and hashCode ignore them.
     */
    public final long textSecondary, secondaryTextColor, labelColor, sectionHeader, iconMuted, iconSecondary, hintColor;
    public final long button, activeIndicator, primaryStat;
    public final long secondaryStat;
    public final long buttonSurface;
    public final long containerColor;
    public final long borderColor, track, inactiveIndicator;
    public final long warningColor;
    public final long outline, inactive, fieldBackground, buttonBackground, onSurface, onSurfaceVariant;
    public final long glow, accentSecondary, backgroundTop, backgroundBottom, iconTint, deleteIconTint, onAccent;
    public final long card, accentArc, secondaryArc;
    public final long secondaryText, divider;

    /**
     * Colours arrive as packed long values in field order, with isLight last. The constructor
     * checks none of them, so any long is accepted.
     */
    public TellarioColors(long background, long backgroundRaised, long surface, long surfaceStrong, long surfaceSoft, long text, long muted, long line, long accent, long accent2, long cyan, long success, long warning, long danger, boolean isLight) {
        this.background = background;
        this.backgroundRaised = backgroundRaised;
        this.surface = surface;
        this.surfaceStrong = surfaceStrong;
        this.surfaceSoft = surfaceSoft;
        this.text = text;
        this.muted = muted;
        this.line = line;
        this.accent = accent;
        this.accent2 = accent2;
        this.cyan = cyan;
        this.success = success;
        this.warning = warning;
        this.danger = danger;
        this.isLight = isLight;
        this.textPrimary = text;
        this.textColor = text;
        this.bannerText = text;
        this.textSecondary = muted;
        this.secondaryTextColor = muted;
        this.labelColor = muted;
        this.sectionHeader = muted;
        this.iconMuted = muted;
        this.iconSecondary = muted;
        this.hintColor = muted;
        this.button = accent;
        this.activeIndicator = accent;
        this.primaryStat = accent;
        this.secondaryStat = accent2;
        this.buttonSurface = surfaceStrong;
        this.containerColor = surface;
        this.borderColor = line;
        this.track = line;
        this.inactiveIndicator = line;
        this.warningColor = warning;
        this.outline = line;
        this.inactive = line;
        this.fieldBackground = surfaceSoft;
        this.buttonBackground = surfaceStrong;
        this.onSurface = text;
        this.onSurfaceVariant = muted;
        this.glow = accent;
        this.accentSecondary = accent2;
        this.backgroundTop = background;
        this.backgroundBottom = backgroundRaised;
        this.iconTint = muted;
        this.deleteIconTint = danger;
        // This must run after accent and accent2 are assigned above. Called earlier, textOnAccent
        // would read both as 0, because the fields would still hold their default value.
        this.onAccent = textOnAccent();
        this.card = surface;
        this.accentArc = accent;
        this.secondaryArc = cyan;
        this.secondaryText = muted;
        this.divider = line;
    }

    // Set bits of mask take text (0x20), muted (0x40), accent (0x100), accent2 (0x200) and cyan (0x400)
    // from colors instead of the arguments; success, warning, danger and isLight always come from colors.
    public static TellarioColors copy(TellarioColors colors, long background, long backgroundRaised, long surface, long surfaceStrong, long surfaceSoft, long text, long muted, long line, long accent, long accent2, long cyan, int mask) {
        // Worked example: mask 30720 is 0x7800, which sets none of the five bits, so every
        // argument is used. Mask 32608 is 0x7F60, which sets all five, so text, muted, accent,
        // accent2 and cyan come from colors and the matching arguments are ignored.
        long textColor = (mask & 0x20) != 0 ? colors.text : text;
        long mutedColor = (mask & 0x40) != 0 ? colors.muted : muted;
        long accentColor = (mask & 0x100) != 0 ? colors.accent : accent;
        long accent2Color = (mask & 0x200) != 0 ? colors.accent2 : accent2;
        long cyanColor = (mask & 0x400) != 0 ? colors.cyan : cyan;
        // background through surfaceSoft, and line, always come from the arguments, whatever the
        // mask.
        return new TellarioColors(background, backgroundRaised, surface, surfaceStrong, surfaceSoft, textColor, mutedColor, line, accentColor, accent2Color, cyanColor, colors.success, colors.warning, colors.danger, colors.isLight);
    }

    public final P0.y_2 backgroundGradient() {
        // Only accent and accent2 feed the gradient, in that order; the background colours play no
        // part.
        List list = Z3.q_2.N(new P0.p_2[]{new P0.p_2(this.accent), new P0.p_2(this.accent2)});
        // Gradient from the zero offset to the packed infinite offset.
        return new P0.y_2(list, 0L, 9187343241974906880L);
    }

    // Black on bright accents, white otherwise.
    public final long textOnAccent() {
        // Both accents must pass. With 0.5 for accent and 0.1 for accent2 the minimum is 0.1,
        // which is not above 0.179, so P0.p_2.c_3 is returned.
        if (Math.min(P0.H_2.o(this.accent), P0.H_2.o(this.accent2)) > 0.179f) {
            return P0.p_2.b;
        }
        return P0.p_2.c_3;
    }

    /** Whether this is one of the app's own base palettes (dark, light, AMOLED, minimal dark), not a provider's. */
    public final boolean isDefault() {
        // Matching uses equals, so a provider palette whose fourteen colours and isLight equal
        // those of a base palette also counts as default.
        return equals(ThemeKt.darkColors) || equals(ThemeKt.lightColors) || equals(ThemeKt.amoledColors) || equals(ThemeKt.minimalDarkColors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TellarioColors)) {
            return false;
        }
        TellarioColors that = (TellarioColors) other;
        // Each base colour is compared with P0.p_2.c, and isLight directly. The alias fields are
        // skipped because each one copies a compared field.
        return P0.p_2.c(this.background, that.background)
                && P0.p_2.c(this.backgroundRaised, that.backgroundRaised)
                && P0.p_2.c(this.surface, that.surface)
                && P0.p_2.c(this.surfaceStrong, that.surfaceStrong)
                && P0.p_2.c(this.surfaceSoft, that.surfaceSoft)
                && P0.p_2.c(this.text, that.text)
                && P0.p_2.c(this.muted, that.muted)
                && P0.p_2.c(this.line, that.line)
                && P0.p_2.c(this.accent, that.accent)
                && P0.p_2.c(this.accent2, that.accent2)
                && P0.p_2.c(this.cyan, that.cyan)
                && P0.p_2.c(this.success, that.success)
                && P0.p_2.c(this.warning, that.warning)
                && P0.p_2.c(this.danger, that.danger)
                && this.isLight == that.isLight;
    }

    @Override
    public final int hashCode() {
        // Starts from background times 31, folds the other thirteen colours through hashCombine in
        // equals order, and adds isLight's hash last, so equal palettes hash alike.
        int result = Long.hashCode(this.background) * 31;
        return Boolean.hashCode(this.isLight) + DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(DebugFormat.hashCombine(result, 31, this.backgroundRaised), 31, this.surface), 31, this.surfaceStrong), 31, this.surfaceSoft), 31, this.text), 31, this.muted), 31, this.line), 31, this.accent), 31, this.accent2), 31, this.cyan), 31, this.success), 31, this.warning), 31, this.danger);
    }

    @Override
    public final String toString() {
        // Each colour is turned into a string through P0.p_2.i before the text is assembled.
        String backgroundStr = P0.p_2.i(this.background);
        String backgroundRaisedStr = P0.p_2.i(this.backgroundRaised);
        String surfaceStr = P0.p_2.i(this.surface);
        String surfaceStrongStr = P0.p_2.i(this.surfaceStrong);
        String surfaceSoftStr = P0.p_2.i(this.surfaceSoft);
        String textStr = P0.p_2.i(this.text);
        String mutedStr = P0.p_2.i(this.muted);
        String lineStr = P0.p_2.i(this.line);
        String accentStr = P0.p_2.i(this.accent);
        String accent2Str = P0.p_2.i(this.accent2);
        String cyanStr = P0.p_2.i(this.cyan);
        String successStr = P0.p_2.i(this.success);
        String warningStr = P0.p_2.i(this.warning);
        String dangerStr = P0.p_2.i(this.danger);
        // The labels follow the field order of equals; appendLast writes isLight last, together
        // with the closing parenthesis.
        StringBuilder sb = new StringBuilder("TellarioColors(background=");
        sb.append(backgroundStr);
        sb.append(", backgroundRaised=");
        sb.append(backgroundRaisedStr);
        sb.append(", surface=");
        IteratorExceptions.appendPair(sb, surfaceStr, ", surfaceStrong=", surfaceStrongStr, ", surfaceSoft=");
        IteratorExceptions.appendPair(sb, surfaceSoftStr, ", text=", textStr, ", muted=");
        IteratorExceptions.appendPair(sb, mutedStr, ", line=", lineStr, ", accent=");
        IteratorExceptions.appendPair(sb, accentStr, ", accent2=", accent2Str, ", cyan=");
        IteratorExceptions.appendPair(sb, cyanStr, ", success=", successStr, ", warning=");
        IteratorExceptions.appendPair(sb, warningStr, ", danger=", dangerStr, ", isLight=");
        return DebugFormat.appendLast(sb, this.isLight, ")");
    }
}
