package app.subscription

/**
 * The subscription update intervals (hours) the settings offer: the ones the refresh scheduler
 * accepts (SubscriptionNotifier.RETRY_INTERVAL_HOURS). Any other interval falls back to 2 hours.
 */
val REFRESH_INTERVAL_OPTIONS: List<Int> = SubscriptionNotifier.RETRY_INTERVAL_HOURS.asList()
