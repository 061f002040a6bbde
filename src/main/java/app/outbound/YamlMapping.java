/*
 * Wraps a map from keys to YamlNode values and reads them as typed values. Its own failures go
 * through SubscriptionJson.fail, which always throws SubscriptionImportException with a failure
 * code and a dotted path such as "proxy.port" or "proxy.alpn[1]". getString, getBoolean, getInt
 * and getMapping return null for an absent key. The require forms, getPort and getProxies fail
 * with MISSING_JSON_FIELD instead, and a present value of the wrong shape fails with
 * INVALID_JSON_TYPE. checkDuplicateKeys and checkUnknownFields validate the key set. Equality and
 * hashing depend only on fields.
 */
package app.outbound;

import app.core.DebugFormat;
import util.AppUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YamlMapping implements YamlNode {

    public final Map fields;

    public YamlMapping(Map fields) {
        this.fields = fields;
    }

    /**
     * Accepts a scalar or a sequence; a mapping or any other node fails with INVALID_JSON_TYPE at
     * path. Each string goes through AppUtils.requireNoControlChars at its own path, so item 2 of
     * "proxy.alpn" is checked as "proxy.alpn[2]".
     */
    public static final List parseStringList(YamlNode node, String path) {
        List<String> strings;
        if (node instanceof YamlScalar) {
            String thisAsString = node.asString(path);
            AppUtils.requireNoControlChars(thisAsString, path);
            strings = Z3.q_2.M(thisAsString);
        } else if (node instanceof YamlSequence) {
            ArrayList values = ((YamlSequence) node).values;
            ArrayList destination = new ArrayList(Z3.q_2.s(values, 10));
            int index = 0;
            for (Object item : values) {
                int itemIndex = index;
                index++;
                // index starts at 0 and only grows, so itemIndex is negative only after the int
                // counter wraps past Integer.MAX_VALUE.
                if (itemIndex < 0) {
                    Z3.q_2.f0();
                    throw null;
                }
                String itemString = ((YamlNode) item).asString(path + "[" + itemIndex + "]");
                AppUtils.requireNoControlChars(itemString, path + "[" + itemIndex + "]");
                destination.add(itemString);
            }
            strings = destination;
        } else {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path);
            throw null;
        }
        // An empty sequence is rejected as INVALID_JSON_TYPE rather than MISSING_JSON_FIELD, so a
        // returned list always holds at least one string.
        if (!strings.isEmpty()) {
            return strings;
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path);
        throw null;
    }

    /**
     * An absent key gives null; unlike requireString, the text does not go through the
     * control-character check.
     */
    public final String getString(String key, String path) {
        n4.k_2.e(path, "path");
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value != null) {
            return value.asString(path + "." + key);
        }
        return null;
    }

    public final String requireString(String key, String path) {
        // getStringValue fails with MISSING_JSON_FIELD for an absent key before the
        // control-character check runs.
        String thisAsString = getStringValue(key, path);
        AppUtils.requireNoControlChars(thisAsString, path + "." + key);
        return thisAsString;
    }

    public final Boolean getBoolean(String key, String path) {
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value != null) {
            YamlScalar scalar = value instanceof YamlScalar ? (YamlScalar) value : null;
            // Only a scalar whose kind is BOOLEAN and whose value is non-null can pass. A scalar
            // of another kind fails with INVALID_JSON_TYPE even when its text is the same, and so
            // does a sequence or a mapping.
            if (scalar != null && scalar.kind == ScalarType.BOOLEAN) {
                String str = scalar.value;
                Boolean parsed = str != null ? v4.n_2.n0(str) : null;
                if (parsed != null) {
                    return parsed;
                }
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
            throw null;
        }
        return null;
    }

    public final Integer getInt(String key, String path) {
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value != null) {
            // Unlike getBoolean, the scalar kind is not checked here: any scalar whose text yields
            // a non-null Integer is accepted.
            YamlScalar scalar = value instanceof YamlScalar ? (YamlScalar) value : null;
            if (scalar != null) {
                String str = scalar.value;
                if (str != null) {
                    Integer parsed = v4.u_2.C(str);
                    if (parsed != null) {
                        return parsed;
                    }
                }
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
            throw null;
        }
        return null;
    }

    public final YamlMapping getMapping(String key, String path) {
        n4.k_2.e(path, "path");
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value == null) {
            return null;
        }
        // An absent key gives null, but a present value that is not a mapping is an error rather
        // than null.
        YamlMapping mapping = value instanceof YamlMapping ? (YamlMapping) value : null;
        if (mapping != null) {
            return mapping;
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
        throw null;
    }

    public final YamlMapping requireMapping(String key, String path) {
        Map map = this.fields;
        Object value = map.get(key);
        YamlMapping mapping = value instanceof YamlMapping ? (YamlMapping) value : null;
        // Map.get returns null both for an absent key and for a key mapped to null, so both report
        // MISSING_JSON_FIELD; any other non-mapping value reports INVALID_JSON_TYPE.
        if (mapping == null) {
            if (map.get(key) == null) {
                SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
                throw null;
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, path + "." + key);
            throw null;
        }
        return mapping;
    }

    public final String getStringValue(String key, String path) {
        n4.k_2.e(path, "path");
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value == null) {
            SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
            throw null;
        }
        return value.asString(path + "." + key);
    }

    public final List requireStringList(String key, String path) {
        YamlNode value = (YamlNode) this.fields.get(key);
        if (value == null) {
            SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, path + "." + key);
            throw null;
        }
        // The error path gains the key: path "proxy" and key "alpn" give "proxy.alpn", and its
        // items give "proxy.alpn[0]" and so on.
        return parseStringList(value, path + "." + key);
    }

    /**
     * The argument is only the path prefix; the key read is always "alpn". An absent key returns
     * Z3.w_2.Q. A scalar is rejected here, and an empty sequence yields an empty list with no
     * control-character checks.
     */
    public final List getStringList(String key) {
        YamlNode value = (YamlNode) this.fields.get("alpn");
        if (value == null) {
            return Z3.w_2.Q;
        }
        YamlSequence yamlSequence = value instanceof YamlSequence ? (YamlSequence) value : null;
        if (yamlSequence == null) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, key + ".alpn");
            throw null;
        }
        ArrayList values = yamlSequence.values;
        ArrayList destination = new ArrayList(Z3.q_2.s(values, 10));
        int index = 0;
        for (Object item : values) {
            int itemIndex = index;
            index++;
            if (itemIndex < 0) {
                Z3.q_2.f0();
                throw null;
            }
            destination.add(((YamlNode) item).asString(key + ".alpn[" + itemIndex + "]"));
        }
        return destination;
    }

    /**
     * The lookup key is always "port", and the argument only prefixes the error path, so
     * "proxies[0]" gives "proxies[0].port". An absent key is MISSING_JSON_FIELD, and a non-scalar
     * or unparsable value is INVALID_JSON_TYPE.
     */
    public final int getPort(String key) {
        YamlNode node = (YamlNode) this.fields.get("port");
        if (node != null) {
            YamlScalar scalar = node instanceof YamlScalar ? (YamlScalar) node : null;
            if (scalar != null) {
                String str = scalar.value;
                if (str != null) {
                    Integer parsed = v4.u_2.C(str);
                    if (parsed != null) {
                        return parsed;
                    }
                }
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, key + ".port");
            throw null;
        }
        SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, key + ".port");
        throw null;
    }

    /**
     * Uses the same shape rules as parseStringList under the fixed key "proxies": a scalar or a
     * non-empty sequence passes, anything else fails with INVALID_JSON_TYPE, and an absent key
     * fails with MISSING_JSON_FIELD. These strings skip the control-character check.
     */
    public final List getProxies(String key) {
        YamlNode node = (YamlNode) this.fields.get("proxies");
        if (node != null) {
            String str = key + ".proxies";
            List list;
            if (node instanceof YamlScalar) {
                list = Z3.q_2.M(node.asString(str));
            } else if (node instanceof YamlSequence) {
                ArrayList values = ((YamlSequence) node).values;
                ArrayList destination = new ArrayList(Z3.q_2.s(values, 10));
                int index = 0;
                for (Object item : values) {
                    int itemIndex = index;
                    index++;
                    if (itemIndex < 0) {
                        Z3.q_2.f0();
                        throw null;
                    }
                    destination.add(((YamlNode) item).asString(str + "[" + itemIndex + "]"));
                }
                list = destination;
            } else {
                SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, str);
                throw null;
            }
            if (!list.isEmpty()) {
                return list;
            }
            SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, str);
            throw null;
        }
        SubscriptionJson.fail(JsonFailure.MISSING_JSON_FIELD, key + ".proxies");
        throw null;
    }

    /**
     * Detects keys that differ only in ASCII case, such as "Port" and "port". It fails with
     * UNSUPPORTED_XRAY_FIELD at path without naming the key.
     */
    public final void checkDuplicateKeys(String path) {
        n4.k_2.e(path, "path");
        HashSet seen = new HashSet();
        for (String next : (Set<String>) this.fields.keySet()) {
            // keys are compared with ASCII letters lowercased
            StringBuilder builder = new StringBuilder(next.length());
            for (int i = 0; i < next.length(); i++) {
                int ch = next.charAt(i);
                // 65..90 is 'A'..'Z', and adding 32 gives the lowercase letter, so 'P' (80)
                // becomes 'p' (112). Other characters, non-ASCII letters included, are kept as
                // they are.
                if (65 <= ch && ch < 91) {
                    ch += 32;
                }
                builder.append((char) ch);
            }
            if (!seen.add(builder.toString())) {
                SubscriptionJson.fail(JsonFailure.UNSUPPORTED_XRAY_FIELD, path);
                throw null;
            }
        }
    }

    public final void checkUnknownFields(Set allowed, String path, Set known) {
        n4.k_2.e(allowed, "allowed");
        n4.k_2.e(path, "path");
        n4.k_2.e(known, "known");
        Iterator it = this.fields.keySet().iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object key = it.next();
            // Stops at the first key, in the map's iteration order, that is missing from allowed;
            // later unknown keys are not reported.
            if (!allowed.contains((String) key)) {
                next = key;
                break;
            }
        }
        String unknown = (String) next;
        if (unknown != null) {
            // The key is appended only when known lists it, so "proxy" plus "mtu" gives
            // "proxy.mtu". Any other unknown key reports just path, so its text never enters the
            // error.
            String propertyPath = known.contains(unknown) ? DebugFormat.joinWith(path, ".", unknown) : path;
            SubscriptionJson.fail(JsonFailure.UNKNOWN_JSON_FIELD, propertyPath);
            throw null;
        }
    }

    public final YamlMapping withoutSkipCertVerify() {
        // After the removal, result can hold zero, one or more entries. The zero and one cases are
        // replaced by the values from Z3.x_2.Q and Z3.C_2.Z before wrapping.
        LinkedHashMap copy = Z3.C_2.Y(this.fields);
        Map result = copy;
        result.remove("skip-cert-verify");
        int size = result.size();
        if (size == 0) {
            result = Z3.x_2.Q;
        } else if (size == 1) {
            result = Z3.C_2.Z(copy);
        }
        return new YamlMapping(result);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YamlMapping)) {
            return false;
        }
        YamlMapping other = (YamlMapping) o;
        // Equality rests on fields alone, matching hashCode below, so two mappings with equal
        // field maps behave alike as map keys or set members.
        return n4.k_2.a(this.fields, other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the full field map, values included, unlike the redacted toString of
        // ProfileReference.
        return "YamlMapping(fields=" + this.fields + ")";
    }

}
