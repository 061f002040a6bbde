package app.ondemand;

import app.dallavex.android.data.model.ProviderGroupKind;

/**
 * Maps ProviderGroupKind ordinals to case numbers: SELECTOR to 1, URL_TEST to 2, and every other
 * kind to 0.
 */
public abstract class ProviderGroupKindSwitchMap {
    public static final int[] $SwitchMap$app$dallavex$android$data$model$ProviderGroupKind;

    static {
        // The array is sized from the enum at runtime, so every current ordinal indexes within
        // bounds.
        int[] iArr = new int[ProviderGroupKind.values().length];
        try {
            iArr[ProviderGroupKind.SELECTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; its slot stays 0.
        }
        try {
            iArr[ProviderGroupKind.URL_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; its slot stays 0.
        }
        $SwitchMap$app$dallavex$android$data$model$ProviderGroupKind = iArr;
    }
}
