package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full option set for the XHTTP transport. Only mode and headers are null-checked, and the
 * constructor throws if either is null.
 */
public final class XhttpOptions {
    public final String host;
    public final String path;
    public final XhttpMode mode;
    public final List headers;
    public final LastSelectedContinuation sessionPlacement;
    public final String sessionKey;
    public final LastSelectedContinuation seqPlacement;
    public final String seqKey;
    public final IntRangeSpec xPaddingBytes;
    public final boolean noGrpcHeader;
    public final String uplinkDataKey;
    public final String uplinkHttpMethod;
    public final UplinkDataPlacement uplinkDataPlacement;
    public final XPaddingMethod xPaddingMethod;
    public final XPaddingPlacement xPaddingPlacement;
    public final StreamUpMode streamUpMode;
    public final String xPaddingKey;
    public final IntRangeSpec scMaxEachPostBytes;
    public final boolean noSSEHeader;
    public final boolean keepAlive;
    public final IntRangeSpec scMinPostsIntervalMs;
    public final IntRangeSpec scMaxBufferedPosts;
    public final Long maxUploadSize;
    public final IntRangeSpec uploadRange;
    public final Integer uplinkPort;
    public final XmuxSettings xmux;
    public final XhttpDownloadSettings downloadSettings;
    public final XhttpExtra extra;

    /**
     * The headers list reference is stored as passed. Later changes to that list show up in equals
     * and hashCode.
     */
    public XhttpOptions(String str, String str2, XhttpMode xhttpMode, List list, LastSelectedContinuation lastSelectedContinuation, String str3, LastSelectedContinuation lastSelectedContinuation2, String str4, IntRangeSpec intRangeSpec, boolean z, String str5, String str6, UplinkDataPlacement uplinkDataPlacement, XPaddingMethod xPaddingMethod, XPaddingPlacement xPaddingPlacement, StreamUpMode streamUpMode, String str7, IntRangeSpec intRangeSpec2, boolean z2, boolean z3, IntRangeSpec intRangeSpec3, IntRangeSpec intRangeSpec4, Long l, IntRangeSpec intRangeSpec5, Integer num, XmuxSettings xmuxSettings, XhttpDownloadSettings xhttpDownloadSettings, XhttpExtra xhttpExtra) {
        Intrinsics.checkNotNullParameter(xhttpMode, "mode");
        Intrinsics.checkNotNullParameter(list, "headers");
        this.host = str;
        this.path = str2;
        this.mode = xhttpMode;
        this.headers = list;
        this.sessionPlacement = lastSelectedContinuation;
        this.sessionKey = str3;
        this.seqPlacement = lastSelectedContinuation2;
        this.seqKey = str4;
        this.xPaddingBytes = intRangeSpec;
        this.noGrpcHeader = z;
        this.uplinkDataKey = str5;
        this.uplinkHttpMethod = str6;
        this.uplinkDataPlacement = uplinkDataPlacement;
        this.xPaddingMethod = xPaddingMethod;
        this.xPaddingPlacement = xPaddingPlacement;
        this.streamUpMode = streamUpMode;
        this.xPaddingKey = str7;
        this.scMaxEachPostBytes = intRangeSpec2;
        this.noSSEHeader = z2;
        this.keepAlive = z3;
        this.scMinPostsIntervalMs = intRangeSpec3;
        this.scMaxBufferedPosts = intRangeSpec4;
        this.maxUploadSize = l;
        this.uploadRange = intRangeSpec5;
        this.uplinkPort = num;
        this.xmux = xmuxSettings;
        this.downloadSettings = xhttpDownloadSettings;
        this.extra = xhttpExtra;
    }

