/*
 * Holds a home view model, a deep-link prompt event and a mode chosen at construction. When b() is
 * called it builds a job object from the view model and the event's id, passes it to y4.C_2.t, and
 * returns Y3.Unit.a. Modes 0 and 1 build a ConditionalConnectCoroutine, and every other mode
 * builds an ImportSubscriptionJob.
 */
package app.settings;

import app.cache.ExternalDeepLinkPrompt;
import app.home.ConditionalConnectCoroutine;
import app.home.HomeViewModel;
import app.home.ImportSubscriptionJob;

public final class LaunchAction implements m4.a_2 {

    public final int mode;
    public final HomeViewModel viewModel;
    public final ExternalDeepLinkPrompt event;

    public LaunchAction(HomeViewModel homeViewModel, ExternalDeepLinkPrompt externalDeepLinkPrompt, int i) {
        this.mode = i;
        this.viewModel = homeViewModel;
        this.event = externalDeepLinkPrompt;
    }

    @Override
    public final Object b() {
        // Cases 0 and 1 run the same code; any other int, negatives included, reaches the default
        // branch and builds an ImportSubscriptionJob.
        switch (this.mode) {
            case 0:
                String str = this.event.id;
                HomeViewModel homeViewModel = this.viewModel;
                y4.C_2.t(androidx.lifecycle.U_2.g(homeViewModel), null, null, new ConditionalConnectCoroutine(null, homeViewModel, str), 3);
                return Y3.Unit.a;
            case 1:
                String str2 = this.event.id;
                HomeViewModel homeViewModel2 = this.viewModel;
                y4.C_2.t(androidx.lifecycle.U_2.g(homeViewModel2), null, null, new ConditionalConnectCoroutine(null, homeViewModel2, str2), 3);
                return Y3.Unit.a;
            default:
                String str3 = this.event.id;
                HomeViewModel homeViewModel3 = this.viewModel;
                y4.C_2.t(androidx.lifecycle.U_2.g(homeViewModel3), null, null, new ImportSubscriptionJob(null, homeViewModel3, str3), 3);
                return Y3.Unit.a;
        }
    }

}
