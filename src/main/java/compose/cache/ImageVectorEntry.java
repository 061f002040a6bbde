/*
 * Immutable pair of an ErrorSink, kept in the field named imageVector, and an int configFlags.
 * equals compares the sink null-safely and the flags by value, and hashCode is the sink hash times
 * 31 plus the flags hash.
 */
package compose.cache;

import app.vector.ErrorSink;

import common.IteratorExceptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final ErrorSink imageVector;
    public final int configFlags;

    /**
     * Neither argument is checked; a null sink is accepted here but makes hashCode throw
     * NullPointerException.
     */
    public ImageVectorEntry(ErrorSink errorSink, int i) {
        this.imageVector = errorSink;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        return Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return IteratorExceptions.appendIntEnd(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
