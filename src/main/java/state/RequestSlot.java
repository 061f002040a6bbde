package state;

/**
 * The service's slot for the request it is working on and that request's result
 * (DallaVexService.pendingRequest). Both are read and cleared together while holding the slot's
 * own lock (DisconnectTask).
 */
public final class RequestSlot {
    public Object request;
    public Object result;
}
