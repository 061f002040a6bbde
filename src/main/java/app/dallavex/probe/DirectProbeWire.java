/*
 * Encodes and decodes direct probe wire messages: a request with host, port, mode, timeout and
 * network handle, and a result that is either a measured latency or a failure code. Every message
 * is one UTF-8 JSON object of 2 to 4096 bytes carrying version 1. Decoding runs parseWireObject
 * for strict syntax, checks the exact field set, then reads each field with a reader that accepts
 * one JSON type and form. validateRequest runs both before encoding and after decoding, so both
 * directions enforce the same ranges.
 */
package app.dallavex.probe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import shared.Outlines;

public abstract class DirectProbeWire {

    /**
     * Compared by Set equality with the decoded keySet, so a request must name exactly these six
     * fields: one missing or one extra rejects it.
     */
    public static final Set requestFields = Z3.l_2.x0(new String[]{"version", "host", "port", "mode", "timeoutMillis", "networkHandle"});

    /**
     * The two result field sets differ only in latencyMs versus code; decodeResult picks one by
     * the kind value.
     */
    public static final Set resultFields = Z3.l_2.x0(new String[]{"version", "kind", "latencyMs"});

    public static final Set failedFields = Z3.l_2.x0(new String[]{"version", "kind", "code"});

    /**
     * Pattern text for positive longs, a nonzero first digit then at most 18 more digits; readLong
     * screens string values with it before parsing.
     */
    public static final v4.l_2 positiveLongPattern = new v4.l_2("^[1-9][0-9]{0,18}$");

    /**
     * Text form readInt requires of JSON numbers: 0, or up to ten digits with no leading zero, so
     * signs, decimals and exponents fail before toIntOrNull.
     */
    public static final v4.l_2 nonNegativeIntPattern = new v4.l_2("^(0|[1-9][0-9]{0,9})$");

    public static byte[] encodeRequest(DirectProbeWireRequest request) {
        validateRequest(request);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version", (Number) 1);
        jsonObject.addProperty("host", request.host);
        jsonObject.addProperty("port", (Number) request.port);
        jsonObject.addProperty("mode", request.mode.name());
        jsonObject.addProperty("timeoutMillis", (Number) request.timeoutMillis);
        // Port and timeoutMillis go out as JSON numbers but networkHandle as a decimal string,
        // matching decodeRequest, which reads them with readInt and readLong and refuses the other
        // type.
        jsonObject.addProperty("networkHandle", String.valueOf(request.networkHandle));
        return toWireBytes(jsonObject);
    }

