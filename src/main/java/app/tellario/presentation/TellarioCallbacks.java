package app.tellario.presentation;

/** The server list's row hand-over (see ProviderGroupActions) under the name the rows keep it by. */
public interface TellarioCallbacks extends ProviderGroupActions {
}
