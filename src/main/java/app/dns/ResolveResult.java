package app.dns;

/**
 * Outcome of HostAddressResolver.resolveHosts: ResolvedEndpoints, StaleGeneration (the generation
 * or its network changed while resolving) or ResolutionFailed.
 */
public interface ResolveResult {
}
