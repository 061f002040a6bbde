/*
 * Unchecked exception that carries a code, a breadcrumb address and the offending config section
 * as public fields instead of a message.
 */
package app.config.validation;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigParseException extends RuntimeException {
    public final Address breadcrumbs;
    public final ConnectedState code;
    public final ConfigSection field;

    public ConfigParseException(ConnectedState connectedState, Address address, ConfigSection configField) {
        // Calls the super constructor with no message or cause, suppression disabled and a
        // non-writable stack trace, so no stack is captured and the three fields hold all the
        // detail.
        super(null, null, false, false);
        Intrinsics.checkNotNullParameter(connectedState, "code");
        Intrinsics.checkNotNullParameter(address, "breadcrumbs");
        Intrinsics.checkNotNullParameter(configField, "field");
        this.code = connectedState;
        this.breadcrumbs = address;
        this.field = configField;
    }
}