    /**
     * Mask bits follow parameter position: 0x1 is host, 0x2 is path, and 0x2000000 (1 << 25) is
     * xmux, the 26th field. A set bit keeps the source's value; a clear bit takes the argument.
     * headers, downloadSettings and extra have no bit and always come from the arguments. All
     * remaining fields are always copied from the source.
     */
    public static XhttpOptions copy$default(XhttpOptions xhttpOptions, String str, String str2, List list, XmuxSettings xmuxSettings, XhttpDownloadSettings xhttpDownloadSettings, XhttpExtra xhttpExtra, int i) {
        String str3 = (i & 1) != 0 ? xhttpOptions.host : str;
        String str4 = (i & 2) != 0 ? xhttpOptions.path : str2;
        XhttpMode xhttpMode = xhttpOptions.mode;
        LastSelectedContinuation lastSelectedContinuation = xhttpOptions.sessionPlacement;
        String str5 = xhttpOptions.sessionKey;
        LastSelectedContinuation lastSelectedContinuation2 = xhttpOptions.seqPlacement;
        String str6 = xhttpOptions.seqKey;
        IntRangeSpec intRangeSpec = xhttpOptions.xPaddingBytes;
        boolean z = xhttpOptions.noGrpcHeader;
        String str7 = xhttpOptions.uplinkDataKey;
        String str8 = xhttpOptions.uplinkHttpMethod;
        UplinkDataPlacement uplinkDataPlacement = xhttpOptions.uplinkDataPlacement;
        XPaddingMethod xPaddingMethod = xhttpOptions.xPaddingMethod;
        XPaddingPlacement xPaddingPlacement = xhttpOptions.xPaddingPlacement;
        StreamUpMode streamUpMode = xhttpOptions.streamUpMode;
        String str9 = xhttpOptions.xPaddingKey;
        IntRangeSpec intRangeSpec2 = xhttpOptions.scMaxEachPostBytes;
        boolean z2 = xhttpOptions.noSSEHeader;
        boolean z3 = xhttpOptions.keepAlive;
        IntRangeSpec intRangeSpec3 = xhttpOptions.scMinPostsIntervalMs;
        IntRangeSpec intRangeSpec4 = xhttpOptions.scMaxBufferedPosts;
        Long l = xhttpOptions.maxUploadSize;
        IntRangeSpec intRangeSpec5 = xhttpOptions.uploadRange;
        Integer num = xhttpOptions.uplinkPort;
        XmuxSettings xmuxSettings2 = (i & 0x2000000) != 0 ? xhttpOptions.xmux : xmuxSettings;
        xhttpOptions.getClass();
        Intrinsics.checkNotNullParameter(xhttpMode, "mode");
        // The headers argument is checked by the constructor, so passing a null list throws here.
        return new XhttpOptions(str3, str4, xhttpMode, list, lastSelectedContinuation, str5, lastSelectedContinuation2, str6, intRangeSpec, z, str7, str8, uplinkDataPlacement, xPaddingMethod, xPaddingPlacement, streamUpMode, str9, intRangeSpec2, z2, z3, intRangeSpec3, intRangeSpec4, l, intRangeSpec5, num, xmuxSettings2, xhttpDownloadSettings, xhttpExtra);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XhttpOptions)) {
            return false;
        }
        XhttpOptions xhttpOptions = (XhttpOptions) obj;
        // Placement, method and mode fields are compared by identity (==). headers uses List
        // equality, so both element order and element values count. Every other field uses a
        // null-tolerant equals.
        return Intrinsics.areEqual(this.host, xhttpOptions.host) && Intrinsics.areEqual(this.path, xhttpOptions.path) && this.mode == xhttpOptions.mode && Intrinsics.areEqual(this.headers, xhttpOptions.headers) && this.sessionPlacement == xhttpOptions.sessionPlacement && Intrinsics.areEqual(this.sessionKey, xhttpOptions.sessionKey) && this.seqPlacement == xhttpOptions.seqPlacement && Intrinsics.areEqual(this.seqKey, xhttpOptions.seqKey) && Intrinsics.areEqual(this.xPaddingBytes, xhttpOptions.xPaddingBytes) && this.noGrpcHeader == xhttpOptions.noGrpcHeader && Intrinsics.areEqual(this.uplinkDataKey, xhttpOptions.uplinkDataKey) && Intrinsics.areEqual(this.uplinkHttpMethod, xhttpOptions.uplinkHttpMethod) && this.uplinkDataPlacement == xhttpOptions.uplinkDataPlacement && this.xPaddingMethod == xhttpOptions.xPaddingMethod && this.xPaddingPlacement == xhttpOptions.xPaddingPlacement && this.streamUpMode == xhttpOptions.streamUpMode && Intrinsics.areEqual(this.xPaddingKey, xhttpOptions.xPaddingKey) && Intrinsics.areEqual(this.scMaxEachPostBytes, xhttpOptions.scMaxEachPostBytes) && this.noSSEHeader == xhttpOptions.noSSEHeader && this.keepAlive == xhttpOptions.keepAlive && Intrinsics.areEqual(this.scMinPostsIntervalMs, xhttpOptions.scMinPostsIntervalMs) && Intrinsics.areEqual(this.scMaxBufferedPosts, xhttpOptions.scMaxBufferedPosts) && Intrinsics.areEqual(this.maxUploadSize, xhttpOptions.maxUploadSize) && Intrinsics.areEqual(this.uploadRange, xhttpOptions.uploadRange) && Intrinsics.areEqual(this.uplinkPort, xhttpOptions.uplinkPort) && Intrinsics.areEqual(this.xmux, xhttpOptions.xmux) && Intrinsics.areEqual(this.downloadSettings, xhttpOptions.downloadSettings) && Intrinsics.areEqual(this.extra, xhttpOptions.extra);
    }

    public final int hashCode() {
        // Hashes the same 28 fields equals compares, in declaration order, multiplying by 31
        // between them. A null optional field adds 0. Any new field must go into both methods so
        // that equal options keep hashing alike.
        int hashCode = this.host.hashCode() * 31;
        String str = this.path;
        int hashCode2 = (this.mode.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        List list = this.headers;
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
        int m2 = ((hashCode6 + (intRangeSpec == null ? 0 : intRangeSpec.hashCode())) * 31 + Boolean.hashCode(this.noGrpcHeader)) * 31;
        String str4 = this.uplinkDataKey;
        int hashCode7 = (m2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.uplinkHttpMethod;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        UplinkDataPlacement uplinkDataPlacement = this.uplinkDataPlacement;
        int hashCode9 = (hashCode8 + (uplinkDataPlacement == null ? 0 : uplinkDataPlacement.hashCode())) * 31;
        XPaddingMethod xPaddingMethod = this.xPaddingMethod;
        int hashCode10 = (hashCode9 + (xPaddingMethod == null ? 0 : xPaddingMethod.hashCode())) * 31;
        XPaddingPlacement xPaddingPlacement = this.xPaddingPlacement;
        int hashCode11 = (hashCode10 + (xPaddingPlacement == null ? 0 : xPaddingPlacement.hashCode())) * 31;
        StreamUpMode streamUpMode = this.streamUpMode;
        int hashCode12 = (hashCode11 + (streamUpMode == null ? 0 : streamUpMode.hashCode())) * 31;
        String str6 = this.xPaddingKey;
        int hashCode13 = (hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        IntRangeSpec intRangeSpec2 = this.scMaxEachPostBytes;
        int m3 = ((((hashCode13 + (intRangeSpec2 == null ? 0 : intRangeSpec2.hashCode())) * 31 + Boolean.hashCode(this.noSSEHeader)) * 31) + Boolean.hashCode(this.keepAlive)) * 31;
        IntRangeSpec intRangeSpec3 = this.scMinPostsIntervalMs;
        int hashCode14 = (m3 + (intRangeSpec3 == null ? 0 : intRangeSpec3.hashCode())) * 31;
        IntRangeSpec intRangeSpec4 = this.scMaxBufferedPosts;
        int hashCode15 = (hashCode14 + (intRangeSpec4 == null ? 0 : intRangeSpec4.hashCode())) * 31;
        Long l = this.maxUploadSize;
        int hashCode16 = (hashCode15 + (l == null ? 0 : l.hashCode())) * 31;
        IntRangeSpec intRangeSpec5 = this.uploadRange;
        int hashCode17 = (hashCode16 + (intRangeSpec5 == null ? 0 : intRangeSpec5.hashCode())) * 31;
        Integer num = this.uplinkPort;
        int hashCode18 = (hashCode17 + (num == null ? 0 : num.hashCode())) * 31;
        XmuxSettings xmuxSettings = this.xmux;
        int hashCode19 = (hashCode18 + (xmuxSettings == null ? 0 : xmuxSettings.hashCode())) * 31;
        XhttpDownloadSettings xhttpDownloadSettings = this.downloadSettings;
        int hashCode20 = (hashCode19 + (xhttpDownloadSettings == null ? 0 : xhttpDownloadSettings.hashCode())) * 31;
        XhttpExtra xhttpExtra = this.extra;
        return hashCode20 + (xhttpExtra != null ? xhttpExtra.hashCode() : 0);
    }

    public final String toString() {
        // Only mode is printed. Host, path, keys, padding and nested settings are left out of the
        // text.
        return "XhttpOptions(mode=" + this.mode + ", details=<redacted>)";
    }
}
