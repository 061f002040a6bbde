package app.locals;

/** A key under which a node provides a local value (the merged local-provider helpers ask by it). */
public abstract class LocalKey {
}
