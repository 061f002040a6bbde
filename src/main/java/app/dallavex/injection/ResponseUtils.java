package app.dallavex.injection;

/** An entry point of the singleton component (SingletonCImpl); it adds no members. */
public interface ResponseUtils {
}
