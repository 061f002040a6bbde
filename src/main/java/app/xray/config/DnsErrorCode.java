package app.xray.config;

/** Why a profile, its session policy or the finished Xray document is rejected by the compiler. */
public enum DnsErrorCode {
    GEO_ASSET_MISMATCH("geo asset manifest mismatch"),
    INVALID_APPLICATION_POLICY("invalid application policy"),
    UNSUPPORTED_CANONICAL_SEMANTICS("unsupported canonical semantics"),
    RESERVED_TAG("reserved tag"),
    DUPLICATE_TAG("duplicate tag"),
    MISSING_TAG_REFERENCE("missing tag reference"),
    INVALID_INBOUND("invalid inbound"),
    INVALID_ROUTE("invalid route"),
    DIRECT_EGRESS_FORBIDDEN("direct egress forbidden"),
    INVALID_OBSERVATORY("invalid observatory"),
    UNSAFE_DESTINATION("unsafe destination"),
    UNSUPPORTED_XRAY_FIELD("unsupported xray field");

    public final String message;

    DnsErrorCode(String message) {
        this.message = message;
    }
}
