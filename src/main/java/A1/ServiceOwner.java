package A1;

import app.dallavex.android.service.DallaVexService;
import trace.Visitor;

/**
 * The service that runs a tunnel session, as its reporters see it: ReadyStateReporter advances
 * stateMachine (the service's startup trace) and SessionLogger writes the debug log of service.
 */
public final class ServiceOwner {
    public final DallaVexService service;
    public final Visitor stateMachine;

    public ServiceOwner(DallaVexService service, Visitor stateMachine) {
        this.service = service;
        this.stateMachine = stateMachine;
    }
}
