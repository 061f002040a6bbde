package app.cache

/**
 * The outcome of resolving a custom source (HomeViewModel.importCustomSource): the fetched or
 * inline content ([Resolved], a Java class, so the interface is not sealed), a failed fetch, or a
 * plain-http address, which is refused.
 */
interface ResolveResult

object ResolveFailed : ResolveResult

object InsecureSource : ResolveResult
