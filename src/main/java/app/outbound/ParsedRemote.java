/*
 * Holds a CanonicalProfile together with an original index and an original tag. equals compares
 * all three fields, the index by value and the other two null-safely.
 */
package app.outbound;

import app.config.CanonicalProfile;

import common.IteratorExceptions;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedRemote {
    public final int originalIndex;
    public final String originalTag;
    public final CanonicalProfile profile;

    /**
     * There are no null checks here, but profile must still be non-null before hashCode is called,
     * since hashCode dereferences it.
     */
    public ParsedRemote(int i, String str, CanonicalProfile canonicalProfile) {
        this.originalIndex = i;
        this.originalTag = str;
        this.profile = canonicalProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedRemote)) {
            return false;
        }
        ParsedRemote parsedRemote = (ParsedRemote) obj;
        return this.originalIndex == parsedRemote.originalIndex && Intrinsics.areEqual(this.originalTag, parsedRemote.originalTag) && Intrinsics.areEqual(this.profile, parsedRemote.profile);
    }

    @Override
    public final int hashCode() {
        // The index hash times 31 is combined with the tag by IteratorExceptions.hashWith, then
        // added to the profile hash.
        return this.profile.hashCode() + IteratorExceptions.hashWith(this.originalTag, Integer.hashCode(this.originalIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParsedRemote(originalIndex=" + this.originalIndex + ", originalTag=" + this.originalTag + ", profile=" + this.profile + ')';
    }
}
