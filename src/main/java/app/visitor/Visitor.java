package app.visitor;

/** An entry point of the service component (ActivityCImpl); it adds no members. */
public interface Visitor {
}
