/*
 * Writes the xhttpSettings fields of one XhttpOptions into the CanonicalJsonBuilder handed to o.
 * Host, path and mode are written only when includeHostPathMode is true. Each other field is
 * written under a fixed JSON key only when present, after any StreamSettingsBuilder check that
 * applies to it. Enum options become config strings by ordinal position, so the order of their
 * constants matters. The nested xmux, downloadSettings and extra parts are built as separate
 * objects, and the last two go through StreamSettingsBuilder at nestingDepth + 1.
 */
package app.pelverix;

import F.e_2;
import Y3.y_2;

import java.util.List;

import app.config.FinalMaskSpec;
import app.config.IntRangeSpec;
import app.config.LastSelectedContinuation;
import app.config.SecuritySettings;
import app.config.DataPlacement;
import app.config.HttpMethod;
import app.config.XPaddingMethod;
import app.config.XPaddingPlacement;
import app.config.XhttpDownloadSettings;
import app.config.XhttpExtra;
import app.config.XhttpOptions;
import app.config.XmuxSettings;
import app.disclosure.ConfigBuilder;

public final class XhttpSettingsBuilder implements m4.c_2 {
    /**
     * When true, o also writes host, path and mode, and path must then be non-null. The nested
     * extra object is built through buildXhttpSettings with false as its last argument.
     */
    public final boolean includeHostPathMode;
    public final XhttpOptions options;
    public final String path;
    /**
     * Depth of this object among nested configs. downloadSettings and extra are both built one
     * level deeper.
     */
    public final int nestingDepth;

    public XhttpSettingsBuilder(boolean includeHostPathMode, XhttpOptions options, String path, int nestingDepth) {
        this.includeHostPathMode = includeHostPathMode;
        this.options = options;
        this.path = path;
        this.nestingDepth = nestingDepth;
    }

