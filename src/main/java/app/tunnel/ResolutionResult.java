package app.tunnel;

/** What resolving a session's underlying network gave: ResolvedToken or ResolutionFailure. */
public interface ResolutionResult {
}
