/*
 * Gives YAML nodes typed accessors that either return the node in the wanted form or fail with
 * INVALID_JSON_TYPE at the supplied path, so callers can walk a tree without casting.
 */
package app.outbound;

public interface YamlNode {
    /**
     * Returns this node itself when it is a YamlMapping; a scalar or sequence fails at str.
     */
    default YamlMapping asMapping(String str) {
        n4.k_2.e(str, "path");
        YamlMapping yamlMapping = this instanceof YamlMapping ? (YamlMapping) this : null;
        if (yamlMapping != null) {
            return yamlMapping;
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, str);
        throw null;
    }

    default String asString(String str) {
        n4.k_2.e(str, "path");
        YamlScalar yamlScalar = this instanceof YamlScalar ? (YamlScalar) this : null;
        if (yamlScalar != null) {
            // Only a STRING scalar passes; a scalar of another kind, a sequence or a mapping all
            // reach the failure below with str as the path.
            if (yamlScalar.kind != ScalarType.STRING) {
                yamlScalar = null;
            }
            if (yamlScalar != null) {
                String str2 = yamlScalar.value;
                if (str2 != null) {
                    return str2;
                }
            }
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, str);
        throw null;
    }
}
