/*
 * Checks whether the key in the selectedKey holder still matches some SubscriptionChoice in items.
 * When it does not, launches a FilterUpdateCoroutine that passes "all" to the view model. k builds
 * a fresh instance through p with the same list, view model and holder, then runs t on it.
 */
package app.settings;

import app.tellario.presentation.SubscriptionChoice;
import app.viewmodel.FilterUpdateCoroutine;
import app.home.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

public final class SelectDefaultFilterCoroutine extends e4.i_2 implements m4.e_2 {
    public final SettingsViewModel viewModel;
    public final List items;
    public final androidx.compose.runtime.X_2 selectedKey;

    public SelectDefaultFilterCoroutine(List list, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 mutableState, c4.c_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = settingsViewModel;
        this.selectedKey = mutableState;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        return new SelectDefaultFilterCoroutine(this.items, this.viewModel, this.selectedKey, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        SelectDefaultFilterCoroutine selectDefaultFilterCoroutine = (SelectDefaultFilterCoroutine) p((c4.c_2) obj2, (y4.A_2) obj);
        Y3.y_2 unit = Y3.y_2.a;
        selectDefaultFilterCoroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        List list = this.items;
        // Keep the current selection if it is still among the items; otherwise fall back to "all"
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (n4.k_2.a(((SubscriptionChoice) it.next()).getKey(), (String) this.selectedKey.getValue())) {
                    return Y3.y_2.a;
                }
            }
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        // The FilterUpdateCoroutine is handed to y4.C_2.t along with androidx.lifecycle.U_2.g of
        // the view model. A held key of "all" that matches no item still makes this call, so every
        // run with no match issues another update.
        y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new FilterUpdateCoroutine(settingsViewModel, "all", null), 3);
        return Y3.y_2.a;
    }
}
