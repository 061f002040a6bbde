/*
 * Fills a lazy column in a fixed order: a header section, one item per element of the
 * sliding-window list, three further sections and a trailing empty item. Each section gets only
 * the state holders it reads, wrapped in E0.g_2 with its own number, so the fourteen captured
 * fields are shared across sections. The list is read once each time o runs.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import java.util.List;

public final class LazyColumnContent implements m4.c_2 {
    public final HomeViewModel $viewModel;
    public final androidx.compose.runtime.X_2 $parsedResult$delegate;
    public final TellarioColors $colors;
    public final androidx.compose.runtime.X_2 $slidingWindow$delegate;
    public final androidx.compose.runtime.X_2 $selectedServerId$delegate;
    public final SettingsViewModel $uiState;
    public final androidx.compose.runtime.X_2 $loading$delegate;
    public final androidx.compose.runtime.X_2 $subscription$delegate;
    public final androidx.compose.runtime.X_2 $sortKey$delegate;
    public final androidx.compose.runtime.X_2 $pingAll$delegate;
    public final androidx.compose.runtime.X_2 $perf$delegate;
    public final androidx.compose.runtime.X_2 $isExpanded$delegate;
    public final androidx.compose.runtime.X_2 $sortOrder$delegate;
    public final androidx.compose.runtime.X_2 $filterText$delegate;

    public LazyColumnContent(HomeViewModel homeViewModel, androidx.compose.runtime.X_2 mutableState, TellarioColors tellarioColors, androidx.compose.runtime.X_2 mutableState2, androidx.compose.runtime.X_2 mutableState3, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 mutableState4, androidx.compose.runtime.X_2 mutableState5, androidx.compose.runtime.X_2 mutableState6, androidx.compose.runtime.X_2 mutableState7, androidx.compose.runtime.X_2 mutableState8, androidx.compose.runtime.X_2 mutableState9, androidx.compose.runtime.X_2 mutableState10, androidx.compose.runtime.X_2 mutableState11) {
        $viewModel = homeViewModel;
        $parsedResult$delegate = mutableState;
        $colors = tellarioColors;
        $slidingWindow$delegate = mutableState2;
        $selectedServerId$delegate = mutableState3;
        $uiState = settingsViewModel;
        $loading$delegate = mutableState4;
        $subscription$delegate = mutableState5;
        $sortKey$delegate = mutableState6;
        $pingAll$delegate = mutableState7;
        $perf$delegate = mutableState8;
        $isExpanded$delegate = mutableState9;
        $sortOrder$delegate = mutableState10;
        $filterText$delegate = mutableState11;
    }

    @Override
    public final Object o(Object obj) {
        g0.f_2 LazyColumn = (g0.f_2) obj;
        n4.k_2.e(LazyColumn, "$this$LazyColumn");
        g0.f_2.j(LazyColumn, null, new E0.g_2(1097435105, new ScreenSection($viewModel, $parsedResult$delegate, $colors, $slidingWindow$delegate, $selectedServerId$delegate), true), 3);
        // A single read supplies the count, both lookup functions and ItemRenderer, so all of them
        // see the same list for this pass; an empty list adds no items, but the other sections
        // still appear.
        List value = (List) $slidingWindow$delegate.getValue();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(18);
        int size = value.size();
        // The two lookup functions and ItemRenderer all receive the same list reference, so
        // everything built for index i comes from element i.
        LazyColumn.k(size, new H1.c_2(callbackDispatcher, 16, value), new IndexedLookup(3, value), new E0.g_2(-632812321, new ItemRenderer(value, $colors, $viewModel), true));
        // The remaining sections are added below the list items in call order, so moving one of
        // these lines reorders the screen.
        g0.f_2.j(LazyColumn, null, new E0.g_2(-1236862070, new ListSectionRenderer($uiState, $loading$delegate, $subscription$delegate, $colors, $sortKey$delegate, $pingAll$delegate), true), 3);
        g0.f_2.j(LazyColumn, null, new E0.g_2(873829289, new ItemContentFactory($uiState, $perf$delegate, $isExpanded$delegate, $sortOrder$delegate), true), 3);
        // ProviderListItems is built with kind 2 and reads $filterText$delegate together with the
        // SettingsViewModel.
        g0.f_2.j(LazyColumn, null, new E0.g_2(-1310446648, new ProviderListItems($uiState, $filterText$delegate, 2), true), 3);
        g0.f_2.j(LazyColumn, null, ComposeUi.emptyItemContent, 3);
        return Y3.y_2.a;
    }
}
