/*
 * Parses subscription source text into a JSON tree in two passes: a JsonLimitChecker first walks
 * the whole text with three numeric limits and a failure path, then the shared decoder builds the
 * tree. parseObject and parseArray both delegate to parseValue and differ in which top-level node
 * type they accept and how the limits are picked.
 */
package app.outbound;

import app.cache.ValueConverter;

import util.Helpers;

import json.JsonArray2;
import json.JsonDecoder;
import json.JsonElement2;
import json.JsonObject2;

import kotlin.jvm.internal.Intrinsics;

public final class JsonSourceReader {
    /**
     * Built once when the class loads and shared by every parseValue call.
     */
    public static final JsonDecoder parser = Helpers.createJsonFormat(new ValueConverter(15));

    public static JsonArray2 parseObject(String str) {
        JsonElement2 parseValue = parseValue(65536, 16, 65536, str, "source.json.string");
        // Only an array at the top level is accepted; any other node is reported as
        // INVALID_JSON_TYPE at "source.json".
        JsonArray2 jsonArray2 = parseValue instanceof JsonArray2 ? (JsonArray2) parseValue : null;
        if (jsonArray2 != null) {
            return jsonArray2;
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, "source.json");
        throw null;
    }

    /**
     * JsonLimitChecker walks the text first, and only after it passes does the library decoder build
     * the tree. Import failures raised during decoding pass through unchanged; any other exception
     * becomes INVALID_JSON.
     */
    public static JsonElement2 parseValue(int i, int i2, int i3, String str, String str2) {
        JsonLimitChecker jsonLimitChecker = new JsonLimitChecker(i, i2, i3, str, str2);
        jsonLimitChecker.skipWhitespace();
        jsonLimitChecker.parseValue(1);
        jsonLimitChecker.skipWhitespace();
        // After one value and the trailing whitespace, the checker must stop exactly at the end of
        // the text. For "[] []" it stops at 3 of 5 characters, so the text is rejected.
        if (jsonLimitChecker.position != str.length()) {
            JsonLimitChecker.failInvalidJson();
            throw null;
        }
        try {
            return parser.parse(str);
        } catch (SubscriptionImportException e) {
            throw e;
        } catch (Exception unused) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
            throw null;
        }
    }

    public static JsonObject2 parseArray(int i, int i2, String str, String str2) {
        // bits of i2 select the default limits and path
        if ((i2 & 2) != 0) {
            i = 65536;
        }
        if ((i2 & 4) != 0) {
            str2 = "source.json.string";
        }
        // Example: i2 = 0 keeps i and str2 and uses limits 16 and 65536, while i2 = 30 sets all
        // four bits and gives 65536, "source.json.string", 8 and 1024.
        int i3 = (i2 & 8) != 0 ? 8 : 16;
        int i4 = (i2 & 16) != 0 ? 1024 : 65536;
        Intrinsics.checkNotNullParameter(str, "source");
        JsonElement2 parseValue = parseValue(i, i3, i4, str, str2);
        JsonObject2 jsonObject2 = parseValue instanceof JsonObject2 ? (JsonObject2) parseValue : null;
        if (jsonObject2 != null) {
            return jsonObject2;
        }
        SubscriptionJson.fail(JsonFailure.INVALID_JSON_TYPE, "source.json");
        throw null;
    }
}
