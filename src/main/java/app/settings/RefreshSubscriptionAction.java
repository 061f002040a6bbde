/*
 * Index 0 logs the subscription's id and name through DebugLogger with the view model's
 * appContext, then starts a BaseJob; any other index starts a DeleteSubscriptionCoroutine without
 * logging. Both jobs are launched through y4.C_2.t on androidx.lifecycle.U_2.g(viewModel) with
 * null, null and 3, and b always returns Y3.y_2.a.
 */
package app.settings;

import app.home.BaseJob;
import app.home.DeleteSubscriptionCoroutine;
import app.home.HomeViewModel;
import app.cache.DebugLogger;
import app.dallavex.android.data.model.Subscription;

/**
 * Zero-arg action for a subscription; the index selects which job is launched.
 */
public final class RefreshSubscriptionAction implements m4.a_2 {
    public final int index;
    public final HomeViewModel viewModel;
    public final Subscription subscription;

    /**
     * The last constructor argument is stored as index and decides which job b starts.
     */
    public RefreshSubscriptionAction(HomeViewModel homeViewModel, Subscription subscription, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
        this.subscription = subscription;
    }

    @Override
    public final Object b() {
        Y3.y_2 unit = Y3.y_2.a;
        Subscription subscription = this.subscription;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.index) {
            case 0: {
                Object lock = DebugLogger.LOCK;
                String str = "HomeViewModel.refreshSubscription requested subId=" + subscription.getId() + " name="
                        + subscription.getName();
                DebugLogger.logMessage(homeViewModel.appContext, "HomeViewModel", str);
                y4.C_2.t(androidx.lifecycle.U_2.g(homeViewModel), null, null,
                        new BaseJob(homeViewModel, subscription, null), 3);
                return unit;
            }
            // Any index other than 0, for example 1 or 5, ends up here.
            default: {
                y4.C_2.t(androidx.lifecycle.U_2.g(homeViewModel), null, null,
                        new DeleteSubscriptionCoroutine(homeViewModel, subscription, null), 3);
                return unit;
            }
        }
    }
}
