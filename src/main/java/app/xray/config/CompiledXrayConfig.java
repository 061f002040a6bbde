/*
 * Carries a compiled config body together with a runtime key and a redacted summary, and compares
 * and hashes over all three.
 */
package app.xray.config;

import kotlin.jvm.internal.Intrinsics;

public final class CompiledXrayConfig {
    public final String body;
    public final String runtimeKey;
    public final String summary;

    public CompiledXrayConfig(String body, String runtimeKey, String redactedSummary) {
        // body is not null-checked, yet hashCode calls body.hashCode(), so a null body throws
        // there and not at construction.
        Intrinsics.checkNotNullParameter(runtimeKey, "runtimeKey");
        Intrinsics.checkNotNullParameter(redactedSummary, "redactedSummary");
        this.body = body;
        this.runtimeKey = runtimeKey;
        this.summary = redactedSummary;
    }

    public String toString() {
        // Only the summary is printed, and body and runtimeKey are left out of the text.
        return "CompiledXrayConfig(" + this.summary + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompiledXrayConfig)) {
            return false;
        }
        CompiledXrayConfig compiledXrayConfig = (CompiledXrayConfig) obj;
        if (!Intrinsics.areEqual(this.body, compiledXrayConfig.body) || !Intrinsics.areEqual(this.runtimeKey, compiledXrayConfig.runtimeKey) || !Intrinsics.areEqual(this.summary, compiledXrayConfig.summary)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.body.hashCode() * 31) + this.runtimeKey.hashCode()) * 31) + this.summary.hashCode();
    }
}
