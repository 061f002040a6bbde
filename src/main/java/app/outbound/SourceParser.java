/*
 * Turns one downloaded subscription or config document into a SubscriptionImportResult.
 * parseDocument caps the byte size, decodes UTF-8 and picks a document kind. It tries the declared
 * kind first, then the content type, then known text prefixes, then content sniffing, and hands
 * the text either to a format converter or to the link-list, base64 and page parsers in this
 * class. A profile-v2 envelope is unwrapped, its inner source is parsed again through a nested
 * ParseRequest, and the result is checked against the envelope. Whole-document failures go through
 * SubscriptionJson.fail with a JsonFailure and a dotted path, while per-entry problems become
 * SubscriptionEntryRejection records carrying an index and a path.
 */
package app.outbound;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.camera.compat.CameraCompatHolder;
import app.config.CanonicalProfile;
import app.config.ConfigFormat;
import app.config.ProtocolType;
import app.config.RemoteEndpoint;
import app.config.SourceDocumentBytes;
import app.config.SourceEnvelope;
import app.source.ParseRequest;

public final class SourceParser {
    /**
     * The only instance state. It is handed to each ClashConverter, XrayConfigParser,
     * SingboxConverter and ConfigParser created in parseDocument, and parseLinkList and
     * parseHtmlPage use it to build a CanonicalProfile from a single link.
     */
    public final CameraCompatHolder context;

    /**
     * Matches a script element whose type attribute is application/json, in either quote style,
     * case-insensitively and across lines; group 1 is the script body that parseHtmlPage reads as
     * JSON.
     */
    public static final v4.l_2 SCRIPT_JSON_PATTERN;
    /**
     * Group 1 is the attribute name, group 2 the opening quote (the backreference \2 makes the
     * closing quote match it), and group 3 the attribute value.
     */
    public static final v4.l_2 HTML_LINK_PATTERN;
    /**
     * Used by the base64 paths and isBareBase64Line. It accepts both the standard and URL-safe
     * alphabets plus '=', so whether the text really decodes is decided later by trying both
     * decoders.
     */
    public static final v4.l_2 BASE64_PATTERN;
    /**
     * Lowercased link schemes accepted as proxy links by isProxyScheme; anything else in a link
     * list or page becomes an unsupported_document rejection.
     */
    public static final Set PROXY_SCHEMES;
    /**
     * Schemes that would point at another remote or local document; parseHtmlPage rejects values
     * using them as external_provider_reference_forbidden instead of following them.
     */
    public static final Set URL_SCHEMES;
    /**
     * The only keys collectJsonObjectFields descends into on a JSON subscription page. Any other
     * key yields a single unknown_json_field rejection for that object.
     */
    public static final Set JSON_CONTAINER_KEYS;
    /**
     * Content types that route a document to ClashConverter, both when setting the detected kind
     * and in the dispatch.
     */
    public static final Set YAML_MIME_TYPES;
    /**
     * Content types that route a document to parseHtmlPage.
     */
    public static final Set HTML_MIME_TYPES;

    static {
        v4.l_2 scriptPattern = new v4.l_2("(?is)<script\\b[^>]*type\\s*=\\s*[\\\"']application/json[\\\"'][^>]*>(.*?)</script>");
        SCRIPT_JSON_PATTERN = scriptPattern;
        HTML_LINK_PATTERN = new v4.l_2("(?is)\\b(data-subscription|data-config|href)\\s*=\\s*([\\\"'])(.*?)\\2");
        BASE64_PATTERN = new v4.l_2("^[A-Za-z0-9+/=_-]+$");
        Set createdSet = Z3.l_2.x0(new String[]{"vless","vmess","trojan","ss","hysteria2","hy2","http","socks","socks5","wireguard","wg","amneziawg","amnezia-wg","awg"});
        PROXY_SCHEMES = createdSet;
        URL_SCHEMES = Z3.l_2.x0(new String[]{"http","https","file","content"});
        JSON_CONTAINER_KEYS = Z3.l_2.x0(new String[]{"links","configs","subscription","data","content"});
        YAML_MIME_TYPES = Z3.l_2.x0(new String[]{"application/vnd.clash.meta+yaml","application/x-yaml","application/yaml","text/yaml"});
        HTML_MIME_TYPES = Z3.l_2.x0(new String[]{"application/vnd.tellario.subscription-page+json","text/html","application/xhtml+xml"});
    }

    public SourceParser() {
        // The arguments passed to CameraCompatHolder are fixed, so every SourceParser starts with
        // an equal context.
        this.context = new CameraCompatHolder(5, (byte) 0);
    }

    /**
     * Dispatch order matters: the declared kind and content type win over prefixes, prefixes win
     * over JSON sniffing, and JSON sniffing wins over link-list and base64 detection. Moving a
     * check changes which parser a borderline document reaches, and the first matching branch
     * returns.
     */
    public final SubscriptionImportResult parseDocument(ParseRequest request) {
        byte[] requestBytes = request.bytes;
        // Copies the request bytes so the size checks, UTF-8 decoding and SourceDocumentBytes all
        // work on an array this method alone holds.
        byte[] source = Arrays.copyOf(requestBytes, requestBytes.length);

        // A profile-v2 envelope (prefix compared with ASCII upper case folded) gets the larger size limit
        boolean isTellarioEnvelope = false;
        // Only indexes 0 to 18 are compared, so the test covers the 19 characters
        // "tellario-profile-v2" without "://". Inputs shorter than 19 bytes keep the smaller
        // limit.
        if (source.length >= 19) {
            isTellarioEnvelope = true;
            for (int index = 0; index <= 18; index++) {
                // Each byte is widened to a char and compared with the lowercase expected char. On
                // a mismatch, a value in 65..90 ('A'..'Z') gets 32 added and is compared again, so
                // 'T' (84) becomes 't' (116) and matches. Any other mismatch ends the test.
                int current = (char) source[index];
                char expected = "tellario-profile-v2://".charAt(index);
                if (current != expected) {
                    if (65 <= current && current < 91) {
                        current += 32;
                        if ((char) current == expected) {
                            continue;
                        }
                    }
                    isTellarioEnvelope = false;
                    break;
                }
            }
        }

        // The limit is 524288 bytes for envelopes and 262144 bytes otherwise. It is measured on
        // raw bytes before decoding, so multi-byte UTF-8 text reaches it with fewer characters.
        int sizeLimit = isTellarioEnvelope ? 512 * 1024 : 256 * 1024;
        if (source.length > sizeLimit) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.size");
            throw null;
        }

        // Decoding errors are reported under the path "source". A document that passes this step
        // but is flagged by v4.n_2.Q fails with EMPTY_DOCUMENT before any kind detection runs.
        String rawText = SubscriptionJson.decodeUtf8(source, "source");
        if (v4.n_2.Q(rawText)) {
            SubscriptionJson.fail(JsonFailure.EMPTY_DOCUMENT, "source");
            throw null;
        }

        // The untouched bytes travel with the parsed text so converters can keep the original
        // document next to the profiles they build.
        SourceDocumentBytes documentBytes = new SourceDocumentBytes(source);
        String text = v4.n_2.o0(rawText).toString();

        Set supportedClash = YAML_MIME_TYPES;
        Set supportedHtml = HTML_MIME_TYPES;
        String contentTypeMime = request.contentType;

        String detectedMime;
        // detectedMime is the media type part derived from contentTypeMime around ';', folded with
        // toAsciiLowerCase so the set lookups below ignore ASCII case.
        if (contentTypeMime != null) {
            detectedMime = toAsciiLowerCase(v4.n_2.o0(v4.n_2.k0(contentTypeMime, ';', contentTypeMime)).toString());
        } else {
            detectedMime = null;
        }

