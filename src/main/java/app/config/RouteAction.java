package app.config;

/** Where a routing rule sends its traffic: an outbound, a balancer, block or the DNS outbound. */
public interface RouteAction {
}
