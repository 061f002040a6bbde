package app.source;

import app.outbound.DocumentKind;
import java.util.Arrays;

/**
 * One document handed to SourceParser.parseDocument: its bytes, the Content-Type it came with (if
 * any) and the document kind a profile envelope declared (if any).
 */
public final class ParseRequest {
    public final byte[] bytes;
    public final String contentType;
    public final DocumentKind kind;

    public ParseRequest(byte[] bytes, String contentType, DocumentKind kind) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.contentType = contentType;
        this.kind = kind;
    }

    /** Bits of defaults: 2 leaves out the content type, 4 the declared kind. */
    public ParseRequest(byte[] bytes, String contentType, DocumentKind kind, int defaults) {
        this(bytes, (defaults & 2) != 0 ? null : contentType, (defaults & 4) != 0 ? null : kind);
    }

    @Override
    public final String toString() {
        return "ParseRequest(size=" + this.bytes.length + ", contentType=" + this.contentType + ", kind=" + this.kind + ", bytes=<redacted>)";
    }
}
