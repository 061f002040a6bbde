package app.home;


/**
 * The view model the graph builds as id 1 (dallavex/injection/ViewModelSwitchingProvider): it
 * holds nothing; creating it refreshes the server and subscription repositories.
 */
public final class M0 extends androidx.lifecycle.a0_2 {
}
