package app.tunnel;

/** Result of preparing the Xray side of a session: Prepared or PrepareFailed. */
public interface Connection {
}
