/*
 * Holds the arguments of a ComposeUi.ToggleSurface call, from the click action through the
 * interaction value, and issues that call when k runs with a composer.
 */
package app.settings;

public final class ToggleContent implements m4.e_2 {
    public final m4.a_2 onClick;
    public final I0.p_2 modifier;
    public final boolean enabled;
    public final P0.L_2 shape;
    public final long color;
    public final b0.u_2 border;
    public final float elevation;
    public final E0.g_2 interaction;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameter names differ from the fields they fill: icon sets shape, spacing sets border,
     * padding sets elevation and onSettingChanged sets interaction.
     */
    public ToggleContent(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, P0.L_2 icon,
            long color, b0.u_2 spacing, float padding, E0.g_2 onSettingChanged,
            int changedBits, int defaultBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = icon;
        this.color = color;
        this.border = spacing;
        this.elevation = padding;
        this.interaction = onSettingChanged;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // changedBits | 1 goes through b_2.D, so 4 becomes 5. defaultBits is forwarded unchanged.
        int changed = androidx.compose.runtime.b_2.D(this.changedBits | 1);
        E0.g_2 interaction = this.interaction;
        int defaultBits = this.defaultBits;
        ComposeUi.ToggleSurface(this.onClick, this.modifier, this.enabled, this.shape, this.color, this.border,
                this.elevation, interaction, composer, changed, defaultBits);
        return Y3.y_2.a;
    }
}
