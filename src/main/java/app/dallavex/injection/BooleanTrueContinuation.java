package app.dallavex.injection;

/** The activity component's type as the activity hands it out (AppComponentImpl). */
public interface BooleanTrueContinuation {
}
