/*
 * On each call to b(), reads the id of the endpoint's current server and hands it to onSelect as a
 * Long.
 */
package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;

public final class ServerIdAction implements m4.a_2 {
    public final m4.c_2 onSelect;
    public final ProviderCatalogRow.Endpoint endpoint;

    public ServerIdAction(m4.c_2 onSelect, ProviderCatalogRow.Endpoint endpoint) {
        this.onSelect = onSelect;
        this.endpoint = endpoint;
    }

    @Override
    public final Object b() {
        Long l = this.endpoint.getServer().getId();
        this.onSelect.o(l);
        return Y3.y_2.a;
    }
}
