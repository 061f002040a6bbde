package app.subscription2;

/**
 * The refresh commit gate under the name the dependency graph binds it by (one instance shared by
 * the fetcher, the direct import and the provider-graph writes).
 */
public final class Connection extends SubscriptionRefreshCommitGate {
}
