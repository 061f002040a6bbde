package app.tellario.presentation;

/**
 * What the server list hands to each server and provider-group row (ServerComponentsKt.ServerRow,
 * ServerDetails, ProviderGroupRow) along with the row's own callbacks. The rows call no member of
 * it; the list passes it under the names TellarioCallbacks and presentation.SelectionHandler.
 */
public interface ProviderGroupActions {
}
