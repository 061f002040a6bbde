/*
 * Fills a lazy list with the home screen's sections in a fixed order, adding each item under a
 * string key with content built from the captured state holders and callbacks. When the list held
 * by rowsState is empty, only the header and an "empty" item appear. Otherwise the list goes on
 * with connection, source and source-picker items, then quota and announcement notices when
 * present. A title item follows, with its index recorded in lazyColumn.b, then the server rows and
 * the speed and refresh items. Server rows come from endpoints, or from servers wrapped one by one
 * when endpoints is empty.
 */
package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;
import app.cache.ProviderAnnounce;
import app.home.HomeViewModel;
import app.tellario.presentation.ProviderStyle;
import presentation.SelectionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ServerListContent implements m4.c_2 {
    public final Subscription subscription;
    public final ProviderAnnounce providerAnnounce;
    public final List servers;
    public final List endpoints;
    public final TellarioColors colors;
    /**
     * Shared by the header and the source-picker item, so both read the same holder.
     */
    public final androidx.compose.runtime.X_2 pendingState;
    /**
     * Decides the whole layout: if the list it holds is empty, every item after the header except
     * "empty" is suppressed. It is also passed to each server row.
     */
    public final androidx.compose.runtime.X_2 rowsState;
    public final HomeViewModel viewModel;
    public final List placeholders;
    /**
     * Feeds both the "empty" item and the closing "refresh" item.
     */
    public final androidx.compose.runtime.X_2 statusState;
    public final ProviderStyle connectionState;
    public final Server activeServer;
    public final Server fastestServer;
    public final androidx.compose.runtime.X_2 connectedState;
    public final m4.c_2 onConnect;
    public final androidx.compose.runtime.X_2 connectingState;
    public final HomeSource source;
    public final androidx.compose.runtime.X_2 sourceState;
    public final ArrayList sourcePickers;
    public final m4.c_2 onSourcePick;
    public final androidx.compose.runtime.X_2 selectedIdState;
    public final androidx.compose.runtime.X_2 autoSelectState;
    public final androidx.compose.runtime.X_2 selectionState;
    /**
     * o never reads this set itself; it only hands it unchanged to the server rows.
     */
    public final Set expandedIds;
    public final m4.c_2 onServerPick;
    public final SelectionHandler selectionHandler;
    public final androidx.compose.runtime.X_2 selectedEndpointState;
    public final boolean isConnected;
    public final androidx.compose.runtime.X_2 speedState;
    /**
     * Stores all 29 arguments unchanged, and o uses every one of them.
     */
    public ServerListContent(Subscription subscription, ProviderAnnounce providerAnnounce, List servers, List endpoints, TellarioColors colors, androidx.compose.runtime.X_2 pendingState, androidx.compose.runtime.X_2 rowsState, HomeViewModel vm, List placeholders, androidx.compose.runtime.X_2 statusState, ProviderStyle connectionState, Server activeServer, Server fastestServer, androidx.compose.runtime.X_2 connectedState, m4.c_2 onConnect, androidx.compose.runtime.X_2 connectingState, HomeSource source, androidx.compose.runtime.X_2 sourceState, ArrayList sourcePickers, m4.c_2 onSourcePick, androidx.compose.runtime.X_2 selectedIdState, androidx.compose.runtime.X_2 autoSelectState, androidx.compose.runtime.X_2 selectionState, Set expandedIds, m4.c_2 onServerPick, SelectionHandler selectionHandler, androidx.compose.runtime.X_2 selectedEndpointState, boolean isConnected, androidx.compose.runtime.X_2 speedState) {
        this.subscription = subscription;
        this.providerAnnounce = providerAnnounce;
        this.servers = servers;
        this.endpoints = endpoints;
        this.colors = colors;
        this.pendingState = pendingState;
        this.rowsState = rowsState;
        this.viewModel = vm;
        this.placeholders = placeholders;
        this.statusState = statusState;
        this.connectionState = connectionState;
        this.activeServer = activeServer;
        this.fastestServer = fastestServer;
        this.connectedState = connectedState;
        this.onConnect = onConnect;
        this.connectingState = connectingState;
        this.source = source;
        this.sourceState = sourceState;
        this.sourcePickers = sourcePickers;
        this.onSourcePick = onSourcePick;
        this.selectedIdState = selectedIdState;
        this.autoSelectState = autoSelectState;
        this.selectionState = selectionState;
        this.expandedIds = expandedIds;
        this.onServerPick = onServerPick;
        this.selectionHandler = selectionHandler;
        this.selectedEndpointState = selectedEndpointState;
        this.isConnected = isConnected;
        this.speedState = speedState;
    }

    @Override
    public final Object o(Object obj) {
        g0.f_2 lazyColumn = (g0.f_2) obj;
        // The header is added before the emptiness check, so it appears in both layouts.
        g0.f_2.j(lazyColumn, "header", new E0.g_2(-2057220614, new SubscriptionListContent2(this.colors, this.pendingState, this.rowsState, 0), true), 2);
        // Casts the value of rowsState to List; a value of any other type throws
        // ClassCastException here.
        if (((List) this.rowsState.getValue()).isEmpty()) {
            g0.f_2.j(lazyColumn, "empty", new E0.g_2(-1435407083, new SubscriptionListContent2(this.viewModel, this.placeholders, this.statusState, 2), true), 2);
        } else {
            TellarioColors colors = this.colors;
            g0.f_2.j(lazyColumn, "connection", new E0.g_2(1658978718, new HotspotCredentialsLambda(colors, this.connectionState, this.activeServer, this.fastestServer, this.connectedState, this.onConnect, this.viewModel, this.connectingState), true), 2);
            g0.f_2.j(lazyColumn, "source", new E0.g_2(2084012693, new LazyItemLambda(this.source, this.sourceState), true), 2);
            g0.f_2.j(lazyColumn, "source-picker", new E0.g_2(-266982698, new ExpandableListLambda(this.sourceState, this.sourcePickers, this.source, this.onSourcePick, this.pendingState), true), 2);
            Subscription subscription = this.subscription;
            // Each notice is skipped when its object is null. Both notices use NoticeItemLambda,
            // told apart by its first argument, 0 or 1.
            if (subscription != null) {
                g0.f_2.j(lazyColumn, "quota", new E0.g_2(1687868857, new NoticeItemLambda(0, subscription), true), 2);
            }
            ProviderAnnounce providerAnnounce = this.providerAnnounce;
            if (providerAnnounce != null) {
                g0.f_2.j(lazyColumn, "provider-announce", new E0.g_2(-217334800, new NoticeItemLambda(1, providerAnnounce), true), 2);
            }
            List servers = this.servers;
            androidx.compose.runtime.X_2 selectedIdState = this.selectedIdState;
            androidx.compose.runtime.X_2 autoSelectState = this.autoSelectState;
            androidx.compose.runtime.X_2 selectionState = this.selectionState;
            // The title is built from the servers list and the selection holders. It is later
            // added through lazyColumn.i rather than the g0.f_2.j helper used for every other
            // single item.
            E0.g_2 title = new E0.g_2(-1221775327, new ListSectionRenderer(colors, servers, selectedIdState, this.viewModel, autoSelectState, selectionState), true);
            // sticky header: record the index the title item will take
            ArrayList headerIndices = lazyColumn.b;
            // lazyColumn.b may be null; it is created the first time a title is recorded and
            // reused after that.
            if (headerIndices == null) {
                headerIndices = new ArrayList<>();
                lazyColumn.b = headerIndices;
            }
            // The value is read before lazyColumn.i adds the title, which is what makes it the
            // title's own position. With both notices present, six items precede it.
            headerIndices.add(Integer.valueOf(lazyColumn.a.a));
            lazyColumn.i("servers-title", title);
            // An empty servers list shows a single "no-servers" item and skips both "auto-select"
            // and the per-endpoint rows.
            if (servers.isEmpty()) {
                g0.f_2.j(lazyColumn, "no-servers", new E0.g_2(1726637105, new AboutItemLambda(colors, 0), true), 2);
            } else {
                HomeSource source = this.source;
                g0.f_2.j(lazyColumn, "auto-select", new E0.g_2(957718906, new ItemContentFactory(this.onConnect, this.viewModel, source, selectionState), true), 2);
                List endpointList = this.endpoints;
                // When endpoints is empty, each Server becomes a ProviderCatalogRow.Endpoint in
                // the same order, so every server still gets a row; three servers and no endpoints
                // give three rows.
                if (endpointList.isEmpty()) {
                    Iterable<Server> iterable = servers;
                    int s = Z3.q_2.s(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(s);
                    for (Server server : iterable) {
                        arrayList.add(new ProviderCatalogRow.Endpoint(server));
                    }
                    endpointList = arrayList;
                }
                // Adds endpointList.size() items in one call. H1.c_2 with HomeMiscLambda(1) and
                // IndexedLookup(0, ...) are both given the same list, and ProviderRowContent
                // receives it as its first two arguments.
                lazyColumn.k(endpointList.size(), new H1.c_2(new HomeMiscLambda(1), 12, endpointList), new IndexedLookup(0, endpointList), new E0.g_2(-1091073711, new ProviderRowContent(endpointList, endpointList, colors, this.activeServer, this.fastestServer, this.expandedIds, this.connectedState, this.onConnect, this.viewModel, this.onServerPick, this.selectionHandler, this.selectedEndpointState, this.rowsState, this.isConnected, this.connectingState), true));
            }
            // The speed and refresh items close the non-empty layout, whether or not servers was
            // empty.
            g0.f_2.j(lazyColumn, "speed", new E0.g_2(1676989207, new SpeedTestItemLambda(this.viewModel, this.speedState, 0), true), 2);
            g0.f_2.j(lazyColumn, "refresh", new E0.g_2(-674006184, new SubscriptionListContent2(this.viewModel, this.statusState, this.colors, 1), true), 2);
        }
        // The lazy-list scope is filled as a side effect; the returned value is always Y3.y_2.a.
        return Y3.y_2.a;
    }
}
