package app.camera.compat;

import app.config.CanonicalProfile;
import app.config.ConfigFormat;
import app.config.FinalMaskSpec;
import app.config.ProviderGraph;
import app.config.RoutePolicy;
import app.config.SourceDocumentBytes;
import app.config.SourceEnvelope;
import app.config.TaggedOutbound;
import app.outbound.NormalizationException;
import app.share.DirectLinks;
import app.share.NormalizedDirectProfile;
import java.util.Collections;

/**
 * R8 merged several small holders into this class; the first constructor argument tells them
 * apart. Kind 5 is the profile assembler that every document converter calls: it reads one share
 * link and builds the canonical profile around it. Kind 2 carries the stream descriptor built by
 * ResponseUtils.buildOutbound.
 */
public final class CameraCompatHolder {
    public final int kind;
    public final Object value;

    public CameraCompatHolder(int kind, byte unused) {
        this.kind = kind;
        this.value = null;
    }

    public CameraCompatHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds the canonical profile of one link found in a document. The link is parsed by its own
     * scheme; the profile's source is the whole document in the given format, with the entry's id as
     * the selected tag, so that a profile envelope made from it selects this entry again. The name
     * is the entry's display name, or its id when the entry has none.
     *
     * @throws NormalizationException when the link is not a supported, well-formed profile
     */
    public final CanonicalProfile createImportedProfile(String link, SourceDocumentBytes document, ConfigFormat format, String id, int index, String name)
            throws NormalizationException {
        NormalizedDirectProfile parsed = DirectLinks.parse(link.trim());
        FinalMaskSpec finalMask = parsed.finalMask;
        TaggedOutbound root = new TaggedOutbound(parsed.endpoint, parsed.outbound, parsed.stream, parsed.security, finalMask);
        String displayName = name != null && !name.trim().isEmpty() ? name.trim() : id;
        RoutePolicy routing = new RoutePolicy(Collections.emptyList(), "proxy");
        ProviderGraph graph = new ProviderGraph(Collections.emptyList(), null, null, null, null, 244);
        SourceEnvelope source = new SourceEnvelope(id, document, format);
        return new CanonicalProfile(id, displayName, root, parsed.dns, routing, graph, Collections.emptyList(), source);
    }
}