        // The detected kind follows a fixed priority: YAML types, then page types, then the xray
        // JSON type (compared with equalsIgnoreCase), then the two jamanwg types. A missing or
        // unrecognised content type leaves detected null, which turns off the mismatch check
        // below.
        boolean isYaml = Z3.p_2.o0((Iterable) supportedClash, detectedMime);
        DocumentKind detected = null;
        if (isYaml) {
            detected = DocumentKind.CLASH_YAML;
        } else {
            String subMime = contentTypeMime != null ? toAsciiLowerCase(v4.n_2.o0(v4.n_2.k0(contentTypeMime, ';', contentTypeMime)).toString()) : null;
            if (Z3.p_2.o0((Iterable) supportedHtml, subMime)) {
                detected = DocumentKind.SUBSCRIPTION_PAGE;
            } else {
                String subLower = contentTypeMime != null ? v4.n_2.o0(v4.n_2.k0(contentTypeMime, ';', contentTypeMime)).toString() : null;
                if (subLower != null && subLower.equalsIgnoreCase("application/vnd.tellario.xray+json")) {
                    detected = DocumentKind.XRAY_JSON;
                } else if (isJamanMime(contentTypeMime)) {
                    detected = DocumentKind.JAMAN_WG;
                }
            }
        }

        DocumentKind declaredKind = request.kind;

        // Validate declared kind against the content type
        if (declaredKind != null && detected != null && declaredKind != detected) {
            SubscriptionJson.fail(JsonFailure.DOCUMENT_KIND_MISMATCH, "source.kind");
            throw null;
        }

        CameraCompatHolder ctx = this.context;

        // From here each branch returns a converter result, and an earlier branch shadows a later
        // one. A declared CLASH_YAML, or a YAML content type even with no declared kind, never
        // reaches the prefix or JSON sniffing steps.
        if (declaredKind == DocumentKind.CLASH_YAML) {
            return new ClashConverter(ctx).parseClashConfig(text, documentBytes);
        }

        boolean isMimeClash = Z3.p_2.o0((Iterable) supportedClash, detectedMime);
        if (isMimeClash) {
            return new ClashConverter(ctx).parseClashConfig(text, documentBytes);
        }

        boolean isMimeHtml = declaredKind == DocumentKind.SUBSCRIPTION_PAGE ||
            Z3.p_2.o0((Iterable) supportedHtml, detectedMime);
        if (isMimeHtml) {
            return parseHtmlPage(text, documentBytes);
        }

        boolean isMimeXray = declaredKind == DocumentKind.XRAY_JSON ||
            (contentTypeMime != null && v4.n_2.o0(v4.n_2.k0(contentTypeMime, ';', contentTypeMime)).toString().equalsIgnoreCase("application/vnd.tellario.xray+json"));
        if (isMimeXray) {
            return new XrayConfigParser(ctx).parseConfig(text, documentBytes);
        }

        // SINGBOX_JSON has no content type of its own here, so only an explicit declared kind
        // reaches this converter before sniffing. Undeclared sing-box JSON is found by the
        // outbounds test further down.
        if (declaredKind == DocumentKind.SINGBOX_JSON) {
            return new SingboxConverter(ctx).convertSingboxJson(text, documentBytes);
        }

        if (declaredKind == DocumentKind.JAMAN_WG || isJamanMime(contentTypeMime)) {
            return new ConfigParser(ctx).parseDocument(text, documentBytes);
        }

