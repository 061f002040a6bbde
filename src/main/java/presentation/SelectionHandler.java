package presentation;

/** The server list's row hand-over (see ProviderGroupActions) under the name the list keeps it by. */
public interface SelectionHandler extends app.tellario.presentation.TellarioCallbacks {
}
