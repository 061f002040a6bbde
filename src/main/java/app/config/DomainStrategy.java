package app.config;

/** Routing domainStrategy: AsIs, IPIfNonMatch, IPOnDemand. */
public enum DomainStrategy {
    AS_IS, IP_IF_NON_MATCH, IP_ON_DEMAND
}
