package app.profile;

/**
 * A profile, as ClearHomeRouteCoroutine waits for one: once one exists the screen returns to the
 * home route. Its callers use nothing of it but its presence.
 */
public final class Profile {
}