        // Detect prefixed formats
        boolean isSingboxPrefix = declaredKind == DocumentKind.LEGACY_SINGBOX_ENVELOPE || v4.u_2.z(text, "singbox-json://", true);
        if (isSingboxPrefix) {
            return new SingboxConverter(ctx).convertSelectorQuery(text, documentBytes);
        }
        // Each legacy envelope is chosen by its declared kind or by the text passing the
        // case-insensitive prefix check, and goes to a dedicated envelope method on the converter
        // instead of the plain JSON parser.
        boolean isXrayPrefix = declaredKind == DocumentKind.LEGACY_XRAY_ENVELOPE || v4.u_2.z(text, "xray-json://", true);
        if (isXrayPrefix) {
            return new XrayConfigParser(ctx).parseLegacyEnvelope(text, documentBytes);
        }
        // Profile-v2 handling: the base64url payload after the prefix decodes to a JSON envelope.
        // That envelope names a source format, a document kind, an optional selected tag and a
        // second base64url "source" holding the real document. The inner document is parsed again
        // and must agree with every declared field before one profile is returned.
        boolean isTellarioProfile = declaredKind == DocumentKind.TELLARIO_PROFILE_V2 || v4.u_2.z(text, "tellario-profile-v2://", true);
        if (isTellarioProfile) {
            SubscriptionFormats formats = new SubscriptionFormats(this);
            // A declared TELLARIO_PROFILE_V2 whose text lacks the prefix is refused here, before
            // any decoding.
            if (!v4.u_2.z(text, "tellario-profile-v2://", true)) {
                SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.profile_v2");
                throw null;
            }
            String payload = text.substring("tellario-profile-v2://".length());
            if (payload.length() > 524269) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.profile_v2");
                throw null;
            }
            // An empty payload, or one failing SubscriptionFormats.uriPattern, skips the whole
            // block and reaches the INVALID_PROFILE_V2 failure at its end.
            if (payload.length() != 0) {
                v4.PatternMatcher base64UrlPattern = SubscriptionFormats.uriPattern;
                if (base64UrlPattern.e(payload)) {
                    byte[] envelopeBytes;
                    try {
                        // Restores the padding that base64url text often omits. A 22-character
                        // payload has 22 % 4 = 2, so "==" is appended; a 20-character one gets
                        // none because (4 - 0) % 4 is 0.
                        envelopeBytes = Base64.getUrlDecoder()
                                .decode(payload + v4.u_2.v((4 - payload.length() % 4) % 4, "="));
                    } catch (IllegalArgumentException e) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.profile_v2");
                        throw null;
                    }
                    if (envelopeBytes.length > 351576) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.profile_v2");
                        throw null;
                    }
                    L4.x_2 envelopeJson;
                    try {
                        Object json = JsonSourceReader.parser;
                        envelopeJson = JsonSourceReader.parseArray(349528, 24, SubscriptionJson.decodeUtf8(envelopeBytes, "source.profile_v2"),
                                "source.json.source");
                    } catch (SubscriptionImportException ex) {
                        JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                        String code = ex.code;
                        if ("duplicate_json_key".equals(code) || "unknown_json_field".equals(code)) {
                            throw ex;
                        }
                        if ("input_limit_exceeded".equals(code)) {
                            throw ex;
                        }
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.profile_v2");
                        throw null;
                    }
                    // The envelope may only carry the keys in SubscriptionFormats.envelopeKeys,
                    // and version must be exactly 2. Any other number, such as 1 or 3, yields
                    // UNSUPPORTED_PROFILE_VERSION at source.json.version.
                    SubscriptionJson.checkAllowedFields(envelopeJson, SubscriptionFormats.envelopeKeys, "source.json");
                    if (SubscriptionJson.requireInt(envelopeJson, "version", "source.json") != 2) {
                        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_PROFILE_VERSION, "source.json.version");
                        throw null;
                    }

                    // Matching uses name().equals, so it is case-sensitive against the enum
                    // constant names: "WIREGUARD_CONF" matches and "wireguard_conf" does not.
                    String formatName = SubscriptionJson.requireString(envelopeJson, "sourceFormat", "source.json");
                    ConfigFormat sourceFormat = null;
                    Iterator formatIterator = ConfigFormat.ENTRIES.iterator();
                    while (formatIterator.hasNext()) {
                        ConfigFormat format = (ConfigFormat) formatIterator.next();
                        if (format.name().equals(formatName)) {
                            sourceFormat = format;
                            break;
                        }
                    }
                    if (sourceFormat == null) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                        throw null;
                    }

                    String kindName = SubscriptionJson.requireString(envelopeJson, "documentKind", "source.json");
                    DocumentKind documentKind = null;
                    Iterator kindIterator = DocumentKind.ENTRIES.iterator();
                    while (kindIterator.hasNext()) {
                        DocumentKind kind = (DocumentKind) kindIterator.next();
                        // A kind name that exists in DocumentKind but is missing from
                        // SubscriptionFormats.allFormats is rejected the same way as an unknown
                        // name.
                        if (kind.name().equals(kindName) && SubscriptionFormats.allFormats.contains(kind)) {
                            documentKind = kind;
                            break;
                        }
                    }
                    if (documentKind == null) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.documentKind");
                        throw null;
                    }

                    String encodedSource = SubscriptionJson.requireString(envelopeJson, "source", "source.json");
                    // 349528 equals ceil(262144 / 3) * 4, the padded base64 length of 262144
                    // bytes. The decoded-size check at 270 still runs, because the character limit
                    // alone does not bound the decoded length exactly once padding is added.
                    if (encodedSource.length() > 349528) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.source");
                        throw null;
                    }
                    if (encodedSource.length() == 0 || !base64UrlPattern.e(encodedSource)) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.source");
                        throw null;
                    }
                    byte[] sourceBytes;
                    try {
                        sourceBytes = Base64.getUrlDecoder()
                                .decode(encodedSource + v4.u_2.v((4 - encodedSource.length() % 4) % 4, "="));
                    } catch (IllegalArgumentException e) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.source");
                        throw null;
                    }
                    if (sourceBytes.length > 262144) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.source");
                        throw null;
                    }

                    boolean kindMatches;
                    try {
                        // The declared kind must equal what SubscriptionFormats.detectFormat
                        // derives from the decoded bytes. A detection exception counts as a
                        // mismatch, so both cases report INVALID_PROFILE_V2 at
                        // source.json.documentKind.
                        kindMatches = SubscriptionFormats.detectFormat(sourceFormat, sourceBytes) == documentKind;
                    } catch (SubscriptionImportException ex) {
                        kindMatches = false;
                    }
                    if (!kindMatches) {
                        SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.documentKind");
                        throw null;
                    }

                    String selectedTag = SubscriptionJson.optString(envelopeJson, "selectedTag", "source.json");
                    // The nested request has no content type, so only documentKind steers the
                    // nested dispatch and the content-type mismatch check cannot fire.
                    ParseRequest nestedRequest = new ParseRequest(sourceBytes, null, documentKind, 2);
                    SubscriptionImportResult nestedResult = formats.parser.parseDocument(nestedRequest);
                    CanonicalProfile selectedProfile = null;
                    // With a tag, the profile whose source.selectedTag equals it is taken, and an
                    // absent match is UNKNOWN_SELECTOR. Without a tag, the profile that Z3.p_2.E0
                    // picks from the nested profiles is used, and a null there is also
                    // UNKNOWN_SELECTOR.
                    if (selectedTag != null) {
                        for (Object profileObj : nestedResult.profiles) {
                            CanonicalProfile candidate = (CanonicalProfile) profileObj;
                            if (Objects.equals(candidate.source.selectedTag, selectedTag)) {
                                selectedProfile = candidate;
                                break;
                            }
                        }
                        if (selectedProfile == null) {
                            SubscriptionJson.fail(JsonFailure.UNKNOWN_SELECTOR, "source.selector");
                            throw null;
                        }
                    } else {
                        selectedProfile = (CanonicalProfile) Z3.p_2.E0(nestedResult.profiles);
                        if (selectedProfile == null) {
                            SubscriptionJson.fail(JsonFailure.UNKNOWN_SELECTOR, "source.selector");
                            throw null;
                        }
                    }

                    // The decoded source text is only read here for prefix and scheme checks; the
                    // profile itself comes from nestedResult.
                    String sourceText = v4.n_2.o0(SubscriptionJson.decodeUtf8(sourceBytes, "source.json.source")).toString();
                    // Formats without a DirectFormat must keep the declared format and tag on the
                    // selected profile. WireGuard and AmneziaWG are checked separately:
                    // "[Interface]" text must be JAMAN_WG, otherwise it must be a single untagged
                    // link using one of the format's schemes.
                    DirectFormat rule = (DirectFormat) ((Map) SubscriptionFormats.uriSchemeMap).get(sourceFormat);
                    if (rule == null) {
                        ConfigFormat wireguardFormat = ConfigFormat.WIREGUARD_CONF;
                        SourceEnvelope selectedSource = selectedProfile.source;
                        if (sourceFormat != wireguardFormat && sourceFormat != ConfigFormat.AMNEZIAWG_CONF) {
                            if (selectedSource.format != sourceFormat) {
                                SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                throw null;
                            }
                            if (!Objects.equals(selectedSource.selectedTag, selectedTag)) {
                                SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                throw null;
                            }
                        } else {
                            ProtocolType expectedProtocol = sourceFormat == wireguardFormat ? ProtocolType.WIREGUARD
                                    : ProtocolType.AMNEZIA_WG_3;
                            if (v4.u_2.z(sourceText, "[Interface]", true)) {
                                if (documentKind != DocumentKind.JAMAN_WG || selectedSource.format != sourceFormat) {
                                    SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                    throw null;
                                }
                                if (!Objects.equals(selectedSource.selectedTag, selectedTag)) {
                                    SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                    throw null;
                                }
                            } else {
                                Set allowedSchemes = sourceFormat == wireguardFormat ? SubscriptionFormats.wireguardSchemes
                                        : SubscriptionFormats.amneziaWgSchemes;
                                if (documentKind != DocumentKind.DIRECT_LIST || selectedTag != null
                                        || !Z3.p_2.o0((Iterable) allowedSchemes, SubscriptionFormats.extractScheme(sourceText))) {
                                    SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                    throw null;
                                }
                            }
                            // For WireGuard and AmneziaWG sources, both the config-text and link
                            // shapes must also yield exactly one profile and no rejections, with
                            // protocol WIREGUARD or AMNEZIA_WG_3 to match the declared format.
                            if (nestedResult.profiles.size() != 1 || !nestedResult.rejections.isEmpty()
                                    || selectedProfile.protocol() != expectedProtocol) {
                                SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                                throw null;
                            }
                        }
                    } else {
                        // Formats with a DirectFormat rule accept only a DIRECT_LIST document
                        // without a tag that yields one profile and no rejections. Its scheme must
                        // be in rule.schemes and its protocol must equal rule.protocol; any other
                        // shape is INVALID_PROFILE_V2.
                        String scheme = SubscriptionFormats.extractScheme(sourceText);
                        if (documentKind != DocumentKind.DIRECT_LIST || selectedTag != null || nestedResult.profiles.size() != 1
                                || !nestedResult.rejections.isEmpty() || !Z3.p_2.o0((Iterable) rule.schemes, scheme)
                                || selectedProfile.protocol() != rule.protocol) {
                            SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.json.sourceFormat");
                            throw null;
                        }
                    }

                    // The returned profile copies every field of the selected one except its
                    // source, which is replaced by an envelope holding the declared format, the
                    // decoded inner bytes and the tag. Other nested profiles, rejections and
                    // groups are not carried over.
                    SourceEnvelope envelope = new SourceEnvelope(sourceFormat, sourceBytes, selectedTag);
                    List singleProfile = Z3.q_2.M(new CanonicalProfile(selectedProfile.profileId, selectedProfile.displayName,
                            selectedProfile.root, selectedProfile.dns, selectedProfile.routing,
                            selectedProfile.providerGraph, selectedProfile.tags, envelope));
                    return new SubscriptionImportResult(singleProfile, null, null, 30);
                }
            }
            SubscriptionJson.fail(JsonFailure.INVALID_PROFILE_V2, "source.profile_v2");
            throw null;
        }

        // Declared base64 and direct lists skip all sniffing. Depth 0 is passed so that
        // parseBase64Document's nesting count starts from the top.
        if (declaredKind == DocumentKind.BASE64_DIRECT_LIST) {
            return parseBase64Document(text, documentBytes, 0);
        }
        if (declaredKind == DocumentKind.DIRECT_LIST) {
            return parseLinkList(text, documentBytes, ConfigFormat.SUBSCRIPTION_DOCUMENT);
        }

        // Detect WireGuard / Amnezia config format
        if (isAmneziaConfigLines(text)) {
            return new ConfigParser(ctx).parseDocument(text, documentBytes);
        }

        // Detect Clash YAML
        String firstLine = null;
        // Only the first line not flagged by v4.n_2.Q is inspected. It must equal exactly
        // "proxies:" after v4.n_2.o0, so YAML with another key first is not recognised here.
        Iterator firstLineIterator = v4.n_2.T(text).iterator();
        while (firstLineIterator.hasNext()) {
            String line = (String) firstLineIterator.next();
            if (!v4.n_2.Q(line)) {
                firstLine = line;
                break;
            }
        }
        if ("proxies:".equals(firstLine != null ? v4.n_2.o0(firstLine).toString() : null)) {
            return new ClashConverter(ctx).parseClashConfig(text, documentBytes);
        }

        // Detect Singbox JSON (has "type" without "protocol")
        if (v4.n_2.f0(v4.n_2.s0(text).toString(), '{')) {
            L4.x_2 jsonObj;
            // Parse failures are swallowed into null so malformed JSON falls through to the later
            // checks instead of failing here.
            try {
                jsonObj = JsonSourceReader.parseArray(0, 30, text, null);
            } catch (Throwable e) {
                jsonObj = null;
            }
            if (jsonObj != null) {
                L4.e_2 outbounds = null;
                Object obMember = jsonObj.get("outbounds");
                if (obMember instanceof L4.e_2) {
                    outbounds = (L4.e_2) obMember;
                }
                if (outbounds != null) {
                    List arr = outbounds.Q;
                    if (!arr.isEmpty()) {
                        // Sing-box is assumed only when the outbounds array is non-empty and every
                        // element is an object with "type" and without "protocol".
                        // {"outbounds":[{"type":"vless"}]} qualifies; one element that also has
                        // "protocol" sends the whole document onward.
                        boolean singboxLikely = true;
                        Iterator it = arr.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            L4.x_2 outboundObj = element instanceof L4.x_2 ? (L4.x_2) element : null;
                            if (outboundObj == null || outboundObj.get("type") == null || outboundObj.get("protocol") != null) {
                                singboxLikely = false;
                                break;
                            }
                        }
                        if (singboxLikely) {
                            return new SingboxConverter(ctx).convertSingboxJson(text, documentBytes);
                        }
                    }
                }
            }
        }

        // Detect Xray JSON (has "protocol" in outbounds array)
        boolean isXrayConfig = false;
        if (v4.n_2.f0(v4.n_2.s0(text).toString(), '{')) {
            L4.x_2 jsonObj;
            try {
                jsonObj = JsonSourceReader.parseArray(0, 6, text, null);
            } catch (Throwable e) {
                jsonObj = null;
            }
            // isLegacyOutboundsJson is the mirror test: every outbound has "protocol" and none has
            // "type". A mix of both styles passes neither test.
            isXrayConfig = jsonObj != null && isLegacyOutboundsJson(jsonObj);
        }
        if (isXrayConfig) {
            return new XrayConfigParser(ctx).parseConfig(text, documentBytes);
        }

        // Detect an array of Xray config objects
        boolean isOutboundArray = false;
        if (v4.n_2.f0(v4.n_2.s0(text).toString(), '[')) {
            L4.e_2 arr;
            try {
                arr = JsonSourceReader.parseObject(text);
            } catch (Throwable e) {
                arr = null;
            }
            if (arr != null) {
                List arrList = arr.Q;
                // An empty array is not treated as a config list, and a single element that is not
                // a qualifying object disqualifies the whole array.
                if (!arrList.isEmpty()) {
                    boolean allLeg = true;
                    for (Object element : arrList) {
                        L4.x_2 outboundObj = element instanceof L4.x_2 ? (L4.x_2) element : null;
                        if (!(outboundObj != null && isLegacyOutboundsJson(outboundObj))) {
                            allLeg = false;
                            break;
                        }
                    }
                    isOutboundArray = allLeg;
                }
            }
        }

        if (isOutboundArray) {
            XrayConfigParser xrayParser = new XrayConfigParser(ctx);
            Set optionalKeys = XrayConfigParser.OPTIONAL_KEYS;
            // The text is parsed again here because the earlier parse result was local to the
            // detection block. Over 256 configs fails the whole document, not just the extra
            // entries.
            List configList = JsonSourceReader.parseObject(text).Q;
            if (configList.size() > 256) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json");
                throw null;
            }
            ArrayList profiles = new ArrayList();
            ArrayList warnings = new ArrayList();
            ArrayList outbounds = new ArrayList();
            ArrayList issues = new ArrayList();
            int configIndex = 0;
            for (Object configObj : configList) {
                L4.k_2 element = (L4.k_2) configObj;
                // Paths for this config use its index, for example "source.json[3]". Rejections
                // from the nested parser are re-rooted under this path below.
                String entryPath = "source.json[" + configIndex + "]";
                try {
                    L4.x_2 configJson = element instanceof L4.x_2 ? (L4.x_2) element : null;
                    if (configJson == null) {
                        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, entryPath);
                        throw null;
                    }
                    // A string "remarks" value becomes the display-name hint passed to
                    // parseOutboundObject. A value flagged by v4.n_2.Q is treated as absent.
                    Object remarksVal = configJson.get("remarks");
                    L4.B_2 remarks = remarksVal instanceof L4.B_2 ? (L4.B_2) remarksVal : null;
                    String remarksName = null;
                    if (remarks != null) {
                        String content = remarks.b();
                        if (content != null) {
                            remarksName = v4.n_2.o0(content).toString();
                            if (v4.n_2.Q(remarksName)) {
                                remarksName = null;
                            }
                        }
                    }
                    // Each config gets bytes built from its own JSON text, so a profile's stored
                    // source is its own object and not the whole array.
                    SourceDocumentBytes configBytes = new SourceDocumentBytes(v4.u_2.q(configJson.toString()));
                    SubscriptionImportResult configResult;
                    try {
                        configResult = xrayParser.parseOutboundObject(configJson, configBytes,
                                XrayConfigParser.outboundTag(configJson), remarksName);
                    } catch (SubscriptionImportException firstFailure) {
                        // Retry once without the optional keys if one of them caused the failure
                        String failedKey = null;
                        Iterator keyIterator = ((Iterable) optionalKeys).iterator();
                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            if (v4.u_2.z(firstFailure.path, "source.json." + key, false)) {
                                failedKey = key;
                                break;
                            }
                        }
                        // Limit errors, and failures whose path passes none of the optional-key
                        // checks, are rethrown into the outer catch below. There, non-limit
                        // failures become a rejection for this configIndex and the loop continues
                        // with the next config.
                        if (failedKey == null || SubscriptionJson.isLimitError(firstFailure)) {
                            throw firstFailure;
                        }
                        // The failed optional key is still reported as a rejection, so a config
                        // that succeeds on the retry shows both a profile and an issue.
                        issues.add(new SubscriptionEntryRejection(configIndex, firstFailure.code,
                                entryPath + "." + v4.n_2.X(firstFailure.path, "source.json.")));
                        // The reduced copy keeps the iteration order of the remaining keys. A
                        // second failure on the reduced object is not retried and goes to the
                        // outer catch.
                        LinkedHashMap reduced = new LinkedHashMap();
                        Iterator entryIterator = configJson.Q.entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            if (!optionalKeys.contains((String) entry.getKey())) {
                                reduced.put(entry.getKey(), entry.getValue());
                            }
                        }
                        L4.x_2 reducedJson = new L4.x_2(reduced);
                        configResult = xrayParser.parseOutboundObject(reducedJson, configBytes,
                                XrayConfigParser.outboundTag(reducedJson), remarksName);
                    }
                    Z3.u_2.i0(profiles, configResult.profiles);
                    Z3.u_2.i0(warnings, configResult.references);
                    Z3.u_2.i0(outbounds, configResult.groups);
                    // Nested rejections keep their code, but are re-indexed to the config position
                    // and prefixed with entryPath so they point into the array.
                    for (SubscriptionEntryRejection issue : (List<SubscriptionEntryRejection>) configResult.rejections) {
                        issues.add(new SubscriptionEntryRejection(configIndex, issue.code, entryPath + "." + issue.path));
                    }
                } catch (SubscriptionImportException ex) {
                    if (SubscriptionJson.isLimitError(ex)) {
                        throw ex;
                    }
                    issues.add(new SubscriptionEntryRejection(configIndex, ex.code, ex.path));
                } catch (NormalizationException ex) {
                    JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                    String code = ex.code;
                    boolean limitExceeded = "input_limit_exceeded".equals(code) || "nesting_limit_exceeded".equals(code);
                    String failedPath = ex.path;
                    if (limitExceeded) {
                        throw new SubscriptionImportException(code, failedPath);
                    }
                    issues.add(new SubscriptionEntryRejection(configIndex, code, failedPath));
                }
                configIndex++;
            }
            // When no config produced a profile, the failure message includes the code and path of
            // the issue chosen by Z3.p_2.t0, or just "profiles" when there were none.
            if (profiles.isEmpty()) {
                SubscriptionEntryRejection first = (SubscriptionEntryRejection) Z3.p_2.t0(issues);
                SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES,
                        first == null ? "profiles" : "profiles (first: " + first.code + " at " + first.path + ")");
                throw null;
            }
            // The total covers configs that yield several profiles. For example, two configs each
            // giving two profiles with no issues gives max(2, 0 + 4) = 4.
            int total = Math.max(configList.size(), issues.size() + profiles.size());
            return new SubscriptionImportResult(profiles, issues, outbounds, total, warnings);
        }

        // Any other JSON-looking input is ambiguous
        if (v4.u_2.A(text, "{") || v4.u_2.A(text, "[")) {
            SubscriptionJson.fail(JsonFailure.AMBIGUOUS_JSON_DOCUMENT, "source.format");
            throw null;
        }

        // Plain link list or base64 encoded link list
        if (containsProxyLink(text)) {
            return parseLinkList(text, documentBytes, ConfigFormat.SUBSCRIPTION_DOCUMENT);
        }
        if (isBareBase64Line(text)) {
            return parseBase64Document(text, documentBytes, 0);
        }

        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_DOCUMENT, "source.format");
        throw null;
    }

    /**
     * i is the nesting depth of base64 layers already decoded. Characters that s0.b_2.m flags are
     * dropped before validation, so line-wrapped base64 is joined into one string.
     */
    public final SubscriptionImportResult parseBase64Document(String encoded, SourceDocumentBytes documentBytes, int i) {
        StringBuilder stringBuilder = new StringBuilder();
        int iIndex = 0;
        int length = encoded.length();
        while (iIndex < length) {
            char c2 = encoded.charAt(iIndex);
            iIndex++;
            if (!s0.b_2.m(c2)) {
                stringBuilder.append(c2);
            }
        }
        String cleaned = stringBuilder.toString();

        // An empty cleaned string or one outside BASE64_PATTERN fails with DECODE_FAILURE before
        // any decoding is attempted.
        if (cleaned.length() == 0 || !SourceParser.BASE64_PATTERN.e(cleaned)) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, "source.base64");
            throw null;
        }

        int i3 = (4 - cleaned.length() % 4) % 4;
        String padded = cleaned + v4.u_2.v(i3, "=");
        byte[] bs = null;

        // The standard decoder is tried first. Input containing '-' or '_' is rejected by it and
        // then tried with the URL-safe decoder, and bs stays null only if both throw.
        Base64.Decoder[] candidates = new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder()};
        for (Base64.Decoder candidate : (List<Base64.Decoder>) Z3.q_2.N(candidates)) {
            try {
                bs = candidate.decode(padded);
                break;
            } catch (IllegalArgumentException e) {
            }
        }
        if (bs == null) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, "source.base64");
            throw null;
        }

        // The decoded size is capped at 131072 bytes, independent of the 262144-byte raw document
        // limit.
        if (bs.length > 131072) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.decoded_size");
            throw null;
        }

        String decodedText = SubscriptionJson.decodeUtf8(bs, "source.decoded");
        String trimmedDecoded = v4.n_2.o0(decodedText).toString();

        // Decoded JSON is refused rather than sniffed, so base64-wrapped Xray or sing-box configs
        // are not supported through this path.
        if (v4.u_2.z(trimmedDecoded, "{", false) || v4.u_2.z(trimmedDecoded, "[", false)) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_DOCUMENT, "source.format");
            throw null;
        }

        if (isBareBase64Line(trimmedDecoded) && !containsProxyLink(trimmedDecoded) && !isAmneziaConfigLines(trimmedDecoded)) {
            // Called with i as 0, a second base64 layer gives nextI 1 and ends with
            // NESTING_LIMIT_EXCEEDED, so the recursive call is reached only when i is below 0.
            int nextI = i + 1;
            if (nextI >= 1) {
                SubscriptionJson.fail(JsonFailure.NESTING_LIMIT_EXCEEDED, "source.nesting");
                throw null;
            }
            return parseBase64Document(trimmedDecoded, documentBytes, nextI);
        }

        if (containsProxyLink(trimmedDecoded)) {
            // Profiles from decoded text are recorded with the BASE64_SUBSCRIPTION format instead
            // of SUBSCRIPTION_DOCUMENT.
            return parseLinkList(trimmedDecoded, documentBytes, ConfigFormat.BASE64_SUBSCRIPTION);
        }

        SubscriptionJson.fail(JsonFailure.UNSUPPORTED_DOCUMENT, "source.format");
        throw null;
    }

    /**
     * Builds one profile per proxy link while keeping the position of every line. fmt is stored on
     * each imported profile, and providers receive a reference per profile under a tag that is
     * unique within this document.
     */
    public final SubscriptionImportResult parseLinkList(String text, SourceDocumentBytes documentBytes, ConfigFormat fmt) {
        int initial = Math.min(256, 16);
        ArrayList links = new ArrayList(initial);

        Iterator lineIterator = v4.n_2.T(text).iterator();
        while (lineIterator.hasNext()) {
            String line = v4.n_2.o0((String) lineIterator.next()).toString();
            // Only non-empty lines passing the v4.n_2.f0 check against '#' count as entries.
            // Reaching 256 collected lines fails the whole document with INPUT_LIMIT_EXCEEDED at
            // "entries".
            if (line.length() > 0 && !v4.n_2.f0(line, '#')) {
                if (links.size() >= 256) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries");
                    throw null;
                }
                links.add(line);
            }
        }

        if (links.isEmpty()) {
            SubscriptionJson.fail(JsonFailure.EMPTY_DOCUMENT, "source");
            throw null;
        }

        ArrayList profiles = new ArrayList();
        ArrayList rejections = new ArrayList();
        ArrayList providers = new ArrayList();
        HashSet tagSet = new HashSet();

        int index = 0;
        for (Object linkObj : links) {
            int linkIdx = index++;
            String link = (String) linkObj;
            String sub = v4.n_2.h0(link, '?', "");
            String fragmentLess = v4.n_2.k0(sub, '#', sub);
            int queryCount = 0;
            // The parameter count is the number of '&' plus one, taken from the part derived
            // around '?' and '#'. For example, "a=1&b=2" counts 2. More than 128 fails the whole
            // document, not just this link.
            if (fragmentLess.length() > 0) {
                for (int ci = 0; ci < fragmentLess.length(); ci++) {
                    if (fragmentLess.charAt(ci) == '&') queryCount++;
                }
                if (++queryCount > 128) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries[" + linkIdx + "].query");
                    throw null;
                }
            }

            // A line outside PROXY_SCHEMES is recorded as unsupported_document at "entries[n]" and
            // does not stop the remaining links.
            if (!isProxyScheme(link)) {
                JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                String path = "entries[" + linkIdx + "]";
                rejections.add(new SubscriptionEntryRejection(linkIdx, "unsupported_document", path));
                continue;
            }

            try {
                String originalTag = decodeFragmentName(link);
                String logicalIdVal = "entry-" + v4.n_2.U(4, String.valueOf(linkIdx));
                CanonicalProfile importedProfile = context.createImportedProfile(link, documentBytes, fmt, logicalIdVal, linkIdx, originalTag);

                profiles.add(importedProfile);
                String displayName = uniqueProfileTag(link, importedProfile, tagSet);
                // providerIndex is the list size before adding, so provider references are
                // numbered 0, 1, 2 in the order their profiles succeed, independent of link
                // positions.
                int providerIndex = providers.size();
                providers.add(SubscriptionJson.profileReference(ProfileSource.XRAY, displayName, importedProfile, providerIndex));
            } catch (NormalizationException ex) {
                // singleInstance tells toIssue that this link is the whole document, so an
                // unsupported transport on a lone link fails the import instead of becoming a
                // rejection.
                boolean singleInstance = (links.size() == 1);
                rejections.add(toIssue(ex, linkIdx, "entries[" + linkIdx + "]", singleInstance));
            }
        }

        // A document made only of one non-proxy line reports UNSUPPORTED_DOCUMENT at
        // source.format, which says more than NO_SUPPORTED_PROFILES.
        if (profiles.isEmpty() && rejections.size() == 1) {
            String onlyCode = ((SubscriptionEntryRejection) Z3.p_2.D0(rejections)).code;
            JsonFailure fail = JsonFailure.UNSUPPORTED_DOCUMENT;
            if ("unsupported_document".equals(onlyCode)) {
                SubscriptionJson.fail(fail, "source.format");
                throw null;
            }
        }

        if (profiles.isEmpty()) {
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
            throw null;
        }

        return new SubscriptionImportResult(profiles, rejections, providers, 12);
    }

    /**
     * Collects candidate strings first, from JSON container keys for a JSON body or from script
     * JSON and link attributes for HTML. Each candidate is then classified as a link, an external
     * reference or base64 to expand, and finally every resulting entry is turned into a profile or
     * a rejection.
     */
    public final SubscriptionImportResult parseHtmlPage(String html, SourceDocumentBytes documentBytes) {
        ArrayList candidates = new ArrayList();
        ArrayList rejections = new ArrayList();

        String trimmedHtml = v4.n_2.s0(html).toString();
        // Text whose trimmed form passes the '{' check is treated as a JSON page and never
        // searched for HTML attributes.
        if (v4.n_2.f0(trimmedHtml, '{')) {
            collectJsonObjectFields(JsonSourceReader.parseArray(262144, 24, html, "source.page.string"), "source.page", 0, candidates, rejections);
        } else {
            String unescaped = unescapeHtml(html);

            j4.h_2 scriptMatches = v4.l_2.c(SourceParser.SCRIPT_JSON_PATTERN, unescaped);
            C0.c_2 scriptIter = new C0.c_2(scriptMatches);
            while (scriptIter.hasNext()) {
                v4.j scriptEntry = (v4.j) scriptIter.next();
                String scriptBody = v4.n_2.o0((String) ((v4.i_2) scriptEntry.a()).get(1)).toString();
                if (v4.n_2.f0(scriptBody, '{')) {
                    collectJsonObjectFields(JsonSourceReader.parseArray(262144, 24, scriptBody, "source.page.string"), "source.page", 0, candidates, rejections);
                }
            }

            // data-subscription and data-config values are always taken, while href values are
            // kept only if they are proxy links or bare base64. htmlIndex counts every match, so
            // skipped hrefs leave gaps such as "source.page.html[0]" followed by "[2]".
            j4.h_2 linkMatches = v4.l_2.c(SourceParser.HTML_LINK_PATTERN, unescaped);
            C0.c_2 linkIter = new C0.c_2(linkMatches);
            int htmlIndex = 0;
            while (linkIter.hasNext()) {
                int currentIdx = htmlIndex++;
                v4.j linkEntry = (v4.j) linkIter.next();
                String attrName = (String) ((v4.i_2) linkEntry.a()).get(1);
                String lowerAttr = toAsciiLowerCase(attrName);
                String attrValue = (String) ((v4.i_2) linkEntry.a()).get(3);
                String trimmedHref = v4.n_2.o0(attrValue).toString();
                if (!"href".equals(lowerAttr) || isProxyScheme(trimmedHref) || isBareBase64Line(trimmedHref)) {
                    String htmPath = "source.page.html[" + currentIdx + "]";
                    PageCandidate cand = new PageCandidate(trimmedHref, htmPath);
                    if (candidates.size() >= 256) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.page.entries");
                        throw null;
                    }
                    candidates.add(cand);
                }
            }
        }

        ArrayList entries = new ArrayList();
        ArrayList normalizedRejections = Z3.p_2.M0(rejections);

        for (Object candidateObj : candidates) {
            PageCandidate candidate = (PageCandidate) candidateObj;
            String rawValue = candidate.value;
            // HTML values were already unescaped at 746, so here an entity such as "&amp;lt;" ends
            // up as "<".
            String unescaped = unescapeHtml(rawValue);
            String trimmedVal = v4.n_2.o0(unescaped).toString();
            if (isProxyScheme(trimmedVal)) {
                addPageEntry(entries, new PageEntry(trimmedVal, candidate.path));
                continue;
            }
            String srcPath = candidate.path;
            // A value whose scheme is http, https, file or content is rejected as an external
            // provider reference and not fetched.
            String schemeLower = toAsciiLowerCase(v4.n_2.k0(trimmedVal, ':', ""));
            if (URL_SCHEMES.contains(schemeLower)) {
                int normIdx = normalizedRejections.size();
                JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                normalizedRejections.add(new SubscriptionEntryRejection(normIdx, "external_provider_reference_forbidden", srcPath));
                continue;
            }
            // 174764 equals ceil(131072 / 3) * 4, the base64 length of the 131072-byte decoded
            // limit checked below.
            if (trimmedVal.length() > 174764) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, srcPath);
                throw null;
            }

            StringBuilder b64Builder = new StringBuilder();
            int i = 0;
            int endIdx = trimmedVal.length();
            while (i < endIdx) {
                char c = trimmedVal.charAt(i);
                i++;
                if (!s0.b_2.m(c)) {
                    b64Builder.append(c);
                }
            }
            String b64Str = b64Builder.toString();

            List decodedLinks = null;
            // Only text matching BASE64_PATTERN that fails the "://" check is decoded. Text where
            // neither decoder succeeds, UTF-8 decoding fails, or no non-empty lines result is kept
            // as the raw value instead.
            if (b64Str.length() != 0 && SourceParser.BASE64_PATTERN.e(b64Str) && !v4.n_2.E(b64Str, "://", false)) {
                int pad = (4 - b64Str.length() % 4) % 4;
                String padded = b64Str + v4.u_2.v(pad, "=");
                byte[] decBytes = null;
                Base64.Decoder[] decoders = new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder()};
                for (Base64.Decoder dec : (List<Base64.Decoder>) Z3.q_2.N(decoders)) {
                    try {
                        decBytes = dec.decode(padded);
                        break;
                    } catch (IllegalArgumentException e) {
                    }
                }
                if (decBytes != null) {
                    byte[] decodedBytes = decBytes;
                    if (decodedBytes.length > 131072) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, srcPath);
                        throw null;
                    }
                    String decodedStr;
                    try {
                        decodedStr = SubscriptionJson.decodeUtf8(decodedBytes, srcPath);
                    } catch (SubscriptionImportException ex) {
                        decodedStr = null;
                    }
                    if (decodedStr != null) {
                        ArrayList decodedLinksBuffer = new ArrayList();
                        Iterator decIter = v4.n_2.T(decodedStr).iterator();
                        while (decIter.hasNext()) {
                            String line = v4.n_2.o0((String) decIter.next()).toString();
                            if (line.length() > 0) {
                                if (decodedLinksBuffer.size() >= 256) {
                                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.page.entries");
                                    throw null;
                                }
                                decodedLinksBuffer.add(line);
                            }
                        }
                        if (!decodedLinksBuffer.isEmpty()) decodedLinks = decodedLinksBuffer;
                    }
                }
            }

            if (decodedLinks == null) {
                addPageEntry(entries, new PageEntry(trimmedVal, srcPath));
                continue;
            }

            int decIdx = 0;
            for (Object decodedLinkObj : decodedLinks) {
                int subIdx = decIdx++;
                String decodedLink = (String) decodedLinkObj;
                // Each decoded line gets its own path under the candidate, for example
                // "source.page.html[1].decoded[0]", and counts toward the 256-entry cap.
                String decodedPath = srcPath + ".decoded[" + subIdx + "]";
                addPageEntry(entries, new PageEntry(decodedLink, decodedPath));
            }
        }

        ArrayList profiles = new ArrayList();
        int entryCounter = 0;
        for (Object entryObj : entries) {
            int ei = entryCounter++;
            PageEntry pe = (PageEntry) entryObj;
            String link = pe.value;
            String srcPath = pe.path;
            // Raw values that are still not proxy links, including undecodable base64, end here as
            // unsupported_document rejections.
            if (!isProxyScheme(link)) {
                JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                normalizedRejections.add(new SubscriptionEntryRejection(ei, "unsupported_document", srcPath));
                continue;
            }
            try {
                String origTag = decodeFragmentName(link);
                String logicalIdVal = "page-" + v4.n_2.U(4, String.valueOf(ei));
                CanonicalProfile profile = context.createImportedProfile(link, documentBytes, ConfigFormat.SUBSCRIPTION_DOCUMENT, logicalIdVal, ei, origTag);
                profiles.add(profile);
            } catch (NormalizationException ex) {
                // The lone-entry case also requires that no rejection was recorded yet, so a page
                // with one link plus an unknown field keeps the unsupported transport as a
                // rejection.
                boolean isSingle = (entries.size() == 1 && normalizedRejections.isEmpty());
                normalizedRejections.add(toIssue(ex, ei, srcPath, isSingle));
            }
        }

        if (profiles.isEmpty()) {
            // When the only problem was a single external reference, that specific failure and its
            // path are reported. Every other empty outcome is NO_SUPPORTED_PROFILES.
            if (normalizedRejections.size() == 1) {
                String onlyCode = ((SubscriptionEntryRejection) Z3.p_2.D0(normalizedRejections)).code;
                JsonFailure forbidden = JsonFailure.EXTERNAL_PROVIDER_REFERENCE_FORBIDDEN;
                if ("external_provider_reference_forbidden".equals(onlyCode)) {
                    String path = ((SubscriptionEntryRejection) Z3.p_2.D0(normalizedRejections)).path;
                    SubscriptionJson.fail(forbidden, path);
                    throw null;
                }
            }
            SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
            throw null;
        }

        return new SubscriptionImportResult(profiles, normalizedRejections, null, 28);
    }

    /**
     * Shared cap for page entries. The 257th entry, whether raw or decoded, fails the whole page
     * with INPUT_LIMIT_EXCEEDED.
     */
    public static final void addPageEntry(ArrayList entries, PageEntry entry) {
        if (entries.size() >= 256) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.page.entries");
            throw null;
        }
        entries.add(entry);
    }

    /**
     * Folds only 'A'..'Z' by adding 32 and leaves every other character unchanged, so "Text/HTML"
     * becomes "text/html" whatever the default locale is.
     */
    public static final String toAsciiLowerCase(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < str.length()) {
            char ch = str.charAt(i);
            int charInt = ch;
            int upperRange = 65;
            int marker = 91;
            if ((upperRange <= charInt ? charInt < marker : false)) {
                ch = (char) (ch + ' ');
            }
            sb.append(ch);
            i++;
        }
        return sb.toString();
    }

    /**
     * str is the dotted path of element and i the object depth. L4.u_2 elements are skipped,
     * objects recurse with depth i + 1, and array elements keep the depth but get an index suffix.
     * Any other element becomes a candidate string through SubscriptionJson.asString.
     */
    public static final void collectJsonFields(L4.k_2 element, String str, int i, ArrayList arrayList, ArrayList arrayList2) {
        if (element instanceof L4.u_2) {
            return;
        }
        if (element instanceof L4.x_2) {
            collectJsonObjectFields((L4.x_2) element, str, i + 1, arrayList, arrayList2);
        } else if (element instanceof L4.e_2) {
            int idx = 0;
            for (Object arrElement : (Iterable) element) {
                int currentIdx = idx++;
                L4.k_2 arrEl = (L4.k_2) arrElement;
                // An array directly inside an array fails with NESTING_LIMIT_EXCEEDED, so "links":
                // [["a"]] is refused while "links": ["a", "b"] yields two candidates.
                if ((arrEl instanceof L4.e_2)) {
                    SubscriptionJson.fail(JsonFailure.NESTING_LIMIT_EXCEEDED, "source.nesting");
                    throw null;
                }
                collectJsonFields(arrEl, str + "[" + currentIdx + "]", i, arrayList, arrayList2);
            }
        } else {
            String text = SubscriptionJson.asString(element, str);
            PageCandidate candidate = new PageCandidate(text, str);
            if (arrayList.size() >= 256) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.page.entries");
                throw null;
            }
            arrayList.add(candidate);
        }
    }

    /**
     * Called with depth 0 for the page body. An object under a container key runs at depth 1, and
     * an object one level deeper runs at depth 2 and fails with NESTING_LIMIT_EXCEEDED.
     */
    public static final void collectJsonObjectFields(L4.x_2 jsonObject, String str, int i, ArrayList arrayList, ArrayList arrayList2) {
        if (i > 1) {
            SubscriptionJson.fail(JsonFailure.NESTING_LIMIT_EXCEEDED, "source.nesting");
            throw null;
        }
        Iterable containerKeys = (Iterable) jsonObject.Q.keySet();
        Set supportedKeys = SourceParser.JSON_CONTAINER_KEYS;
        if (!(containerKeys instanceof Collection) || !((Collection) containerKeys).isEmpty()) {
            Iterator keyIt = containerKeys.iterator();
            boolean hasUnknown = false;
            while (keyIt.hasNext()) {
                String key = (String) keyIt.next();
                if (!supportedKeys.contains(key)) {
                    hasUnknown = true;
                    break;
                }
            }
            if (hasUnknown) {
                // The rejection index is the count of candidates plus rejections so far, and that
                // same count is held to 256. An object records at most one unknown_json_field,
                // however many unknown keys it has.
                int inputIdx = arrayList.size() + arrayList2.size();
                if (inputIdx >= 256) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.page.entries");
                    throw null;
                }
                JsonFailure ambiguousFail = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
                String failedPath = str;
                arrayList2.add(new SubscriptionEntryRejection(inputIdx, "unknown_json_field", failedPath));
            }
        }
        Iterator entryIt = jsonObject.Q.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIt.next();
            String entryKey = (String) entry.getKey();
            L4.k_2 entryVal = (L4.k_2) entry.getValue();
            if (supportedKeys.contains(entryKey)) {
                collectJsonFields(entryVal, str + "." + entryKey, i, arrayList, arrayList2);
            }
        }
    }

    /**
     * A missing fragment name is replaced by protocol, host and port, such as
     * "vless:example.org:443". Repeats get "#2", "#3" and so on. The loop skips any suffix already
     * in tagSet, and each returned tag is added to the set.
     */
    public static final String uniqueProfileTag(String link, CanonicalProfile profile, HashSet tagSet) {
        String tag = decodeFragmentName(link);
        if (tag == null) {
            String protocolName = profile.protocol().name().toLowerCase(Locale.ROOT);
            RemoteEndpoint endpoint = profile.root.endpoint;
            tag = protocolName + ":" + endpoint.host + ":" + endpoint.port;
        }
        if (tagSet.add(tag)) {
            return tag;
        }
        int suffix;
        for (suffix = 2; !tagSet.add(tag + "#" + suffix); suffix++) {}
        return tag + "#" + suffix;
    }

    public static final boolean isProxyScheme(String str) {
        String scheme = v4.n_2.k0(str, ':', "");
        String loweredScheme = scheme.toLowerCase(Locale.ROOT);
        return SourceParser.PROXY_SCHEMES.contains(loweredScheme);
    }

    /**
     * A null content type returns false. Otherwise the media-type part is compared
     * case-insensitively with the two jamanwg types.
     */
    public static final boolean isJamanMime(String str) {
        if (str == null) {
            return false;
        }
        String trimmedType = v4.n_2.o0(v4.n_2.k0(str, ';', str)).toString();
        return trimmedType != null && (trimmedType.equalsIgnoreCase("application/vnd.jamanwg+json") || trimmedType.equalsIgnoreCase("application/vnd.jamanwg"));
    }

    public static final boolean isLegacyOutboundsJson(L4.x_2 jsonObject) {
        L4.e_2 outboundsArray;
        Object outboundsVal = jsonObject.get("outbounds");
        if ((outboundsVal instanceof L4.e_2)) {
            outboundsArray = (L4.e_2) outboundsVal;
        } else {
            outboundsArray = null;
        }
        if (outboundsArray == null) {
            return false;
        }
        List arr = outboundsArray.Q;
        // An empty or missing outbounds array returns false, so {"outbounds":[]} is never taken as
        // Xray.
        if (!arr.isEmpty()) {
            boolean isLegacy = true;
            for (Object el : arr) {
                L4.x_2 jObj = el instanceof L4.x_2 ? (L4.x_2) el : null;
                if (jObj == null || (jObj.get("protocol") == null || jObj.get("type") != null)) {
                    isLegacy = false;
                    break;
                }
            }
            return isLegacy;
        }
        return false;
    }

    public static final boolean isBareBase64Line(String line) {
        StringBuilder cleaned = new StringBuilder();
        int i = 0;
        int endIdx = line.length();
        while (i < endIdx) {
            char c = line.charAt(i);
            i++;
            if (!s0.b_2.m(c)) {
                cleaned.append(c);
            }
        }
        String cleanedStr = cleaned.toString();
        // At least 8 characters must remain after filtering, the text must match BASE64_PATTERN
        // and it must fail the "://" check. This keeps short words and URLs from being read as
        // base64.
        return cleanedStr.length() >= 8 &&
                SourceParser.BASE64_PATTERN.e(cleanedStr) &&
                !v4.n_2.E(cleanedStr, "://", false);
    }

    /**
     * Returns the decoded, non-blank fragment name, or null when the fragment is missing, flagged
     * by v4.n_2.Q, or malformed.
     */
    public static final String decodeFragmentName(String str) {
        String rawFragment;
        String fragStr = v4.n_2.h0(str, '#', "");
        if (v4.n_2.Q(fragStr)) {
            rawFragment = null;
        } else {
            rawFragment = fragStr;
        }
        if (rawFragment == null) {
            return null;
        }
        try {
            // URLDecoder turns '+' into a space, so each '+' is escaped to %2B first and "A+B"
            // stays "A+B". A malformed percent escape makes URLDecoder throw
            // IllegalArgumentException, which gives null.
            String escaped = v4.u_2.x(rawFragment, "+", "%2B");
            String decodedVal = URLDecoder.decode(escaped, StandardCharsets.UTF_8);
            String decodedStr = v4.n_2.o0(decodedVal).toString();
            if (!v4.n_2.Q(decodedStr)) {
                return decodedStr;
            }
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final boolean containsProxyLink(String str) {
        // Returns true at the first non-blank line whose trimmed form has a proxy scheme, so one
        // link among any other text is enough.
        u4.h_2 nonBlankLines = u4.k_2.l(v4.n_2.T(str), NotBlankPredicate.INSTANCE);
        u4.g_2 it = new u4.g_2(nonBlankLines);
        while (it.hasNext()) {
            String line = v4.n_2.o0((String) it.next()).toString();
            if (isProxyScheme(line)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Text passing the "[Interface]" check returns true at once. Otherwise every non-blank line
     * must pass one of the three AmneziaWG link-prefix checks, and a single other line returns
     * false.
     */
    public static final boolean isAmneziaConfigLines(String str) {
        if (!v4.u_2.z(str, "[Interface]", true)) {
            u4.h_2 nonBlankLines = u4.k_2.l(v4.n_2.T(str), NotBlankCheck.INSTANCE);
            u4.g_2 it = new u4.g_2(nonBlankLines);
            while (it.hasNext()) {
                String line = (String) it.next();
                if (!v4.u_2.z(v4.n_2.o0(line).toString(), "amneziawg://", true)
                        && !v4.u_2.z(v4.n_2.o0(line).toString(), "amnezia-wg://", true)
                        && !v4.u_2.z(v4.n_2.o0(line).toString(), "awg://", true)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String unescapeHtml(String str) {
        // "&amp;" is replaced first, so "&amp;quot;" becomes a double quote. Reordering the steps
        // changes what double-encoded text turns into.
        String stage6 = v4.u_2.x(str, "&amp;", "&");
        String stage5 = v4.u_2.x(stage6, "&quot;", "\"");
        String stage4 = v4.u_2.x(stage5, "&#34;", "\"");
        String stage3 = v4.u_2.x(stage4, "&#39;", "'");
        String stage2 = v4.u_2.x(stage3, "&apos;", "'");
        String stage1 = v4.u_2.x(stage2, "&lt;", "<");
        return v4.u_2.x(stage1, "&gt;", ">");
    }

    /**
     * Only the unsupported_transport code gets its path extended with the part v4.n_2.X leaves of
     * the failure path. When z marks the entry as the only one, that code aborts the import. Any
     * other code becomes a rejection at the given path, whatever z is.
     */
    public static final SubscriptionEntryRejection toIssue(NormalizationException ex, int i, String str, boolean z) {
        ConfigError unsupportFeat = ConfigError.BLANK_IDENTITY;
        String errCode = ex.code;
        String unsupportedTag = "unsupported_transport";
        if (!unsupportedTag.equals(errCode)) {
            String badPath = str;
            return new SubscriptionEntryRejection(i, errCode, badPath);
        }
        String featPath = str + "." + v4.n_2.X(ex.path, "source.");
        if (z) {
            throw new SubscriptionImportException(errCode, featPath);
        }
        return new SubscriptionEntryRejection(i, errCode, featPath);
    }
}
