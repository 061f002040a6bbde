package app.settings;

/** The body of a provider action card (ItemRenderer kind 0): the action's icon and title. */
public final class ProviderActionContent implements m4.e_2 {
    public final ProviderAction action;
    public final TellarioColors colors;

    public ProviderActionContent(ProviderAction action, TellarioColors colors) {
        this.action = action;
        this.colors = colors;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ScreenPartsKt.ActionLinkLabel(this.action.icon, this.action.title, this.colors.accent, this.colors.text, (androidx.compose.runtime.n_2) composer, 0);
        return Y3.y_2.a;
    }
}
