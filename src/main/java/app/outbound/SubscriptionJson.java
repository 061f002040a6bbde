package app.outbound;

import app.config.CanonicalProfile;
import app.core.DebugFormat;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SubscriptionJson {

    public static final v4.l_2 INTEGER_PATTERN = new v4.l_2("-?(?:0|[1-9][0-9]*)");

    public static final Set<Character> WHITESPACE_CHARS = Z3.l_2.x0(new Character[]{' ', '\t', '\r', '\n'});

    public static final ProfileReference profileReference(ProfileSource source, String providerTag, CanonicalProfile profile, int sourceOrder) {
        n4.k_2.e(providerTag, "providerTag");
        String identity = digestIdentity("subscription-provider-profile-v1", providerTag);
        String str = profile.profileId;
        return new ProfileReference(sourceOrder, str, identity);
    }

    public static final String digestIdentity(String scope, String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String joinWith = DebugFormat.joinWith(scope, "\u0000", value);
            Charset charsetUTF_8 = StandardCharsets.UTF_8;
            n4.k_2.d(charsetUTF_8, "UTF_8");
            byte[] bytes = joinWith.getBytes(charsetUTF_8);
            n4.k_2.d(bytes, "getBytes(...)");
            byte[] result = digest.digest(bytes);
            n4.k_2.d(result, "digest(...)");
            // lowercase hex, two digits per byte
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                sb.append(Character.forDigit((b >> 4) & 15, 16));
                sb.append(Character.forDigit(b & 15, 16));
            }
            String string = sb.toString();
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final List unmodifiableCopy(List list) {
        List listUnmodifiableList = Collections.unmodifiableList(new ArrayList(list));
        n4.k_2.d(listUnmodifiableList, "unmodifiableList(...)");
        return listUnmodifiableList;
    }

    public static final boolean isSha256Hex(String value) {
        if (value.length() != 64) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if ('0' > ch || ch >= ':') {
                if ('a' > ch || ch >= 'g') {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String decodeUtf8(byte[] bytes, String path) {
        n4.k_2.e(path, "path");
        try {
            CharsetDecoder charsetDecoderNewDecoder = StandardCharsets.UTF_8.newDecoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            String string = charsetDecoderNewDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(bytes)).toString();
            n4.k_2.b(string);
            return string;
        } catch (Exception e) {
            fail(JsonFailure.INVALID_UTF8, path);
            throw null;
        }
    }

    public static final L4.x_2 asObject(L4.k_2 element, String path) {
        n4.k_2.e(element, "<this>");
        n4.k_2.e(path, "path");
        L4.x_2 jsonObject = element instanceof L4.x_2 ? (L4.x_2) element : null;
        if (jsonObject != null) {
            return jsonObject;
        }
        fail(JsonFailure.INVALID_JSON_TYPE, path);
        throw null;
    }

    public static final L4.e_2 requireArray(L4.x_2 json, String key, String path) {
        n4.k_2.e(path, "path");
        Object value = json.get(key);
        L4.e_2 jsonArray = value instanceof L4.e_2 ? (L4.e_2) value : null;
        if (jsonArray == null) {
            if (json.get(key) == null) {
                fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
                throw null;
            }
            fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
            throw null;
        }
        return jsonArray;
    }

    public static final L4.x_2 requireObject(L4.x_2 json, String key, String path) {
        Object value = json.get(key);
        L4.x_2 jsonObject = value instanceof L4.x_2 ? (L4.x_2) value : null;
        if (jsonObject == null) {
            if (json.get(key) == null) {
                fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
                throw null;
            }
            fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
            throw null;
        }
        return jsonObject;
    }

    public static final L4.x_2 optObject(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        n4.k_2.e(path, "path");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null || element instanceof L4.u_2) {
            return null;
        }
        L4.x_2 jsonObject = element instanceof L4.x_2 ? (L4.x_2) element : null;
        if (jsonObject != null) {
            return jsonObject;
        }
        fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
        throw null;
    }

    public static final L4.e_2 optArray(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null || element instanceof L4.u_2) {
            return null;
        }
        L4.e_2 jsonArray = element instanceof L4.e_2 ? (L4.e_2) element : null;
        if (jsonArray != null) {
            return jsonArray;
        }
        fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
        throw null;
    }

    public static final String optString(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        n4.k_2.e(path, "path");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element != null && !(element instanceof L4.u_2)) {
            return asString(element, path + "." + key);
        }
        return null;
    }

    public static final String requireString(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        n4.k_2.e(path, "path");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null) {
            fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
            throw null;
        }
        return asString(element, path + "." + key);
    }

    public static final int requireInt(L4.x_2 json, String key, String path) {
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null) {
            fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
            throw null;
        }
        return asInt(element, path + "." + key);
    }

    public static final Integer optInt(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        n4.k_2.e(path, "path");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null || element instanceof L4.u_2) {
            return null;
        }
        return Integer.valueOf(asInt(element, path + "." + key));
    }

    public static final Long optLong(L4.x_2 json, String key, String path) {
        L4.k_2 value = (L4.k_2) json.get(key);
        if (value == null || value instanceof L4.u_2) {
            return null;
        }
        String propertyPath = path + "." + key;
        n4.k_2.e(propertyPath, "path");
        L4.B_2 primitive = null;
        if (value instanceof L4.B_2) {
            primitive = (L4.B_2) value;
        }
        L4.B_2 jsonPrimitive = primitive;
        if (jsonPrimitive == null) {
            fail(JsonFailure.INVALID_JSON_TYPE, propertyPath);
            throw null;
        }
        if (!jsonPrimitive.g() && INTEGER_PATTERN.e(jsonPrimitive.b())) {
            Long longValue = v4.u_2.D(jsonPrimitive.b());
            if (longValue == null) {
                fail(JsonFailure.INVALID_JSON_TYPE, propertyPath);
                throw null;
            }
            return Long.valueOf(longValue.longValue());
        }
        fail(JsonFailure.INVALID_JSON_TYPE, propertyPath);
        throw null;
    }

    public static final Boolean optBoolean(L4.x_2 json, String key, String path) {
        n4.k_2.e(json, "<this>");
        n4.k_2.e(path, "path");
        L4.k_2 element = (L4.k_2) json.get(key);
        if (element == null || element instanceof L4.u_2) {
            return null;
        }
        return Boolean.valueOf(asBoolean(element, path + "." + key));
    }

    public static final void checkAllowedFields(L4.x_2 json, Set allowed, String path) {
        Object firstOrNull;
        n4.k_2.e(json, "<this>");
        n4.k_2.e(allowed, "allowed");
        n4.k_2.e(path, "path");
        Iterator it = json.Q.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                firstOrNull = null;
                break;
            }
            Object next = it.next();
            if (!allowed.contains((String) next)) {
                firstOrNull = next;
                break;
            }
        }
        String unknown = (String) firstOrNull;
        if (unknown != null) {
            fail(JsonFailure.UNKNOWN_JSON_FIELD, path);
            throw null;
        }
    }

    public static final void fail(JsonFailure failure, String path) {
        n4.k_2.e(failure, "failure");
        n4.k_2.e(path, "path");
        throw new SubscriptionImportException(failure.code, path);
    }

    public static final String asString(L4.k_2 element, String path) {
        n4.k_2.e(element, "<this>");
        n4.k_2.e(path, "path");
        L4.B_2 primitive = element instanceof L4.B_2 ? (L4.B_2) element : null;
        if (primitive != null) {
            if (primitive.g()) {
                return primitive.b();
            }
            fail(JsonFailure.INVALID_JSON_TYPE, path);
            throw null;
        }
        fail(JsonFailure.INVALID_JSON_TYPE, path);
        throw null;
    }

    public static final int asInt(L4.k_2 element, String path) {
        n4.k_2.e(element, "<this>");
        n4.k_2.e(path, "path");
        L4.B_2 primitive = element instanceof L4.B_2 ? (L4.B_2) element : null;
        if (primitive == null || primitive.g() || !INTEGER_PATTERN.e(primitive.b())) {
            fail(JsonFailure.INVALID_JSON_TYPE, path);
            throw null;
        }
        Integer intValue = v4.u_2.C(primitive.b());
        if (intValue == null) {
            fail(JsonFailure.INVALID_JSON_TYPE, path);
            throw null;
        }
        return intValue.intValue();
    }

    public static final boolean asBoolean(L4.k_2 element, String path) {
        n4.k_2.e(path, "path");
        L4.B_2 primitive = element instanceof L4.B_2 ? (L4.B_2) element : null;
        if (primitive == null || primitive.g() || !Z3.l_2.x0(new String[]{"true", "false"}).contains(primitive.b())) {
            fail(JsonFailure.INVALID_JSON_TYPE, path);
            throw null;
        }
        return n4.k_2.a(primitive.b(), "true");
    }

    public static final boolean isLimitError(SubscriptionImportException error) {
        JsonFailure ambiguous = JsonFailure.AMBIGUOUS_JSON_DOCUMENT;
        String code = error.code;
        return n4.k_2.a(code, "input_limit_exceeded") || n4.k_2.a(code, "nesting_limit_exceeded");
    }

}
