package app.config;

/** How a balancer picks its outbound: random, round robin, least ping (observatory) or least load (burst observatory). */
public enum BalancerStrategy {
    RANDOM, ROUND_ROBIN, LEAST_PING, LEAST_LOAD
}
