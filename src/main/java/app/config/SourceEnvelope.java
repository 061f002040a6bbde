/*
 * Pairs a config format and an optional selected tag with document bytes and their SHA-256 text.
 * One constructor wraps raw bytes in a new SourceDocumentBytes, and the other reuses an existing
 * one. Both copy its sha256Text into sha256. equals checks format, tag, digest text and bytes, and
 * hashCode folds format, tag, sha256 and the bytes.
 */
package app.config;

import app.common.IteratorExceptions;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SourceEnvelope {
    public final ConfigFormat format;
    public final SourceDocumentBytes document;
    public final String selectedTag;
    public final String sha256;

    public SourceEnvelope(ConfigFormat format, byte[] bytes, String selectedTag) {
        // Only this constructor checks format for null, while the other constructor checks no
        // argument.
        Intrinsics.checkNotNullParameter(format, "format");
        SourceDocumentBytes sourceDocumentBytes = new SourceDocumentBytes(bytes);
        this.format = format;
        this.document = sourceDocumentBytes;
        this.selectedTag = selectedTag;
        this.sha256 = sourceDocumentBytes.sha256Text;
    }

    /**
     * The argument order here is tag, document, format, the reverse of the first constructor.
     */
    public SourceEnvelope(String selectedTag, SourceDocumentBytes document, ConfigFormat format) {
        this.format = format;
        this.document = document;
        this.selectedTag = selectedTag;
        this.sha256 = document.sha256Text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceEnvelope)) {
            return false;
        }
        SourceEnvelope sourceEnvelope = (SourceEnvelope) other;
        if (this.format != sourceEnvelope.format) {
            return false;
        }
        String tag = this.selectedTag;
        String otherTag = sourceEnvelope.selectedTag;
        // A null tag equals only another null tag.
        if (tag == null) {
            if (otherTag != null) {
                return false;
            }
        } else if (otherTag == null || !tag.equals(otherTag)) {
            return false;
        }
        // sha256 is derived from the bytes, so checking it first can reject different documents
        // before the array comparison.
        if (!Intrinsics.areEqual(this.sha256, sourceEnvelope.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, sourceEnvelope.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tagHash;
        // The format hash is scaled by 31, the tag hash is added (0 if null), and the sum is
        // scaled by 31 again.
        int formatHash = this.format.hashCode() * 31;
        String tag = this.selectedTag;
        if (tag == null) {
            tagHash = 0;
        } else {
            tagHash = tag.hashCode();
        }
        // Here mixStringHash receives multiplier 961, which is 31 squared, instead of 31.
        // Arrays.hashCode of the bytes is then added, the same number SourceDocumentBytes.hashCode
        // returns.
        return Arrays.hashCode(this.document.bytes) + IteratorExceptions.mixStringHash(this.sha256, (formatHash + tagHash) * 31, 961);
    }

    @Override
    public final String toString() {
        // The format and digest text are shown, and the tag and raw bytes are hidden.
        return "SourceEnvelope(format=" + this.format + ", selectedTag=<redacted>, bytes=<redacted>, sha256=" + this.sha256 + ")";
    }
}
