/*
 * Holds one parse candidate between the gathering and building stages of ConfigParser: its index,
 * optional display name, text value, raw flag and an error path label. Equality compares all five
 * fields, so two candidates with the same text at different indexes stay distinct.
 */
package app.outbound;

import app.core.DebugFormat;
import app.util.IteratorExceptions;

public final class JamanCandidate {
    /**
     * May be null; ConfigParser then falls back to the decoded fragment of the final value.
     */
    public final String displayName;
    public final int index;
    /**
     * When true the value is wrapped into a scheme URI; when false it must pass validateEntry.
     */
    public final boolean isRawConfig;
    /**
     * Label used in rejections for import failures; normalization failures are labelled by index
     * instead.
     */
    public final String path;
    public final String value;

    public JamanCandidate(int i5, String str, String str2, boolean z5, String str3) {
        n4.k_2.e(str2, "value");
        n4.k_2.e(str3, "path");
        this.index = i5;
        this.displayName = str;
        this.value = str2;
        this.isRawConfig = z5;
        this.path = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JamanCandidate)) {
            return false;
        }
        JamanCandidate jamanCandidate = (JamanCandidate) obj;
        if (this.index != jamanCandidate.index) {
            return false;
        }
        if (!n4.k_2.a(this.displayName, jamanCandidate.displayName)) {
            return false;
        }
        if (!n4.k_2.a(this.value, jamanCandidate.value)) {
            return false;
        }
        if (this.isRawConfig != jamanCandidate.isRawConfig) {
            return false;
        }
        if (!n4.k_2.a(this.path, jamanCandidate.path)) {
            return false;
        }
        return true;
    }

    /**
     * Draws on all five fields that equals compares, counting a null displayName as 0.
     */
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.index) * 31;
        String str = this.displayName;
        return this.path.hashCode() + DebugFormat.mixBoolean(IteratorExceptions.combineHash(this.value, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.isRawConfig);
    }

    public final String toString() {
        return IteratorExceptions.finish(new StringBuilder("JamanCandidate(index=").append(this.index).append(", displayName=").append(this.displayName).append(", value=").append(this.value).append(", isRawConfig=").append(this.isRawConfig).append(", path="), this.path, ")");
    }
}
