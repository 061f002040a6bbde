package app.outbound;

import app.camera.compat.CameraCompatHolder;
import app.config.ConfigFormat;
import app.config.SourceDocumentBytes;
import app.core.DebugFormat;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ConfigParser {
    /**
     * Lowercase key names whose presence in a raw config selects the "amneziawg" scheme and
     * AMNEZIAWG_CONF format; hasAmneziaOption matches keys against it after ASCII lowercasing.
     */
    public static final Set amneziaOptionKeys;
    /**
     * Schemes validateEntry accepts after lowercasing; any other scheme, including "wireguard",
     * makes a non-raw entry fail as UNSUPPORTED_DOCUMENT.
     */
    public static final Set amneziaProtocolNames;
    /**
     * Fields allowed inside each object of the JSON "entries" array.
     */
    public static final Set configKeys;
    /**
     * Fields allowed at the JSON root; checkAllowedFields is run against it before any field is
     * read.
     */
    public static final Set rootKeys;
    /**
     * Receives every accepted candidate through createImportedProfile; it is the parser's only
     * instance state, so parseDocument keeps nothing between calls.
     */
    public final CameraCompatHolder assembler;

    static {
        rootKeys = Z3.l_2.x0(new String[]{"client", "config", "entries", "bundle"});
        configKeys = Z3.l_2.x0(new String[]{"client", "config"});
        amneziaProtocolNames = Z3.l_2.x0(new String[]{"amneziawg", "amnezia-wg", "awg"});
        amneziaOptionKeys = Z3.l_2.x0(new String[]{"jc", "jmin", "jmax", "s1", "s2", "s3", "s4", "h1", "h2", "h3", "h4", "i1", "i2", "i3", "i4", "i5", "headerprotectionkey", "contentpaddingaddition", "rekeyaftertime", "rekeytimeout", "rejectaftertime", "keepalivetimeout", "maxhandshakeattempts", "junkpacketcount", "junkpacketminsize", "junkpacketmaxsize", "initpacketjunksize", "responsepacketjunksize", "cookiereplypacketjunksize", "transportpacketjunksize", "randomtrailers", "disablecookies"});
    }

    public ConfigParser(CameraCompatHolder cameraCompatHolder) {
        n4.k_2.e(cameraCompatHolder, "assembler");
        this.assembler = cameraCompatHolder;
    }

    // Decodes the URL fragment after '#', or returns null when it is blank or malformed.
    public static final String decodeFragment(String str) {
        String strFragment = v4.n_2.h0(str, '#', "");
        String str2 = v4.n_2.Q(strFragment) ? null : strFragment;
        if (str2 != null) {
            try {
                // URLDecoder.decode reads '+' as a space, so the "+" to "%2B" step comes first;
                // bad percent escapes raise IllegalArgumentException, which ends in a null return.
                return URLDecoder.decode(v4.u_2.x(str2, "+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    /**
     * Returns true at the first piece of str whose key, the part taken around '=', is an Amnezia
     * option; a piece "Jc=4" gives "jc", which is in the set, so a raw config containing it is
     * treated as AmneziaWG.
     */
    public static final boolean hasAmneziaOption(String str) {
        Iterator it = v4.n_2.T(str).iterator();
        while (it.hasNext()) {
            String strKey = v4.n_2.o0(v4.n_2.k0((String) it.next(), '=', "")).toString();
            // ASCII-only lowercasing of the key
            StringBuilder sb = new StringBuilder(strKey.length());
            for (int i5 = 0; i5 < strKey.length(); i5++) {
                int charAt = strKey.charAt(i5);
                // Only codes 65 to 90 ('A' to 'Z') shift by 32, so 'J' (74) becomes 'j' (106)
                // while non-ASCII letters stay as they are, making the match independent of the
                // default locale.
                if (65 <= charAt && charAt < 91) {
                    charAt += 32;
                }
                sb.append((char) charAt);
            }
            if (amneziaOptionKeys.contains(sb.toString())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isExternalReference(String str) {
        String lowerCase = v4.n_2.k0(v4.n_2.o0(str).toString(), ':', "").toLowerCase(Locale.ROOT);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        return Z3.l_2.x0(new String[]{"http", "https", "file", "content"}).contains(lowerCase);
    }

    /**
     * Checks a non-raw entry and only throws: scheme in amneziaProtocolNames, payload between
     * "://" and '#' of 1 to 174766 characters, valid URL-safe Base64, and at most 131072 decoded
     * bytes; every failure is reported at "entries[i5]" and the decoded bytes are discarded.
     */
    public static final void validateEntry(int i5, String str) {
        byte[] bArrDecode;
        String lowerCase = v4.n_2.k0(str, ':', "").toLowerCase(Locale.ROOT);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        if (!amneziaProtocolNames.contains(lowerCase)) {
            SubscriptionJson.fail(JsonFailure.UNSUPPORTED_DOCUMENT, "entries[" + i5 + ']');
            throw null;
        }
        String strSubstringAfter = v4.n_2.i0(str, "://", "");
        String strSubstringBefore = v4.n_2.k0(strSubstringAfter, '#', strSubstringAfter);
        if (strSubstringBefore.length() == 0 || strSubstringBefore.length() > 174766) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries[" + i5 + ']');
            throw null;
        }
        try {
            // Restore the padding that URL-safe Base64 may omit.
            int length = strSubstringBefore.length() % 4;
            Base64.Decoder decoderUrlDecoder = Base64.getUrlDecoder();
            // A 10-character payload gives 10 % 4 = 2 and (4 - 2) % 4 = 2 padding characters; a
            // 12-character one gives (4 - 0) % 4 = 0, so nothing is added.
            bArrDecode = decoderUrlDecoder.decode(strSubstringBefore + v4.u_2.v((4 - length) % 4, "="));
        } catch (IllegalArgumentException unused) {
            SubscriptionJson.fail(JsonFailure.DECODE_FAILURE, "entries[" + i5 + ']');
            throw null;
        }
        // The character bound above is checked before decoding and this byte bound after it, so
        // both the text size and the decoded size are limited.
        if (bArrDecode.length > 131072) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries[" + i5 + ']');
            throw null;
        }
    }

    /**
     * Candidate indexes run from 0 in gathering order and become the entry ids and rejection
     * indexes; structural problems with the document as a whole throw through
     * SubscriptionJson.fail, while problems with a single entry are collected.
     */
    public final SubscriptionImportResult parseDocument(String text, SourceDocumentBytes sourceBytes) {
        ArrayList arrayList;
        List arrayList3;
        int i5;
        n4.k_2.e(text, "text");
        ArrayList arrayList2 = new ArrayList();
        boolean zStartsWith$default = v4.u_2.z(v4.n_2.s0(text).toString(), "[Interface]", true);
        if (v4.n_2.f0(v4.n_2.s0(text).toString(), '{')) {
            L4.x_2 jsonObject2 = JsonSourceReader.parseArray(0, 30, text, null);
            SubscriptionJson.checkAllowedFields(jsonObject2, rootKeys, "source.json");
            arrayList = new ArrayList();
            // The root "client" is the fallback display name for the root config, for entries
            // without their own client, and for every bundle line.
            String strOptString = SubscriptionJson.optString(jsonObject2, "client", "source.json");
            String strOptString2 = SubscriptionJson.optString(jsonObject2, "config", "source.json");
            // A root config always takes index 0, so i5 becomes 1 and the entries array numbering
            // starts after it.
            if (strOptString2 != null) {
                arrayList.add(new JamanCandidate(0, strOptString, strOptString2, v4.u_2.z(v4.n_2.s0(strOptString2).toString(), "[Interface]", true), "source.json.config"));
                i5 = 1;
            } else {
                i5 = 0;
            }
            L4.e_2 jsonArray2OptArray = SubscriptionJson.optArray(jsonObject2, "entries", "source.json");
            if (jsonArray2OptArray != null) {
                List list = jsonArray2OptArray.Q;
                // With a root config present only 255 entries fit; a root config plus 256 entries
                // gives 256 > 255 and the whole import fails.
                if (list.size() > 256 - i5) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.entries");
                    throw null;
                }
                Iterator it = list.iterator();
                int i6 = i5;
                int i7 = 0;
                while (it.hasNext()) {
                    L4.k_2 jsonElement2 = (L4.k_2) it.next();
                    if (i7 < 0) {
                        Z3.q_2.f0();
                        throw null;
                    }
                    String strIndexedLabel = DebugFormat.indexedLabel(i7, "source.json.entries[", "]");
                    if (i6 >= 256) {
                        SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.entries");
                        throw null;
                    }
                    i7++;
                    // The next index is fixed before the try, so a rejected entry still uses its
                    // slot; with a root config and entries [bad, good], the rejection gets index 1
                    // and the good candidate gets index 2.
                    int i8 = i6 + 1;
                    try {
                        L4.x_2 jsonObjectAsObject = SubscriptionJson.asObject(jsonElement2, strIndexedLabel);
                        SubscriptionJson.checkAllowedFields(jsonObjectAsObject, configKeys, strIndexedLabel);
                        String strOptString3 = SubscriptionJson.optString(jsonObjectAsObject, "client", strIndexedLabel);
                        if (strOptString3 == null) {
                            strOptString3 = strOptString;
                        }
                        String strRequireString = SubscriptionJson.requireString(jsonObjectAsObject, "config", strIndexedLabel);
                        boolean zStartsWith$default2 = v4.u_2.z(v4.n_2.s0(strRequireString).toString(), "[Interface]", true);
                        StringBuilder sb = new StringBuilder();
                        sb.append(strIndexedLabel);
                        sb.append(".config");
                        arrayList.add(new JamanCandidate(i6, strOptString3, strRequireString, zStartsWith$default2, sb.toString()));
                    } catch (SubscriptionImportException e6) {
                        arrayList2.add(new SubscriptionEntryRejection(i6, e6.code, strIndexedLabel));
                    }
                    i6 = i8;
                }
                // Carries the next free index forward so bundle lines are numbered after the root
                // config and entries.
                i5 = i6;
            }
            String strOptString4 = SubscriptionJson.optString(jsonObject2, "bundle", "source.json");
            if (strOptString4 != null) {
                // A bundle that looks like an external reference aborts the whole parse, unlike
                // the per-candidate check later, which rejects one entry.
                if (isExternalReference(strOptString4)) {
                    SubscriptionJson.fail(JsonFailure.EXTERNAL_PROVIDER_REFERENCE_FORBIDDEN, "source.json.bundle");
                    throw null;
                }
                Iterator it3 = v4.n_2.T(strOptString4).iterator();
                while (it3.hasNext()) {
                    String string = v4.n_2.o0((String) it3.next()).toString();
                    // Pieces that come out empty are skipped without taking an index; each kept
                    // piece shares the path "source.json.bundle".
                    if (string.length() > 0) {
                        if (i5 >= 256) {
                            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.bundle");
                            throw null;
                        }
                        arrayList.add(new JamanCandidate(i5, strOptString, string, v4.u_2.z(v4.n_2.s0(string).toString(), "[Interface]", true), "source.json.bundle"));
                        i5++;
                    }
                }
            }
            // A JSON document must yield at least one candidate or rejection; "{}" gets neither
            // and fails as MISSING_JSON_FIELD at "source.json.config".
            if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
                arrayList3 = arrayList;
            } else {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, "source.json.config");
                throw null;
            }
        } else {
            if (zStartsWith$default) {
                // The whole text becomes one raw candidate at index 0 named "Imported 1", labelled
                // with the JSON config path even though no JSON was read.
                arrayList3 = Z3.q_2.M(new JamanCandidate(0, "Imported 1", v4.n_2.o0(text).toString(), true, "source.json.config"));
            } else {
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = v4.n_2.T(text).iterator();
                while (it4.hasNext()) {
                    String string2 = v4.n_2.o0((String) it4.next()).toString();
                    if (string2.length() > 0) {
                        // The 257th non-empty piece fails the whole import rather than being
                        // dropped.
                        if (arrayList4.size() >= 256) {
                            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries");
                            throw null;
                        }
                        int size = arrayList4.size();
                        // Kept pieces are non-raw candidates with no display name, indexed by
                        // their position among kept pieces, so blank pieces leave no gaps.
                        arrayList4.add(new JamanCandidate(size, null, string2, false, DebugFormat.indexedLabel(arrayList4.size(), "entries[", "]")));
                    }
                }
                if (arrayList4.isEmpty()) {
                    SubscriptionJson.fail(JsonFailure.EMPTY_DOCUMENT, "source");
                    throw null;
                }
                arrayList3 = arrayList4;
            }
        }
        // Every branch already stops at 256 candidates; this is a final check on the merged list.
        if (arrayList3.size() > 256) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "entries");
            throw null;
        }
        ArrayList arrayList5 = new ArrayList();
        // Rejections from the JSON stage are copied first, so rejections from the candidate stage
        // follow them in the result.
        ArrayList listMutableList = Z3.p_2.M0(arrayList2);
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            JamanCandidate jamanCandidate = (JamanCandidate) it5.next();
            try {
                if (isExternalReference(jamanCandidate.value)) {
                    SubscriptionJson.fail(JsonFailure.EXTERNAL_PROVIDER_REFERENCE_FORBIDDEN, jamanCandidate.path);
                    throw null;
                }
                String strSubstring = jamanCandidate.value;
                // Raw configs skip validateEntry; the scheme comes from hasAmneziaOption on the
                // original text, and the payload is the text's bytes in unpadded URL-safe Base64.
                if (jamanCandidate.isRawConfig) {
                    // Raw configs are wrapped into a scheme URI with a URL-safe Base64 payload.
                    String str = hasAmneziaOption(strSubstring) ? "amneziawg" : "wireguard";
                    Base64.Encoder encoderWithoutPadding = Base64.getUrlEncoder().withoutPadding();
                    byte[] byteArray = v4.u_2.q(strSubstring);
                    strSubstring = str + "://" + encoderWithoutPadding.encodeToString(byteArray);
                } else {
                    validateEntry(jamanCandidate.index, strSubstring);
                }
                ConfigFormat configFormat = zStartsWith$default ? hasAmneziaOption(jamanCandidate.value) ? ConfigFormat.AMNEZIAWG_CONF : ConfigFormat.WIREGUARD_CONF : ConfigFormat.JAMANWG_DOCUMENT;
                CameraCompatHolder cameraCompatHolder = this.assembler;
                String strEntryId = "entry-" + v4.n_2.U(4, String.valueOf(jamanCandidate.index));
                // When there is no display name, the fallback reads the fragment of the final
                // value, so a raw config uses its wrapped URI rather than its original text.
                arrayList5.add(cameraCompatHolder.createImportedProfile(strSubstring, sourceBytes, configFormat, strEntryId, jamanCandidate.index, jamanCandidate.displayName != null ? jamanCandidate.displayName : decodeFragment(strSubstring)));
            } catch (NormalizationException e7) {
                // Normalization failures are labelled "entries[index]" whatever the candidate's
                // path, while import failures keep the path they carry.
                listMutableList.add(new SubscriptionEntryRejection(jamanCandidate.index, e7.code, DebugFormat.indexedLabel(jamanCandidate.index, "entries[", "]")));
            } catch (SubscriptionImportException e8) {
                listMutableList.add(new SubscriptionEntryRejection(jamanCandidate.index, e8.code, e8.path));
            }
        }
        // One profile is enough for success, and the rejections gathered so far are returned
        // alongside it.
        if (!arrayList5.isEmpty()) {
            return new SubscriptionImportResult(arrayList5, listMutableList, null, 28);
        }
        if (listMutableList.size() == 1 && n4.k_2.a(((SubscriptionEntryRejection) Z3.p_2.D0(listMutableList)).code, "external_provider_reference_forbidden")) {
            SubscriptionJson.fail(JsonFailure.EXTERNAL_PROVIDER_REFERENCE_FORBIDDEN, ((SubscriptionEntryRejection) Z3.p_2.D0(listMutableList)).path);
            throw null;
        }
        // Every other empty result, including documents whose entries were all rejected, fails as
        // NO_SUPPORTED_PROFILES at "profiles".
        SubscriptionJson.fail(JsonFailure.NO_SUPPORTED_PROFILES, "profiles");
        throw null;
    }
}
