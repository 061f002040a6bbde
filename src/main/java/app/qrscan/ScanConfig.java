package app.qrscan;

/**
 * One scan request: isActive tells whether the binding attempt is still current, and onBound
 * receives the bound camera session. Both fields are final and set only here.
 */
public final class ScanConfig {
    public final m4.a_2 isActive;
    public final kotlin.jvm.functions.Function1 onBound;

    public ScanConfig(m4.a_2 isActive, kotlin.jvm.functions.Function1 onBound) {
        this.isActive = isActive;
        this.onBound = onBound;
    }
}
