package app.home;

import androidx.lifecycle.ViewModel;

/**
 * The view model the graph builds as id 1 (dallavex/injection/ViewModelSwitchingProvider): it
 * holds nothing; creating it refreshes the server and subscription repositories.
 */
public final class M0 extends ViewModel {
}
