/*
 * Value holder for a provider background image: its url, an expected sha256, its pixel size, a
 * focal point and a scrim level. equals compares the floats with Float.compare, so NaN equals NaN
 * and 0.0f differs from -0.0f. hashCode uses Float.hashCode, which agrees with that.
 */
package app.cache;

import app.core.DebugFormat;
import formatting.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderBackground {
    public final float focalX;
    public final float focalY;
    public final int height;
    public final float scrim;
    public final String sha256;
    public final String url;
    public final int width;

    /**
     * No argument is checked or clamped, so values are kept exactly as given.
     */
    public ProviderBackground(String str, String str2, int i, int i2, float f, float f2, float f3) {
        this.url = str;
        this.sha256 = str2;
        this.width = i;
        this.height = i2;
        this.focalX = f;
        this.focalY = f2;
        this.scrim = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderBackground)) {
            return false;
        }
        ProviderBackground providerBackground = (ProviderBackground) obj;
        // url and sha256 are compared null-safely, the ints with == and the floats bit-wise
        // through Float.compare.
        return Intrinsics.areEqual(this.url, providerBackground.url) && Intrinsics.areEqual(this.sha256, providerBackground.sha256) && this.width == providerBackground.width && this.height == providerBackground.height && Float.compare(this.focalX, providerBackground.focalX) == 0 && Float.compare(this.focalY, providerBackground.focalY) == 0 && Float.compare(this.scrim, providerBackground.scrim) == 0;
    }

    public final int hashCode() {
        // Combines url, sha256, width, height, focalX, focalY and scrim in that order with factor
        // 31, through the DebugFormat and IteratorExceptions helpers, and adds scrim's hash last.
        // url.hashCode is called directly, so url must be non-null for hashing.
        return Float.hashCode(this.scrim) + DebugFormat.combineFloat(this.focalY, DebugFormat.combineFloat(this.focalX, DebugFormat.combineInt(this.height, DebugFormat.combineInt(this.width, IteratorExceptions.combineString(this.sha256, this.url.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderBackground(url=");
        sb.append(this.url);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", focalX=");
        sb.append(this.focalX);
        sb.append(", focalY=");
        sb.append(this.focalY);
        sb.append(", scrim=");
        sb.append(this.scrim);
        sb.append(")");
        return sb.toString();
    }
}
