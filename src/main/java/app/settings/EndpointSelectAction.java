package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;

/** Hands the row's server id to the list's pick callback (the favourite star: toggleFavoriteServer takes the id). */
public final class EndpointSelectAction implements m4.a_2 {
    public final m4.c_2 onSelect;
    public final ProviderCatalogRow.Endpoint endpoint;

    public EndpointSelectAction(m4.c_2 onSelect, ProviderCatalogRow.Endpoint endpoint) {
        this.onSelect = onSelect;
        this.endpoint = endpoint;
    }

    @Override
    public final Object b() {
        this.onSelect.o(this.endpoint.getServer().getId());
        return Y3.y_2.a;
    }
}
