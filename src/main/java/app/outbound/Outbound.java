package app.outbound;

import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecuritySettings;
import app.config.StreamSettings;

/**
 * An Xray-style outbound value: where it connects, its protocol name and its stream, security and
 * final-mask settings.
 */
public interface Outbound {
    RemoteEndpoint getEndpoint();

    SecuritySettings getSecurity();

    StreamSettings getStream();

    String getProtocol();

    FinalMaskSpec getFinalMask();
}
