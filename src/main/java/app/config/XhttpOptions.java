/*
 * Immutable bundle of twenty-eight transport settings, of which only mode and headers must be
 * non-null. Nested XmuxSettings, XhttpDownloadSettings and XhttpExtra objects hang off it, and
 * XhttpExtra holds another XhttpOptions, so equality and hashing recurse through that chain. A
 * copy helper rebuilds an instance, replacing path, host and xmux under mask control and always
 * taking new headers, download settings and extra. equals and hashCode walk every field in
 * declaration order, while toString exposes only the mode.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class XhttpOptions {
    public final String path;
    public final String host;
    /**
     * Required by the constructor and compared by reference in equals, so hashCode can call it
     * without a null check.
     */
    public final XhttpMode mode;
    /**
     * Required by the constructor, compared with List equality, so element order counts, and
     * hashed without a null check.
     */
    public final List headers;
    /**
     * Both placement fields are compared by reference (==), not through Intrinsics.areEqual.
     */
    public final LastSelectedContinuation sessionPlacement;
    public final String sessionKey;
    public final LastSelectedContinuation seqPlacement;
    public final String seqKey;
    public final IntRangeSpec xPaddingBytes;
    /**
     * The five boolean fields are primitives, so they are never null. Each is hashed as 1231 when
     * true or 1237 when false.
     */
    public final boolean xPaddingObfsMode;
    public final String xPaddingKey;
    public final String xPaddingHeader;
    /**
     * The padding placement, padding method, uplink method and uplink data placement are all
     * compared by reference in equals.
     */
    public final XPaddingPlacement xPaddingPlacement;
    public final XPaddingMethod xPaddingMethod;
    public final HttpMethod uplinkHttpMethod;
    public final DataPlacement uplinkDataPlacement;
    public final String uplinkDataKey;
    public final IntRangeSpec uplinkChunkSize;
    public final boolean noGrpcHeader;
    public final boolean noSseHeader;
    public final IntRangeSpec scMaxEachPostBytes;
    public final IntRangeSpec scMinPostsIntervalMs;
    /**
     * The only Long among the fields; it is nullable and hashes as 0 when unset.
     */
    public final Long scMaxBufferedPosts;
    public final IntRangeSpec scStreamUpServerSecs;
    public final Integer serverMaxHeaderBytes;
    public final XmuxSettings xmux;
    /**
     * Nested settings that carry their own required address, stream and security values, and any
     * null here hashes as 0.
     */
    public final XhttpDownloadSettings downloadSettings;
    /**
     * Holds another XhttpOptions, so comparing or hashing this field repeats the whole process for
     * that nested instance.
     */
    public final XhttpExtra extra;

    /**
     * Only mode and headers are checked, and either one being null throws before any field is set.
     * Every other reference may be null and is stored as given.
     */
    public XhttpOptions(String str, String str2, XhttpMode xhttpMode, List list, LastSelectedContinuation lastSelectedContinuation, String str3, LastSelectedContinuation lastSelectedContinuation2, String str4, IntRangeSpec intRangeSpec, boolean z, String str5, String str6, XPaddingPlacement xPaddingPlacement, XPaddingMethod xPaddingMethod, HttpMethod uplinkHttpMethod, DataPlacement uplinkDataPlacement, String str7, IntRangeSpec intRangeSpec2, boolean z2, boolean z3, IntRangeSpec intRangeSpec3, IntRangeSpec intRangeSpec4, Long l, IntRangeSpec intRangeSpec5, Integer num, XmuxSettings xmuxSettings, XhttpDownloadSettings xhttpDownloadSettings, XhttpExtra xhttpExtra) {
        Intrinsics.checkNotNullParameter(xhttpMode, "mode");
        Intrinsics.checkNotNullParameter(list, "headers");
        this.path = str;
        this.host = str2;
        this.mode = xhttpMode;
        this.headers = list;
        this.sessionPlacement = lastSelectedContinuation;
        this.sessionKey = str3;
        this.seqPlacement = lastSelectedContinuation2;
        this.seqKey = str4;
        this.xPaddingBytes = intRangeSpec;
        this.xPaddingObfsMode = z;
        this.xPaddingKey = str5;
        this.xPaddingHeader = str6;
        this.xPaddingPlacement = xPaddingPlacement;
        this.xPaddingMethod = xPaddingMethod;
        this.uplinkHttpMethod = uplinkHttpMethod;
        this.uplinkDataPlacement = uplinkDataPlacement;
        this.uplinkDataKey = str7;
        this.uplinkChunkSize = intRangeSpec2;
        this.noGrpcHeader = z2;
        this.noSseHeader = z3;
        this.scMaxEachPostBytes = intRangeSpec3;
        this.scMinPostsIntervalMs = intRangeSpec4;
        this.scMaxBufferedPosts = l;
        this.scStreamUpServerSecs = intRangeSpec5;
        this.serverMaxHeaderBytes = num;
        this.xmux = xmuxSettings;
        this.downloadSettings = xhttpDownloadSettings;
        this.extra = xhttpExtra;
    }

    /**
     * Mask bits follow parameter position: 0x1 is path, 0x2 is host, and 0x2000000 (1 << 25) is
     * xmux, the 26th field. A set bit keeps the source's value; a clear bit takes the argument.
     * headers, downloadSettings and extra have no bit and always come from the arguments. All
     * remaining fields are always copied from the source.
     */
    public static XhttpOptions copy$default(XhttpOptions xhttpOptions, String str, String str2, List list, XmuxSettings xmuxSettings, XhttpDownloadSettings xhttpDownloadSettings, XhttpExtra xhttpExtra, int i) {
        // Example: mask 0x3 keeps both path and host from the source, while mask 0 takes both
        // arguments even when they are null.
        String str3 = (i & 1) != 0 ? xhttpOptions.path : str;
        String str4 = (i & 2) != 0 ? xhttpOptions.host : str2;
        XhttpMode xhttpMode = xhttpOptions.mode;
        LastSelectedContinuation lastSelectedContinuation = xhttpOptions.sessionPlacement;
        String str5 = xhttpOptions.sessionKey;
        LastSelectedContinuation lastSelectedContinuation2 = xhttpOptions.seqPlacement;
        String str6 = xhttpOptions.seqKey;
        IntRangeSpec intRangeSpec = xhttpOptions.xPaddingBytes;
        boolean z = xhttpOptions.xPaddingObfsMode;
        String str7 = xhttpOptions.xPaddingKey;
        String str8 = xhttpOptions.xPaddingHeader;
        XPaddingPlacement xPaddingPlacement = xhttpOptions.xPaddingPlacement;
        XPaddingMethod xPaddingMethod = xhttpOptions.xPaddingMethod;
        HttpMethod uplinkHttpMethod = xhttpOptions.uplinkHttpMethod;
        DataPlacement uplinkDataPlacement = xhttpOptions.uplinkDataPlacement;
        String str9 = xhttpOptions.uplinkDataKey;
        IntRangeSpec intRangeSpec2 = xhttpOptions.uplinkChunkSize;
        boolean z2 = xhttpOptions.noGrpcHeader;
        boolean z3 = xhttpOptions.noSseHeader;
        IntRangeSpec intRangeSpec3 = xhttpOptions.scMaxEachPostBytes;
        IntRangeSpec intRangeSpec4 = xhttpOptions.scMinPostsIntervalMs;
        Long l = xhttpOptions.scMaxBufferedPosts;
        IntRangeSpec intRangeSpec5 = xhttpOptions.scStreamUpServerSecs;
        Integer num = xhttpOptions.serverMaxHeaderBytes;
        // Only the xmux bit is tested here, so bits 3 to 25 have no effect on the fields copied in
        // between.
        XmuxSettings xmuxSettings2 = (i & 0x2000000) != 0 ? xhttpOptions.xmux : xmuxSettings;
        xhttpOptions.getClass();
        // The mode came from an already built source, so this check passes whenever the source was
        // built through the constructor.
        Intrinsics.checkNotNullParameter(xhttpMode, "mode");
        // headers goes straight from the argument to the constructor, which throws when it is
        // null.
        return new XhttpOptions(str3, str4, xhttpMode, list, lastSelectedContinuation, str5, lastSelectedContinuation2, str6, intRangeSpec, z, str7, str8, xPaddingPlacement, xPaddingMethod, uplinkHttpMethod, uplinkDataPlacement, str9, intRangeSpec2, z2, z3, intRangeSpec3, intRangeSpec4, l, intRangeSpec5, num, xmuxSettings2, xhttpDownloadSettings, xhttpExtra);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XhttpOptions)) {
            return false;
        }
        XhttpOptions xhttpOptions = (XhttpOptions) obj;
        // The chain stops at the first mismatch. Enum-like fields use ==, and everything else uses
        // null-safe Intrinsics.areEqual, including the nested xmux, downloadSettings and extra
        // objects.
        return Intrinsics.areEqual(this.path, xhttpOptions.path) && Intrinsics.areEqual(this.host, xhttpOptions.host) && this.mode == xhttpOptions.mode && Intrinsics.areEqual(this.headers, xhttpOptions.headers) && this.sessionPlacement == xhttpOptions.sessionPlacement && Intrinsics.areEqual(this.sessionKey, xhttpOptions.sessionKey) && this.seqPlacement == xhttpOptions.seqPlacement && Intrinsics.areEqual(this.seqKey, xhttpOptions.seqKey) && Intrinsics.areEqual(this.xPaddingBytes, xhttpOptions.xPaddingBytes) && this.xPaddingObfsMode == xhttpOptions.xPaddingObfsMode && Intrinsics.areEqual(this.xPaddingKey, xhttpOptions.xPaddingKey) && Intrinsics.areEqual(this.xPaddingHeader, xhttpOptions.xPaddingHeader) && this.xPaddingPlacement == xhttpOptions.xPaddingPlacement && this.xPaddingMethod == xhttpOptions.xPaddingMethod && this.uplinkHttpMethod == xhttpOptions.uplinkHttpMethod && this.uplinkDataPlacement == xhttpOptions.uplinkDataPlacement && Intrinsics.areEqual(this.uplinkDataKey, xhttpOptions.uplinkDataKey) && Intrinsics.areEqual(this.uplinkChunkSize, xhttpOptions.uplinkChunkSize) && this.noGrpcHeader == xhttpOptions.noGrpcHeader && this.noSseHeader == xhttpOptions.noSseHeader && Intrinsics.areEqual(this.scMaxEachPostBytes, xhttpOptions.scMaxEachPostBytes) && Intrinsics.areEqual(this.scMinPostsIntervalMs, xhttpOptions.scMinPostsIntervalMs) && Intrinsics.areEqual(this.scMaxBufferedPosts, xhttpOptions.scMaxBufferedPosts) && Intrinsics.areEqual(this.scStreamUpServerSecs, xhttpOptions.scStreamUpServerSecs) && Intrinsics.areEqual(this.serverMaxHeaderBytes, xhttpOptions.serverMaxHeaderBytes) && Intrinsics.areEqual(this.xmux, xhttpOptions.xmux) && Intrinsics.areEqual(this.downloadSettings, xhttpOptions.downloadSettings) && Intrinsics.areEqual(this.extra, xhttpOptions.extra);
    }

    public final int hashCode() {
        // Starts the base-31 polynomial; a null path contributes 0, so the value begins at 0 and
        // becomes 0*31.
        int hashCode = (this.path == null ? 0 : this.path.hashCode()) * 31;
        String str = this.host;
        // mode is added without a null check, relying on the constructor's guarantee; a null host
        // still contributes 0.
        int hashCode2 = (this.mode.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        List list = this.headers;
        // headers is hashed directly, and List.hashCode depends on the elements and their order.
        int m = (hashCode2 + list.hashCode()) * 31;
        LastSelectedContinuation lastSelectedContinuation = this.sessionPlacement;
        int hashCode3 = (m + (lastSelectedContinuation == null ? 0 : lastSelectedContinuation.hashCode())) * 31;
        String str2 = this.sessionKey;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LastSelectedContinuation lastSelectedContinuation2 = this.seqPlacement;
        int hashCode5 = (hashCode4 + (lastSelectedContinuation2 == null ? 0 : lastSelectedContinuation2.hashCode())) * 31;
        String str3 = this.seqKey;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        IntRangeSpec intRangeSpec = this.xPaddingBytes;
        // The first boolean slot; it adds 1231 or 1237 between two multiplications by 31.
        int m2 = ((hashCode6 + (intRangeSpec == null ? 0 : intRangeSpec.hashCode())) * 31 + Boolean.hashCode(this.xPaddingObfsMode)) * 31;
        String str4 = this.xPaddingKey;
        int hashCode7 = (m2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.xPaddingHeader;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        XPaddingPlacement xPaddingPlacement = this.xPaddingPlacement;
        int hashCode9 = (hashCode8 + (xPaddingPlacement == null ? 0 : xPaddingPlacement.hashCode())) * 31;
        XPaddingMethod xPaddingMethod = this.xPaddingMethod;
        int hashCode10 = (hashCode9 + (xPaddingMethod == null ? 0 : xPaddingMethod.hashCode())) * 31;
        HttpMethod uplinkHttpMethod = this.uplinkHttpMethod;
        int hashCode11 = (hashCode10 + (uplinkHttpMethod == null ? 0 : uplinkHttpMethod.hashCode())) * 31;
        DataPlacement uplinkDataPlacement = this.uplinkDataPlacement;
        int hashCode12 = (hashCode11 + (uplinkDataPlacement == null ? 0 : uplinkDataPlacement.hashCode())) * 31;
        String str6 = this.uplinkDataKey;
        int hashCode13 = (hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        IntRangeSpec intRangeSpec2 = this.uplinkChunkSize;
        // Two boolean slots in a row: noGrpcHeader first, then noSseHeader, each followed by a
        // multiplication by 31.
        int m3 = ((((hashCode13 + (intRangeSpec2 == null ? 0 : intRangeSpec2.hashCode())) * 31 + Boolean.hashCode(this.noGrpcHeader)) * 31) + Boolean.hashCode(this.noSseHeader)) * 31;
        IntRangeSpec intRangeSpec3 = this.scMaxEachPostBytes;
        int hashCode14 = (m3 + (intRangeSpec3 == null ? 0 : intRangeSpec3.hashCode())) * 31;
        IntRangeSpec intRangeSpec4 = this.scMinPostsIntervalMs;
        int hashCode15 = (hashCode14 + (intRangeSpec4 == null ? 0 : intRangeSpec4.hashCode())) * 31;
        Long l = this.scMaxBufferedPosts;
        int hashCode16 = (hashCode15 + (l == null ? 0 : l.hashCode())) * 31;
        IntRangeSpec intRangeSpec5 = this.scStreamUpServerSecs;
        int hashCode17 = (hashCode16 + (intRangeSpec5 == null ? 0 : intRangeSpec5.hashCode())) * 31;
        Integer num = this.serverMaxHeaderBytes;
        int hashCode18 = (hashCode17 + (num == null ? 0 : num.hashCode())) * 31;
        XmuxSettings xmuxSettings = this.xmux;
        // A nested XmuxSettings adds the polynomial of its six fields, or 0 when absent.
        int hashCode19 = (hashCode18 + (xmuxSettings == null ? 0 : xmuxSettings.hashCode())) * 31;
        XhttpDownloadSettings xhttpDownloadSettings = this.downloadSettings;
        int hashCode20 = (hashCode19 + (xhttpDownloadSettings == null ? 0 : xhttpDownloadSettings.hashCode())) * 31;
        XhttpExtra xhttpExtra = this.extra;
        // extra's hash includes its nested options' hash, so the total reflects every options
        // object down the chain; a null extra adds 0.
        return hashCode20 + (xhttpExtra != null ? xhttpExtra.hashCode() : 0);
    }

    public final String toString() {
        // Only mode is printed. Host, host, keys, padding and nested settings are left out of the
        // text.
        return "XhttpOptions(mode=" + this.mode + ", details=<redacted>)";
    }
}
