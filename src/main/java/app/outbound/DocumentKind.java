package app.outbound;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of subscription document, declared by a profile envelope or detected from the MIME type
 * and the content. SubscriptionFormats.detectFormat maps a ConfigFormat to its kind; a profile-v2
 * envelope stores the kind by name.
 */
public enum DocumentKind {
    DIRECT_LIST,
    BASE64_DIRECT_LIST,
    CLASH_YAML,
    SUBSCRIPTION_PAGE,
    XRAY_JSON,
    SINGBOX_JSON,
    LEGACY_XRAY_ENVELOPE,
    LEGACY_SINGBOX_ENVELOPE,
    JAMAN_WG,
    TELLARIO_PROFILE_V2;

    public static final List<DocumentKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