    /**
     * Writes fields into the builder in a fixed order, checking each value before writing it. The
     * argument must be a CanonicalJsonBuilder, or the cast fails with ClassCastException.
     */
    @Override
    public final Object o(Object obj) {
        CanonicalJsonBuilder build = (CanonicalJsonBuilder) obj;
        s4.d_2 portRange = StreamSettingsBuilder.portRange;
        boolean equals = this.includeHostPathMode;
        XhttpOptions xhttpOptions = this.options;
        if (equals) {
            String host = xhttpOptions.host;
            // host is optional. The value written is the one returned by checkServerName, which
            // also receives this field's config path.
            if (host != null) {
                build.putString("host", StreamSettingsBuilder.checkServerName(host, "streamSettings.xhttpSettings.host"));
            }
            String path = this.path;
            // Unlike host, path is required whenever includeHostPathMode is true.
            if (path == null) {
                throw new IllegalStateException("Required value was null.");
            }
            build.putString("path", path);
            String op = null;
            // mode must be non-null here. Ordinals map by position: 0 auto, 1 packet-up, 2
            // stream-up, 3 stream-one. Reordering the XhttpMode constants therefore changes the
            // emitted strings, and any other ordinal reaches the throw.
            switch (xhttpOptions.mode.ordinal()) {
                case 0:
                    op = "auto";
                    break;
                case 1:
                    op = "packet-up";
                    break;
                case 2:
                    op = "stream-up";
                    break;
                case 3:
                    op = "stream-one";
                    break;
                default:
                    throw new e_2(0);
            }

            build.putString("mode", op);
        }
        // An empty headers collection writes no key at all, rather than an empty object.
        if (!xhttpOptions.headers.isEmpty())
            build.put("headers", StreamSettingsBuilder.buildHeaders("streamSettings.xhttpSettings.headers", xhttpOptions.headers));
        IntRangeSpec xPaddingBytes = xhttpOptions.xPaddingBytes;
        if (xPaddingBytes != null) {
            // Only this range passes true as the third argument of parsePortRange; every other
            // range in this method passes false.
            build.put("xPaddingBytes", StreamSettingsBuilder.parsePortRange(xPaddingBytes, "streamSettings.xhttpSettings.xPaddingBytes", true));
        }
        // Boolean options are written only as true, so a false flag leaves its key absent. The
        // same holds for noGrpcHeader and noSseHeader below.
        if (xhttpOptions.xPaddingObfsMode) {
            build.put("xPaddingObfsMode", new CanonicalJsonBoolean(true));
        }
        String xPaddingKey2 = xhttpOptions.xPaddingKey;
        if (xPaddingKey2 != null) {
            // Name-like keys are checked before being written, each labelled with its own config
            // path. sessionKey, seqKey and uplinkDataKey follow the same pattern.
            StreamSettingsBuilder.checkTransportName(xPaddingKey2, "streamSettings.xhttpSettings.xPaddingKey");
            build.putString("xPaddingKey", xPaddingKey2);
        }
        String xPaddingHeader2 = xhttpOptions.xPaddingHeader;
        if (xPaddingHeader2 != null) {
            // A header name that alnumPattern rejects never reaches putString, because the branch
            // ends in a throw whether or not the reporting call returns.
            if (!StreamSettingsBuilder.alnumPattern.e(xPaddingHeader2)) {
                Z3.q_2.a0(ValidationError.INVALID_HEADERS, "streamSettings.xhttpSettings.xPaddingHeader");
                throw null;
            }
            build.putString("xPaddingHeader", xPaddingHeader2);
        }
        XPaddingPlacement xPaddingPlacement2 = xhttpOptions.xPaddingPlacement;
        if (xPaddingPlacement2 != null) {
            String op22 = null;
            // Position mapping: 0 cookie, 1 header, 2 query, 3 queryInHeader. Any other ordinal
            // throws.
            switch (xPaddingPlacement2.ordinal()) {
                case 0:
                    op22 = "cookie";
                    break;
                case 1:
                    op22 = "header";
                    break;
                case 2:
                    op22 = "query";
                    break;
                case 3:
                    op22 = "queryInHeader";
                    break;
                default:
                    throw new e_2(0);
            }

            build.putString("xPaddingPlacement", op22);
        }
        XPaddingMethod xPaddingMethod2 = xhttpOptions.xPaddingMethod;
        if (xPaddingMethod2 != null) {
            String op23 = null;
            // Position mapping: 0 repeat-x, 1 tokenish.
            switch (xPaddingMethod2.ordinal()) {
                case 0:
                    op23 = "repeat-x";
                    break;
                case 1:
                    op23 = "tokenish";
                    break;
                default:
                    throw new e_2(0);
            }

            build.putString("xPaddingMethod", op23);
        }
        HttpMethod uplinkHttpMethod = xhttpOptions.uplinkHttpMethod;
        if (uplinkHttpMethod != null) {
            String op24 = null;
            switch (uplinkHttpMethod.ordinal()) {
                case 0:
                    op24 = "POST";
                    break;
                case 1:
                    op24 = "GET";
                    break;
                default:
                    throw new e_2(0);
            }

            // The output key spells HTTP in capitals, unlike the Java field name.
            build.putString("uplinkHTTPMethod", op24);
        }
        LastSelectedContinuation sessionPlacement2 = xhttpOptions.sessionPlacement;
        if (sessionPlacement2 != null) {
            // Session and sequence placements share placementName instead of a local switch, so
            // both emit the same name for the same constant.
            build.putString("sessionPlacement", StreamSettingsBuilder.placementName(sessionPlacement2));
        }
        String sessionKey2 = xhttpOptions.sessionKey;
        if (sessionKey2 != null) {
            StreamSettingsBuilder.checkTransportName(sessionKey2, "streamSettings.xhttpSettings.sessionKey");
            build.putString("sessionKey", sessionKey2);
        }
        LastSelectedContinuation seqPlacement2 = xhttpOptions.seqPlacement;
        if (seqPlacement2 != null) {
            build.putString("seqPlacement", StreamSettingsBuilder.placementName(seqPlacement2));
        }
        String seqKey2 = xhttpOptions.seqKey;
        if (seqKey2 != null) {
            StreamSettingsBuilder.checkTransportName(seqKey2, "streamSettings.xhttpSettings.seqKey");
            build.putString("seqKey", seqKey2);
        }
        DataPlacement uplinkDataPlacement2 = xhttpOptions.uplinkDataPlacement;
        if (uplinkDataPlacement2 != null) {
            String op25 = null;
            // Position mapping: 0 auto, 1 body, 2 cookie, 3 header.
            switch (uplinkDataPlacement2.ordinal()) {
                case 0:
                    op25 = "auto";
                    break;
                case 1:
                    op25 = "body";
                    break;
                case 2:
                    op25 = "cookie";
                    break;
                case 3:
                    op25 = "header";
                    break;
                default:
                    throw new e_2(0);
            }

            build.putString("uplinkDataPlacement", op25);
        }
        String uplinkDataKey2 = xhttpOptions.uplinkDataKey;
        if (uplinkDataKey2 != null) {
            StreamSettingsBuilder.checkTransportName(uplinkDataKey2, "streamSettings.xhttpSettings.uplinkDataKey");
            build.putString("uplinkDataKey", uplinkDataKey2);
        }
        IntRangeSpec uplinkChunkSize2 = xhttpOptions.uplinkChunkSize;
        if (uplinkChunkSize2 != null) {
            build.put("uplinkChunkSize", StreamSettingsBuilder.parsePortRange(uplinkChunkSize2, "streamSettings.xhttpSettings.uplinkChunkSize", false));
        }
        if (xhttpOptions.noGrpcHeader) {
            // The output keys noGRPCHeader and noSSEHeader use capitals that differ from the field
            // names.
            build.put("noGRPCHeader", new CanonicalJsonBoolean(true));
        }
        if (xhttpOptions.noSseHeader) {
            build.put("noSSEHeader", new CanonicalJsonBoolean(true));
        }
        IntRangeSpec scMaxEachPostBytes2 = xhttpOptions.scMaxEachPostBytes;
        if (scMaxEachPostBytes2 != null) {
            build.put("scMaxEachPostBytes", StreamSettingsBuilder.parsePortRange(scMaxEachPostBytes2, "streamSettings.xhttpSettings.scMaxEachPostBytes", false));
        }
        IntRangeSpec scMinPostsIntervalMs2 = xhttpOptions.scMinPostsIntervalMs;
        if (scMinPostsIntervalMs2 != null) {
            build.put("scMinPostsIntervalMs", StreamSettingsBuilder.parsePortRange(scMinPostsIntervalMs2, "streamSettings.xhttpSettings.scMinPostsIntervalMs", false));
        }
        Number scMaxBufferedPosts2 = xhttpOptions.scMaxBufferedPosts;
        if (scMaxBufferedPosts2 != null) {
            // Converted with longValue, so a fractional value is truncated; for example, 2.9
            // becomes 2. Zero is accepted and only negatives fail.
            long bufferedPosts = scMaxBufferedPosts2.longValue();
            if (bufferedPosts < 0) {
                StreamSettingsBuilder.failXhttp("streamSettings.xhttpSettings.scMaxBufferedPosts");
                throw null;
            }
            build.put("scMaxBufferedPosts", new CanonicalJsonNumber(bufferedPosts));
        }
        IntRangeSpec scStreamUpServerSecs2 = xhttpOptions.scStreamUpServerSecs;
        if (scStreamUpServerSecs2 != null) {
            build.put("scStreamUpServerSecs", StreamSettingsBuilder.parsePortRange(scStreamUpServerSecs2, "streamSettings.xhttpSettings.scStreamUpServerSecs", false));
        }
        Number serverMaxHeaderBytes2 = xhttpOptions.serverMaxHeaderBytes;
        if (serverMaxHeaderBytes2 != null) {
            // intValue keeps the low 32 bits of a Long, so 2147483648 becomes -2147483648 and is
            // rejected by the check below.
            int headerBytes = serverMaxHeaderBytes2.intValue();
            if (headerBytes < 0) {
                StreamSettingsBuilder.failXhttp("streamSettings.xhttpSettings.serverMaxHeaderBytes");
                throw null;
            }
            // putInt takes the value first and the key second, the reverse of putString.
            build.putInt(headerBytes, "serverMaxHeaderBytes");
        }
        XmuxSettings xmux2 = xhttpOptions.xmux;
        if (xmux2 != null) {
            CanonicalJsonValue concurrencyValue = null;
            IntRangeSpec concurrency2 = xmux2.maxConcurrency;
            if (concurrency2 != null) {
                concurrencyValue = StreamSettingsBuilder.parsePortRange(concurrency2, "streamSettings.xhttpSettings.xmux.maxConcurrency", false);
            }
            // Both ranges are parsed before the exclusivity test, so a malformed range fails on
            // its own path first.
            CanonicalJsonValue concurrency3 = concurrencyValue;
            IntRangeSpec maxConnections = xmux2.maxConnections;
            CanonicalJsonValue connectionsValue = maxConnections != null
                    ? StreamSettingsBuilder.parsePortRange(maxConnections, "streamSettings.xhttpSettings.xmux.maxConnections", false)
                    : null;
            // maxConcurrency and maxConnections may not both be set
            boolean exclusive2 = (concurrency2 != null && concurrency2.to > 0)
                    && (maxConnections != null && maxConnections.to > 0);
            // A range counts as set only when its upper bound is above 0. A maxConcurrency whose
            // to is 0 beside a maxConnections whose to is 4 passes, while to values of 4 and 4
            // fail.
            if (exclusive2) {
                StreamSettingsBuilder.failXhttp("streamSettings.xhttpSettings.xmux");
                throw null;
            }
            // ConfigBuilder writes the remaining xmux fields into a fresh builder, and that
            // builder's collected fields become the entries of the nested xmux object.
            ConfigBuilder xmuxWriter = new ConfigBuilder(
                    concurrency3,
                    connectionsValue,
                    xmux2, 5);
            CanonicalJsonBuilder xmuxBuilder = new CanonicalJsonBuilder();
            xmuxWriter.invoke(xmuxBuilder);
            List xmuxEntries = Z3.p_2.K0(xmuxBuilder.fields);
            build.put("xmux", new CanonicalJsonObject(xmuxEntries));
        }
        int depth = nestingDepth;
        XhttpDownloadSettings downloadSettings = xhttpOptions.downloadSettings;
        if (downloadSettings != null) {
            FinalMaskSpec finalMask = new FinalMaskSpec(null, null, 7);
            Integer port = downloadSettings.port;
            SecuritySettings security = downloadSettings.security;
            String address = downloadSettings.address;
            // downloadSettings is compiled as a full stream config from its own stream, security,
            // address and port, with a FinalMaskSpec made here, one level deeper. For example, at
            // nestingDepth 0 it is built at depth 1.
            CanonicalJsonObject downloadConfig = StreamSettingsBuilder.buildStreamConfig(downloadSettings.stream, security, finalMask, depth + 1, address, port);
            build.put("downloadSettings", downloadConfig);
        }
        XhttpExtra extra = xhttpOptions.extra;
        if (extra != null) {
            // extra is accepted only when flagged encodedAsExtra. Its options are then built one
            // level deeper, with false as the last argument.
            if (!extra.encodedAsExtra) {
                StreamSettingsBuilder.failXhttp("streamSettings.xhttpSettings.extra");
                throw null;
            }
            CanonicalJsonObject build2 = StreamSettingsBuilder.buildXhttpSettings(extra.options, depth + 1, false);
            build.put("extra", build2);
        }
        // The result lives in build, and every path that reaches here returns the same value.
        return y_2.a;
    }
}
