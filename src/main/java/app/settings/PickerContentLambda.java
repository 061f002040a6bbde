/*
 * Acts as a single callback whose behaviour depends on which constructor built it: the constructor
 * taking a coroutine scope sets variant 0, the one taking a SettingsViewModel sets variant 1, and
 * o() switches on that value. Variant 0 handles a picked Uri: when it is non-null, the loading
 * flag is raised and a PickerLoadAction carrying the stored context, labels, callback and states
 * is launched on the scope. Any other variant fills a LazyColumn scope with a header, a provider
 * list, an optional provider item and a trailing item. The two variants share the same fields, so
 * each cast in o() depends on the variant matching the constructor that filled them.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;
import E0.g_2;
import Y3.y_2;
import app.home.SettingsViewModel;
import m4.c_2;
import n4.k_2;
import app.tellario.presentation.ProviderStyle;
import y4.A_2;
import y4.C_2;

public final class PickerContentLambda implements c_2 {
    public final int variant;
    /**
     * Holds either the coroutine scope (variant 0) or the SettingsViewModel (variant 1); o() casts
     * it according to the variant, so a mismatch would throw a ClassCastException.
     */
    public final Object scopeOrViewModel;
    public final androidx.compose.runtime.X_2 loadingState;
    public final Object contextOrStyle;
    public final Object labelsOrColors;
    public final androidx.compose.runtime.X_2 listState;
    public final androidx.compose.runtime.X_2 firstItemState;
    public final boolean enabled;
    public final Object callbackOrText;
    public final androidx.compose.runtime.X_2 secondItemState;
    public final androidx.compose.runtime.X_2 thirdItemState;
    public final androidx.compose.runtime.X_2 fourthItemState;

    /**
     * Variant 0 stores the coroutine scope in scopeOrViewModel, the Context in contextOrStyle, the
     * ImportUiCopy in labelsOrColors and the c_2 callback in callbackOrText.
     */
    public PickerContentLambda(A_2 coroutineScope, androidx.compose.runtime.X_2 loadingState, Context context, ImportUiCopy appLabels, androidx.compose.runtime.X_2 listState, androidx.compose.runtime.X_2 firstItemState, boolean enabled, c_2 callback, androidx.compose.runtime.X_2 secondItemState, androidx.compose.runtime.X_2 thirdItemState, androidx.compose.runtime.X_2 fourthItemState) {
        this.variant = 0;
        this.scopeOrViewModel = coroutineScope;
        this.loadingState = loadingState;
        this.contextOrStyle = context;
        this.labelsOrColors = appLabels;
        this.listState = listState;
        this.firstItemState = firstItemState;
        this.enabled = enabled;
        this.callbackOrText = callback;
        this.secondItemState = secondItemState;
        this.thirdItemState = thirdItemState;
        this.fourthItemState = fourthItemState;
    }

    @Override // m4.c_2
    public final Object o(Object obj) {
        int variant = this.variant;
        // Read before the switch but only used by the default branch, where it is handed to
        // ProviderItemLambda as its last state.
        Object lastState = this.fourthItemState;
        switch (variant) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri skips the loading flag and the launch, so the callback then has no
                // effect beyond returning.
                if (uri != null) {
                    // The flag is set to true before the action is created and launched, so it
                    // already reads true when the load begins.
                    this.loadingState.setValue(Boolean.TRUE);
                    // The final null argument is passed through to PickerLoadAction unchanged;
                    // every other argument comes from the fields filled by the variant 0
                    // constructor.
                    PickerLoadAction pickerLoadAction = new PickerLoadAction((Context) this.contextOrStyle, uri, (ImportUiCopy) this.labelsOrColors, this.loadingState, this.listState, this.firstItemState, this.enabled, (c_2) this.callbackOrText, this.secondItemState, this.thirdItemState, this.fourthItemState, null);
                    C_2.t((A_2) this.scopeOrViewModel, null, null, pickerLoadAction, 3);
                }
                return y_2.a;
            default:
                // The argument is the LazyColumn receiver scope, and every item below is added to
                // it in order.
                g0.f_2 lazyListScope = (g0.f_2) obj;
                k_2.e(lazyListScope, "$this$LazyColumn");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.scopeOrViewModel;
                ProviderStyle pickerTheme = (ProviderStyle) this.contextOrStyle;
                // The header gets enabled, the view model, the ProviderStyle and the loading
                // state.
                ItemHeaderLambda itemHeaderLambda = new ItemHeaderLambda(this.enabled, settingsViewModel, pickerTheme, this.loadingState);
                g0.f_2.j(lazyListScope, null, new g_2(1747264368, itemHeaderLambda, true), 3);
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.scopeOrViewModel;
                // The list item reuses the same view model, kept in a local variable so the
                // optional item below can use it too.
                ProviderListItems providerListItems = new ProviderListItems(settingsViewModel2, this.listState, 3);
                g0.f_2.j(lazyListScope, null, new g_2(741571239, providerListItems, true), 3);
                // With enabled false only three items are added (header, provider list, trailing
                // item); with true a provider item is inserted before the trailing one, giving
                // four.
                if (this.enabled) {
                    // In this variant callbackOrText holds the String given to the second
                    // constructor.
                    String provider_id_placeholder = (String) this.callbackOrText;
                    ProviderItemLambda providerItemLambda = new ProviderItemLambda(settingsViewModel2, (TellarioColors) this.labelsOrColors, provider_id_placeholder, this.firstItemState, this.secondItemState, this.thirdItemState, (androidx.compose.runtime.X_2) lastState);
                    g0.f_2.j(lazyListScope, null, new g_2(686929099, providerItemLambda, true), 3);
                }
                // Added on both paths so the trailing item is always last.
                g0.f_2.j(lazyListScope, null, ComposeUi.trailingItem, 3);
                return y_2.a;
        }
    }

    /**
     * Variant 1 stores the SettingsViewModel in scopeOrViewModel, the ProviderStyle in
     * contextOrStyle, the TellarioColors in labelsOrColors and a String in callbackOrText.
     */
    public PickerContentLambda(boolean enabled, SettingsViewModel settingsViewModel, ProviderStyle providerStyle, androidx.compose.runtime.X_2 loadingState, androidx.compose.runtime.X_2 listState, TellarioColors appColors, String str, androidx.compose.runtime.X_2 firstItemState, androidx.compose.runtime.X_2 secondItemState, androidx.compose.runtime.X_2 thirdItemState, androidx.compose.runtime.X_2 fourthItemState) {
        // The enabled flag passed here decides in o() whether the extra provider item is added.
        this.variant = 1;
        this.enabled = enabled;
        this.scopeOrViewModel = settingsViewModel;
        this.contextOrStyle = providerStyle;
        this.loadingState = loadingState;
        this.listState = listState;
        this.labelsOrColors = appColors;
        this.callbackOrText = str;
        this.firstItemState = firstItemState;
        this.secondItemState = secondItemState;
        this.thirdItemState = thirdItemState;
        this.fourthItemState = fourthItemState;
    }
}
