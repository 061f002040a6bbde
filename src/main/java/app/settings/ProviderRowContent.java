/*
 * Renders one provider catalog row inside a lazy list from the item scope, the row index, the
 * composer and a change mask. The entry at that index is drawn in a full-width box whose corner
 * radius is Dimens.cardRadius only at the position Z3.q_2.F(items) returns. An Endpoint row
 * becomes a ServerRow with selection, connection, favorite and provider-name data, and a
 * ProviderGroup row becomes a ProviderGroupRow. Click actions are stored in composer slots and
 * rebuilt only when composer.g or composer.i flags an input or the slot holds the value empty.
 */
package app.settings;

import util.AppUtils;
import app.cache.ProviderBrand;
import app.cache.ServerNameSanitizer;
import app.core.DebugFormat;
import app.home.HomeViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.tellario.presentation.TellarioCallbacks;
import app.dallavex.android.R;
import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProviderRowContent extends n4.l_2 implements m4.g_2 {
        /**
         * rows supplies the entry for each index; items is consulted only through Z3.q_2.F for the
         * corner and notLast checks.
         */
        public final List rows;
        public final List items;
        public final TellarioColors colors;
        public final Server selectedServer;
        public final Server fallbackServer;
        public final Set favoriteIds;
        public final androidx.compose.runtime.X_2 favoriteState;
        public final m4.c_2 onToggleFavorite;
        public final HomeViewModel viewModel;
        public final m4.c_2 onSelect;
        public final TellarioCallbacks callbacks;
        public final androidx.compose.runtime.X_2 selectedServerIds;
        public final androidx.compose.runtime.X_2 subscriptions;
        public final boolean showSubscriptionName;
        public final androidx.compose.runtime.X_2 labelState;

        public ProviderRowContent(List rows, List items, TellarioColors tellarioColors, Server selectedServer, Server fallbackServer, Set favoriteIds, androidx.compose.runtime.X_2 favoriteState, m4.c_2 onToggleFavorite, HomeViewModel homeViewModel, m4.c_2 onSelect, TellarioCallbacks tellarioCallbacks, androidx.compose.runtime.X_2 selectedServerIds, androidx.compose.runtime.X_2 subscriptions, boolean showSubscriptionName, androidx.compose.runtime.X_2 labelState) {
            super(4);
            this.rows = rows;
            this.items = items;
            this.colors = tellarioColors;
            this.selectedServer = selectedServer;
            this.fallbackServer = fallbackServer;
            this.favoriteIds = favoriteIds;
            this.favoriteState = favoriteState;
            this.onToggleFavorite = onToggleFavorite;
            this.viewModel = homeViewModel;
            this.onSelect = onSelect;
            this.callbacks = tellarioCallbacks;
            this.selectedServerIds = selectedServerIds;
            this.subscriptions = subscriptions;
            this.showSubscriptionName = showSubscriptionName;
            this.labelState = labelState;
        }

        @Override
        public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
            int dirty;
            g0.c_2 itemScope = (g0.c_2) obj;
            int index = ((Number) obj2).intValue();
            androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj3;
            int changed = ((Number) obj4).intValue();
            // Bits 6 of changed describe itemScope and bits 48 describe index; when the caller
            // leaves a field at 0, the composer is asked and 4 or 2, and 32 or 16, are set.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.g(itemScope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((dirty & 48) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            // Skip when neither the item scope nor the index changed
            if ((dirty & 147) == 146 && composer.B()) {
                // Reached for changed = 128 when composer.g and composer.e both return false:
                // dirty becomes 128 | 2 | 16 = 146, and 146 & 147 = 146; with changed = 0 dirty is
                // 18, the test fails and the row is drawn.
                composer.R();
                return Y3.y_2.a;
            }
            // The row type picked here decides the branch below; a type other than Endpoint or
            // ProviderGroup ends in NoWhenBranchMatchedException after composer.W and composer.q
            // are called.
            ProviderCatalogRow row = (ProviderCatalogRow) this.rows.get(index);
            composer.W(-1944353768);
            // Only the last row gets rounded bottom corners
            float corner = index == Z3.q_2.F(this.items) ? Dimens.cardRadius : 0;
            I0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f);
            I0.p_2 shapedModifier = a.a_2.K(fillModifier, j0.e_2.c(0.0f, corner, corner, 3));
            long surface = this.colors.surface;
            A.a_2 shape = P0.H_2.a;
            I0.p_2 backgroundModifier = androidx.compose.foundation.a_2.b(shapedModifier, surface, shape);
            f1.H_2 measurePolicy = f0.q_2.e(I0.c_2.Q, false);
            int compositeKey = composer.P;
            androidx.compose.runtime.f0_2 localMap = composer.m();
            I0.p_2 materialized = I0.a_2.c(backgroundModifier, composer);
            h1.j.P.getClass();
            h1.y_2 nodeFactory = h1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
            androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
            h1.h_2 setCompositeKey = h1.i_2.f;
            // The composite key is written only when composer.O is set or the value read by
            // composer.L() differs from compositeKey.
            if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                DebugFormat.updateNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            boolean isEndpoint = row instanceof ProviderCatalogRow.Endpoint;
            androidx.compose.runtime.U0_2 label = this.labelState;
            m4.c_2 toggleFavorite = this.onToggleFavorite;
            HomeViewModel homeViewModel = this.viewModel;
            androidx.compose.runtime.X_2 selectedIds = this.selectedServerIds;
            if (isEndpoint) {
                composer.W(1394615600);
                ProviderCatalogRow.Endpoint endpoint = (ProviderCatalogRow.Endpoint) row;
                Server server = endpoint.getServer();
                Server current = this.selectedServer;
                // selectedServer wins; fallbackServer is used only when it is null, and if both
                // are null selectedId stays null and selected is false for every row.
                if (current == null) {
                    current = this.fallbackServer;
                }
                Long selectedId = current != null ? Long.valueOf(current.getId()) : null;
                long id = endpoint.getServer().getId();
                boolean selected = selectedId != null && selectedId.longValue() == id;
                // Connection state is a lookup of the endpoint's id, boxed as a Long, in the set
                // held by selectedServerIds.
                boolean connected = ((Set) selectedIds.getValue()).contains(endpoint.getServer().getId());
                Server endpointServer = endpoint.getServer();
                Iterable subscriptionList = (List) this.subscriptions.getValue();
                composer.W(-1789061916);
                // providerName starts as the default provider string and is replaced only when a
                // matching subscription is found below.
                String providerName = Z3.q_2.b0(R.string.server_provider_default, composer);
                Iterator iterator = subscriptionList.iterator();
                Object match;
                // Linear search for the first subscription whose id equals the endpoint server's
                // subscription id; an empty list or no match leaves match null.
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    if (((Subscription) match).getId() == endpointServer.getSubscriptionId()) {
                        break;
                    }
                }
                Subscription subscription = (Subscription) match;
                if (subscription != null) {
                    String customData = subscription.getCustomData();
                    // A null customData is parsed as the empty string, so parseBranding always
                    // gets a non-null argument.
                    ProviderBrand brand = AppUtils.parseBranding(customData != null ? customData : "");
                    // The brand title is used when parseBranding returns a brand and
                    // v4.n_2.Q(brand.title) is false; otherwise the subscription name goes through
                    // ServerNameSanitizer.sanitizeName, and resource 2131690039 replaces it when
                    // that yields null.
                    if (brand != null && !v4.n_2.Q(brand.title)) {
                        providerName = brand.title;
                    } else {
                        String name = subscription.getName();
                        String fallback = Z3.q_2.b0(2131690039, composer);
                        app.text.PatternMatcher pattern = ServerNameSanitizer.urlSchemePattern;
                        n4.k_2.e(fallback, "fallback");
                        providerName = ServerNameSanitizer.sanitizeName(name, Z3.y_2.Q);
                        if (providerName == null) {
                            providerName = fallback;
                        }
                    }
                    composer.q(false);
                } else {
                    composer.q(false);
                }
                // With showSubscriptionName false the row gets no subtitle, although the provider
                // name was still resolved above.
                String subtitle = this.showSubscriptionName ? providerName : null;
                Long serverId = endpoint.getServer().getId();
                // The favorite flag comes from the favoriteIds set captured at construction;
                // favoriteState is only checked for changes and handed to the click action.
                boolean favorite = this.favoriteIds.contains(serverId);
                boolean notLast = index != Z3.q_2.F(this.items);
                boolean favoriteChanged = composer.g(this.favoriteState);
                // Non-short-circuit | makes all four composer.g and composer.i calls run on every
                // pass, not stopping at the first flagged input.
                boolean invalid = favoriteChanged | composer.i(row) | composer.g(toggleFavorite) | composer.i(homeViewModel);
                Object clickAction = composer.L();
                // A new EndpointClickAction is built and stored with composer.h0 only when an
                // input is flagged or composer.L() returned empty; otherwise the stored instance
                // is passed on as is.
                if (invalid || clickAction == empty) {
                    clickAction = new EndpointClickAction((ProviderCatalogRow.Endpoint) row, toggleFavorite, this.favoriteState, homeViewModel);
                    composer.h0(clickAction);
                }
                m4.a_2 onConnect = (m4.a_2) clickAction;
                boolean selectInvalid = composer.g(this.onSelect) | composer.i(row);
                Object selectAction = composer.L();
                if (selectInvalid || selectAction == empty) {
                    selectAction = new EndpointSelectAction(this.onSelect, (ProviderCatalogRow.Endpoint) row);
                    composer.h0(selectAction);
                }
                m4.a_2 onFavorite = (m4.a_2) selectAction;
                boolean pingInvalid = composer.i(homeViewModel) | composer.i(row);
                Object pingAction = composer.L();
                if (pingInvalid || pingAction == empty) {
                    pingAction = new PingEndpointAction(homeViewModel, (ProviderCatalogRow.Endpoint) row);
                    composer.h0(pingAction);
                }
                // The three cached actions reach ServerRow by position as the seventh, eighth and
                // ninth arguments, so their order must match ServerRow's parameter list.
                ServerComponentsKt.ServerRow(server, selected, connected, subtitle, favorite, notLast, onConnect, onFavorite, (m4.a_2) pingAction, this.callbacks, (String) label.getValue(), composer, 0);
                composer.q(false);
            } else {
                if (!(row instanceof ProviderCatalogRow.ProviderGroup)) {
                    composer.W(1394613909);
                    composer.q(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.W(1394657035);
                ProviderCatalogRow.ProviderGroup providerGroup = (ProviderCatalogRow.ProviderGroup) row;
                // A group row uses the same last-position test as endpoint rows, and its one click
                // action is rebuilt on the same rule from toggleFavorite, the view model and the
                // row.
                boolean notLast = index != Z3.q_2.F(this.items);
                boolean groupInvalid = composer.g(toggleFavorite) | composer.i(homeViewModel) | composer.i(row);
                Object groupAction = composer.L();
                if (groupInvalid || groupAction == empty) {
                    groupAction = new ProviderGroupClickAction(toggleFavorite, homeViewModel, (ProviderCatalogRow.ProviderGroup) row, 0);
                    composer.h0(groupAction);
                }
                ServerComponentsKt.ProviderGroupRow(providerGroup, notLast, (m4.a_2) groupAction, this.callbacks, (String) label.getValue(), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(false);
            return Y3.y_2.a;
        }
    }
