package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;

import java.util.List;

/**
 * Click on a provider group row (kind 0): through the VPN permission request, connects to the
 * group's first member server, or runs fastConnect when the group has none (RevocationReason
 * kind 1).
 */
public final class ProviderGroupClickAction implements m4.a_2 {
    public final int kind;
    public final m4.c_2 requestVpnPermission;
    public final app.home.HomeViewModel viewModel;
    public final ProviderCatalogRow.ProviderGroup group;

    public ProviderGroupClickAction(m4.c_2 requestVpnPermission, app.home.HomeViewModel viewModel, ProviderCatalogRow.ProviderGroup group, int kind) {
        this.kind = kind;
        this.requestVpnPermission = requestVpnPermission;
        this.viewModel = viewModel;
        this.group = group;
    }

    @Override
    public final Object b() {
        app.home.HomeViewModel viewModel = this.viewModel;
        List<Server> members = this.group.getMemberServers();
        Server first = members.isEmpty() ? null : members.get(0);
        refs.BoundFunctionRef connectToServer = new refs.BoundFunctionRef(1, viewModel, app.home.HomeViewModel.class,
                "connectToServer", "connectToServer(Lapp/dallavex/android/data/model/Server;)V", 0, 9);
        references.MethodHandleRef fastConnect = new references.MethodHandleRef(0, viewModel, app.home.HomeViewModel.class,
                "fastConnect", "fastConnect()V", 0, 7);
        this.requestVpnPermission.o(new RevocationReason(first, connectToServer, fastConnect, 1));
        return Y3.y_2.a;
    }
}
