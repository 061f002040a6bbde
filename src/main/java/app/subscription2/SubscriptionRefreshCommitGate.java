package app.subscription2;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out refresh generations per subscription. A refresh takes the next generation before it
 * writes; a commit is applied only while its generation is still the newest one for that
 * subscription, so an older, slower refresh cannot overwrite a newer one.
 */
public class SubscriptionRefreshCommitGate {
    private final Map<Long, Long> generations = new HashMap<>();

    public final synchronized long nextGeneration(long subscriptionId) {
        Long current = this.generations.get(subscriptionId);
        long next = current == null ? 1L : current + 1L;
        this.generations.put(subscriptionId, next);
        return next;
    }

    public final synchronized boolean isCurrent(long subscriptionId, long generation) {
        Long current = this.generations.get(subscriptionId);
        return current != null && current == generation;
    }
}
