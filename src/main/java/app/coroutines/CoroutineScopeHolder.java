package app.coroutines;

/** An entry point of the singleton component (SingletonCImpl); it adds no members. */
public interface CoroutineScopeHolder {
}
