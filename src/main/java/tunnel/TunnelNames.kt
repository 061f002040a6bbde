package tunnel

/** The service's names for the tunnel's failure codes and status. */
typealias ErrorCode = app.tunnel.ErrorCode
typealias TunnelStatus = app.tunnel.ConnectionStatus
