package app.pelverix;

import app.config.validation.ConfigSection;

/** The compiler's switch table over ConfigSection for XHTTP-stage failures: path 1, headers 2. */
final class ErrorFieldSwitchMap {
    static final int[] $SwitchMap$ErrorField = new int[ConfigSection.values().length];

    static {
        $SwitchMap$ErrorField[ConfigSection.TRANSPORT_PATH.ordinal()] = 1;
        $SwitchMap$ErrorField[ConfigSection.TRANSPORT_HEADERS.ordinal()] = 2;
    }

    private ErrorFieldSwitchMap() {
    }
}
