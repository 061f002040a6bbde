/*
 * Builds int tables, once when the class loads, indexed by the ordinals of ProviderGroupKind,
 * PingQuality and FailedOutcome; a listed position maps to 1, 2, 3 and so on, and every other slot
 * stays 0. Only the ProviderGroupKind table is kept in a public field. Each write sits in its own
 * try block, so a NoSuchFieldError for a constant missing at runtime skips that one entry and does
 * not stop class initialisation.
 */
package app.settings;

import presentation.PingQuality;
import app.tellario.presentation.FailedOutcome;
import app.dallavex.android.data.model.ProviderGroupKind;

/* Ordinal lookup tables for switches over enums. */
public abstract class EnumSwitchMaps {
    /**
     * URL_TEST maps to 1, SELECTOR to 2 and any other kind to 0; e.g. a switch reading this table
     * for SELECTOR takes the case numbered 2.
     */
    public static final int[] $SwitchMap$app$dallavex$android$data$model$ProviderGroupKind;

    static {
        int[] iArr = new int[ProviderGroupKind.values().length];
        try {
            iArr[ProviderGroupKind.URL_TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProviderGroupKind.SELECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$dallavex$android$data$model$ProviderGroupKind = iArr;
        // Sized to the number of PingQuality constants; positions 0 to 3 receive 1 to 4 by
        // position.
        int[] statusMap = new int[PingQuality.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PingQuality status = PingQuality.NONE;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PingQuality status = PingQuality.NONE;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            PingQuality status = PingQuality.NONE;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Sized to the number of FailedOutcome constants; positions 0 to 2 receive 1 to 3.
        int[] phaseMap = new int[FailedOutcome.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FailedOutcome phase = FailedOutcome.PREPARING;
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FailedOutcome phase = FailedOutcome.PREPARING;
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
