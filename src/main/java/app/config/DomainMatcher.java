package app.config;

/** How a routing or DNS rule matches a domain: Exact, Suffix, Keyword or Regex. */
public interface DomainMatcher {
}