    public static byte[] encodeResult(ProbeResult2 probeResult) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version", (Number) 1);
        if (probeResult instanceof MeasuredProbeResult) {
            long latencyMs = ((MeasuredProbeResult) probeResult).latencyMs;
            // Accepted latency is 1 to 9998 ms inclusive, so 0 and 9999 both throw; it is then
            // written as a string so decodeResult can read it with readLong.
            if (1L > latencyMs || latencyMs >= 9999L) {
                throw new IllegalArgumentException("Direct probe latency is invalid");
            }
            jsonObject.addProperty("kind", "measured");
            jsonObject.addProperty("latencyMs", String.valueOf(latencyMs));
        }
        else {
            if (!(probeResult instanceof FailedProbeResult)) {
                throw new NoWhenBranchMatchedException();
            }
            jsonObject.addProperty("kind", "failed");
            jsonObject.addProperty("code", ((FailedProbeResult) probeResult).code.name());
        }
        return toWireBytes(jsonObject);
    }

    public static DirectProbeWireRequest decodeRequest(byte[] payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        JsonObject wireObject = parseWireObject(payload);
        // The field set is checked before the version, so a payload with an extra field reports
        // fields invalid even when its version is also wrong.
        if (Intrinsics.areEqual(wireObject.keySet(), requestFields) ^ true) {
            throw new IllegalArgumentException("Direct probe request fields are invalid");
        }
        if (readInt(wireObject, "version") != 1) {
            throw new IllegalArgumentException("Direct probe wire version is unsupported");
        }
        // Each reader enforces its JSON type: host and mode must be strings, port and
        // timeoutMillis numbers, networkHandle a digit string. A port sent as the string "443"
        // fails with "port must be an integer".
        DirectProbeWireRequest directProbeWireRequest = new DirectProbeWireRequest(readString(wireObject, "host"), readInt(wireObject, "port"), (ProbeMode) readEnum(wireObject, "mode", ProbeMode.ENTRIES), readInt(wireObject, "timeoutMillis"), readLong(wireObject, "networkHandle"));
        validateRequest(directProbeWireRequest);
        return directProbeWireRequest;
    }

    public static ProbeResult2 decodeResult(byte[] payload) {
        JsonObject wireObject = parseWireObject(payload);
        // Here the version and then kind are read before any field-set check, so a payload lacking
        // kind fails with "kind must be a string".
        if (readInt(wireObject, "version") != 1) {
            throw new IllegalArgumentException("Direct probe wire version is unsupported");
        }
        String kind = readString(wireObject, "kind");
        if (kind.equals("measured")) {
            // The measured form needs exactly version, kind and latencyMs; a code field sent next
            // to latencyMs is rejected.
            if (!Intrinsics.areEqual(wireObject.keySet(), resultFields)) {
                throw new IllegalArgumentException("Measured probe result fields are invalid");
            }
            long latencyMs = readLong(wireObject, "latencyMs");
            if (1L > latencyMs || latencyMs >= 9999L) {
                throw new IllegalArgumentException("Direct probe latency is invalid");
            }
            return new MeasuredProbeResult(latencyMs);
        }
        if (!kind.equals("failed")) {
            throw new IllegalArgumentException("Direct probe result kind is invalid");
        }
        if (!Intrinsics.areEqual(wireObject.keySet(), failedFields)) {
            throw new IllegalArgumentException("Failed probe result fields are invalid");
        }
        return new FailedProbeResult((ProbeFailureCode) readEnum(wireObject, "code", ProbeFailureCode.ENTRIES));
    }

    public static byte[] toWireBytes(JsonObject jsonObject) {
        String string = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = Outlines.getBytesChecked(charset, "UTF_8", string, charset, "getBytes(...)");
        int length = bytes.length;
        // The same 2 to 4096 byte limit parseWireObject applies, checked when sending, so encoding
        // never emits a payload the decoder would refuse for size.
        if (2 > length || length >= 4097) {
            throw new IllegalArgumentException("Direct probe wire payload size is invalid");
        }
        return bytes;
    }

    public static JsonObject parseWireObject(byte[] bytes) {
        try {
            int length = bytes.length;
            if (2 > length || length >= 4097) {
                throw new IllegalArgumentException("Direct probe wire payload size is invalid");
            }
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            // REPORT makes malformed or unmappable UTF-8 throw CharacterCodingException instead of
            // being replaced; the outer catch rethrows it unchanged, so callers get that exception
            // rather than IllegalArgumentException.
            String string = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Streaming pass: rejects duplicate field names and trailing data
            try {
                JsonReader jsonReader = new JsonReader(new StringReader(string));
                try {
                    // Strict mode rejects comments, unquoted names and other lenient syntax;
                    // JsonParser.parseString below parses leniently, so this pass is where
                    // standard JSON is enforced.
                    jsonReader.setLenient(false);
                    jsonReader.beginObject();
                    Set fieldNames = new LinkedHashSet();
                    while (jsonReader.hasNext()) {
                        String next = jsonReader.nextName();
                        Intrinsics.checkNotNullExpressionValue(next, "nextName(...)");
                        // A JsonObject keeps one entry per name, so a repeated name cannot show up
                        // in the parsed keySet; this set catches it. For example
                        // {"kind":"a","kind":"b"} throws here.
                        if (!fieldNames.add(next)) {
                            throw new IllegalArgumentException("Direct probe wire fields must be unique");
                        }
                        jsonReader.skipValue();
                    }
                    jsonReader.endObject();
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new IllegalArgumentException("Trailing probe wire data is forbidden");
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(jsonReader, th);
                    throw th;
                }
                jsonReader.close();
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (Throwable th) {
                throw new IllegalArgumentException("Direct probe wire JSON is invalid");
            }
            Object parsed;
            try {
                parsed = JsonParser.parseString(string);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            JsonElement jsonElement = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
            if (jsonElement == null) {
                throw new IllegalArgumentException("Direct probe wire JSON is invalid");
            }
            if (!jsonElement.isJsonObject()) {
                throw new IllegalArgumentException("Direct probe wire payload must be an object");
            }
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(asJsonObject, "getAsJsonObject(...)");
            return asJsonObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void validateRequest(DirectProbeWireRequest request) {
        String host = request.host;
        // Host must be non-blank and at most 253 characters, then each character is screened; a
        // host with a tab or newline fails via isISOControl.
        if (StringsKt.isBlank(host) || host.length() > 253) {
            throw new IllegalArgumentException("Direct probe host is invalid");
        }
        int length = host.length();
        for (int index = 0; index < length; index++) {
            char ch = host.charAt(index);
            if (Character.isISOControl(ch) || s0.b_2.m(ch)) {
                throw new IllegalArgumentException("Direct probe host is invalid");
            }
        }
        // Port 1 to 65535, timeout 1 to 30000 ms and a network handle above zero; each bound is
        // inclusive.
        if (1 > request.port || request.port >= 65536) {
            throw new IllegalArgumentException("Direct probe port is invalid");
        }
        if (1 > request.timeoutMillis || request.timeoutMillis >= 30001) {
            throw new IllegalArgumentException("Direct probe timeout is invalid");
        }
        if (request.networkHandle <= 0L) {
            throw new IllegalArgumentException("Direct probe Network handle is invalid");
        }
    }

    public static Enum readEnum(JsonObject jsonObject, String key, EnumEntries entries) {
        // Matching is exact and case-sensitive on Enum.name(), scanning entries in order, with
        // found and candidate holding the first hit.
        String value = readString(jsonObject, key);
        Iterator it = entries.iterator();
        Object match = null;
        boolean found = false;
        Object candidate = null;
        // A name matched by more than one entry counts as no match
        while (true) {
            if (!it.hasNext()) {
                if (found) {
                    match = candidate;
                }
                break;
            }
            Object next = it.next();
            if (!Intrinsics.areEqual(((Enum) next).name(), value)) {
                continue;
            }
            if (found) {
                break;
            }
            found = true;
            candidate = next;
        }
        Enum result = (Enum) match;
        if (result == null) {
            throw new IllegalArgumentException(key + " is invalid");
        }
        return result;
    }

    public static String readString(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        // Only a JSON string primitive passes; a number such as 5, true, null, an object or a
        // missing key all throw.
        if (jsonElement == null || !jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException(key + " must be a string");
        }
        String asString = jsonElement.getAsString();
        Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
        return asString;
    }

    public static int readInt(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null || !jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isNumber()) {
            throw new IllegalArgumentException(key + " must be an integer");
        }
        // getAsString gives the number's text, which the pattern screens; 2147483648 fits the
        // ten-digit pattern but overflows int, so toIntOrNull returns null and the out-of-range
        // error follows.
        String asString = jsonElement.getAsString();
        Intrinsics.checkNotNull(asString);
        if (!nonNegativeIntPattern.e(asString)) {
            throw new IllegalArgumentException(key + " must be an integer");
        }
        Integer intOrNull = StringsKt.toIntOrNull(asString);
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        throw new IllegalArgumentException(key + " is out of range");
    }

    public static long readLong(JsonObject jsonObject, String key) {
        // Values read here must travel as JSON strings, since readString refuses numbers.
        // "9223372036854775808" fits the 19-digit pattern but overflows long, so toLongOrNull
        // returns null and "is out of range" is thrown.
        String value = readString(jsonObject, key);
        if (!positiveLongPattern.e(value)) {
            throw new IllegalArgumentException(key + " must be a positive decimal string");
        }
        Long longOrNull = StringsKt.toLongOrNull(value);
        if (longOrNull != null) {
            return longOrNull.longValue();
        }
        throw new IllegalArgumentException(key + " is out of range");
    }

    // Rethrows checked exceptions (such as CharacterCodingException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
