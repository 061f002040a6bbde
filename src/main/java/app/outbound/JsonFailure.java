/*
 * Enumerates the ways importing a whole subscription document can fail, each constant with a
 * lowercase code equal to its name. JsonLimitChecker raises three of them: INVALID_JSON for
 * malformed text, INPUT_LIMIT_EXCEEDED when a string, depth, node or member limit is passed, and
 * DUPLICATE_JSON_KEY when an object repeats a key.
 */
package app.outbound;

/**
 * Failure codes of a subscription document import. The code is the snake_case name that SubscriptionImportException carries and that callers compare (for example "input_limit_exceeded").
 */
public enum JsonFailure {
    AMBIGUOUS_JSON_DOCUMENT("ambiguous_json_document"),
    DECODE_FAILURE("decode_failure"),
    DOCUMENT_KIND_MISMATCH("document_kind_mismatch"),
    DUPLICATE_JSON_KEY("duplicate_json_key"),
    DUPLICATE_OUTBOUND_TAG("duplicate_outbound_tag"),
    DUPLICATE_SELECTOR("duplicate_selector"),
    EMPTY_DOCUMENT("empty_document"),
    EXTERNAL_PROVIDER_REFERENCE_FORBIDDEN("external_provider_reference_forbidden"),
    /**
     * JsonLimitChecker raises this with a path naming the limit hit, such as source.json.depth,
     * source.json.nodes, source.json.members or source.json.key, so the code alone does not say
     * which limit was passed.
     */
    INPUT_LIMIT_EXCEEDED("input_limit_exceeded"),
    INVALID_JSON("invalid_json"),
    INVALID_JSON_TYPE("invalid_json_type"),
    INVALID_PROFILE_V2("invalid_profile_v2"),
    INVALID_UTF8("invalid_utf8"),
    MISSING_JSON_FIELD("missing_json_field"),
    MISSING_SELECTOR("missing_selector"),
    NESTING_LIMIT_EXCEEDED("nesting_limit_exceeded"),
    NO_SUPPORTED_PROFILES("no_supported_profiles"),
    UNKNOWN_JSON_FIELD("unknown_json_field"),
    UNKNOWN_SELECTOR("unknown_selector"),
    UNSAFE_PROVIDER_PATH("unsafe_provider_path"),
    UNSUPPORTED_DOCUMENT("unsupported_document"),
    UNSUPPORTED_OUTBOUND("unsupported_outbound"),
    UNSUPPORTED_PLATFORM_MATCH("unsupported_platform_match"),
    UNSUPPORTED_PROFILE_VERSION("unsupported_profile_version"),
    UNSUPPORTED_ROUTE_ACTION("unsupported_route_action"),
    UNSUPPORTED_SINGBOX_FIELD("unsupported_singbox_field"),
    UNSUPPORTED_SINGBOX_RULE_SET("unsupported_singbox_rule_set"),
    UNSUPPORTED_SINGBOX_SELECTOR("unsupported_singbox_selector"),
    UNSUPPORTED_XRAY_FIELD("unsupported_xray_field");

    public final String code;

    JsonFailure(String code) {
        this.code = code;
    }
}
