/*
 * Turns a provider's raw JSON payload into a ProviderAnnounce banner and cleans free text for
 * display. parse reads the top-level object, its "banner" object with that object's "enabled" flag
 * and "text", and the "support" link inside "appButtons". Each read is wrapped so that any
 * exception becomes a Kotlin Result failure, which is then mapped to null. A missing object, a
 * disabled banner or blank text yields no announce at all, while an unusable support link only
 * drops the link. The banner text, and any field read by extractField, go through normalizeText
 * before they are returned.
 */
package app.cache;

import app.core.DebugFormat;
import app.settings.CallbackDispatcher;
import util.AppUtils;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import sequences.SequenceOps;
import sequences.SequenceStage;
import text.NumberParser;
import text.PatternMatcher;
import text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public abstract class AnnounceParser {

    /**
     * Matches a leading "Announce:" label with any whitespace around the word and the colon,
     * anchored at the start; for "  Announce : hi" the match ends just before "hi".
     */
    public static final PatternMatcher ANNOUNCE_PREFIX_REGEX = new PatternMatcher("^\\s*Announce\\s*:\\s*", 0);
    public static final PatternMatcher SPACE_REPLACED_PATTERN = new PatternMatcher("");

    /**
     * Returns null when the input is null or blank or is not a JSON object, when the banner is
     * missing or is not an object, when enabled is false, or when text is missing, not a
     * primitive, or blank after trimming.
     */
    public static final ProviderAnnounce parse(String raw) {
        String text;
        String support;
        if (raw == null || StringsKt.isBlank(raw)) {
            return null;
        }
        Object jsonResult;
        try {
            // getAsJsonObject throws when the root is an array or a primitive, so that case lands
            // in the catch just like a syntax error.
            jsonResult = JsonParser.parseString(raw).getAsJsonObject();
        } catch (Throwable th) {
            jsonResult = ResultKt.createFailure(th);
        }
        if (jsonResult instanceof Failure) {
            jsonResult = null;
        }
        JsonObject json = (JsonObject) jsonResult;
        if (json == null) {
            return null;
        }
        Object bannerResult;
        try {
            JsonElement element = json.get("banner");
            // A banner that is present but is not an object counts as absent rather than as a
            // failure.
            JsonElement obj = element != null ? element.isJsonObject() ? element : null : null;
            bannerResult = obj != null ? obj.getAsJsonObject() : null;
        } catch (Throwable th) {
            bannerResult = ResultKt.createFailure(th);
        }
        if (bannerResult instanceof Failure) {
            bannerResult = null;
        }
        JsonObject banner = (JsonObject) bannerResult;
        if (banner == null) {
            return null;
        }
        Object enabledResult;
        try {
            JsonElement element = banner.get("enabled");
            JsonElement obj2 = element != null ? element.isJsonPrimitive() ? element : null : null;
            enabledResult = obj2 != null ? Boolean.valueOf(obj2.getAsBoolean()) : null;
        } catch (Throwable th2) {
            enabledResult = ResultKt.createFailure(th2);
        }
        if (enabledResult instanceof Failure) {
            enabledResult = null;
        }
        Boolean bool = (Boolean) enabledResult;
        // A missing or non-primitive enabled counts as true. Gson reads a non-boolean primitive
        // with parseBoolean, so a string such as "no" or a number reads as false and also hides
        // the banner.
        if (!(bool != null ? bool.booleanValue() : true)) {
            return null;
        }
        Object textResult;
        try {
            JsonElement element = banner.get("text");
            JsonElement obj3 = element != null ? element.isJsonPrimitive() ? element : null : null;
            textResult = obj3 != null ? obj3.getAsString() : null;
        } catch (Throwable th3) {
            textResult = ResultKt.createFailure(th3);
        }
        if (textResult instanceof Failure) {
            textResult = null;
        }
        String str = (String) textResult;
        // text is assigned inside the condition, and this trimmed copy is what later goes through
        // normalizeText.
        if (str == null || (text = StringsKt.trim(str).toString()) == null || StringsKt.isBlank(text)) {
            return null;
        }
        Object supportResult;
        try {
            JsonElement element = json.get("appButtons");
            JsonElement objJsonElement = element != null ? element.isJsonObject() ? element : null : null;
            JsonObject jsonObject = objJsonElement != null ? objJsonElement.getAsJsonObject() : null;
            if (jsonObject != null) {
                JsonElement jsonElement = jsonObject.get("support");
                JsonElement objJsonElement2 = jsonElement != null ? jsonElement.isJsonPrimitive() ? jsonElement : null : null;
                supportResult = objJsonElement2 != null ? objJsonElement2.getAsString() : null;
            } else {
                supportResult = null;
            }
        } catch (Throwable th4) {
            supportResult = ResultKt.createFailure(th4);
        }
        if (supportResult instanceof Failure) {
            supportResult = null;
        }
        String str2 = (String) supportResult;
        // The support link is optional: when AppUtils.sanitizeHttpUrl yields null or the result is
        // longer than 180 characters, only the link is dropped and the announce is still returned.
        if (str2 == null || (support = AppUtils.sanitizeHttpUrl(str2)) == null) {
            support = null;
        } else if (support.length() > 180) {
            support = null;
        }
        // No length limit is passed, so the banner text is never cut here.
        return new ProviderAnnounce(normalizeText(text, null), support);
    }

    /**
     * Unifies line endings, replaces SPACE_REPLACED_PATTERN matches with a space, and splits the
     * text into lines. The lines pass through a SequenceStage and SequenceOps.transform with two
     * CallbackDispatcher callbacks, are joined with "\n", and the result is trimmed. A null
     * maxLength leaves the joined text whole.
     */
    public static final String normalizeText(String raw, Integer maxLength) {
        // "\r\n" is replaced before a lone "\r". For "a\r\nb" this gives "a\nb"; in the other
        // order it would give "a\n\nb", an extra blank line.
        String normalised = NumberParser.replaceLiteral(NumberParser.replaceLiteral(NumberParser.replaceLiteral(TextDecoder.normalizeText(TextDecoder.decodeAny(raw)), "\r\n", "\n"), "", "\n"), "\r", "\n");
        kotlin.sequences.Sequence lines = StringsKt.lineSequence(NumberParser.replaceLiteral(SPACE_REPLACED_PATTERN.replaceAll(normalised, " "), "", ""));
        CallbackDispatcher lineFilter = new CallbackDispatcher(27);
        String joined = StringsKt.trim(SequenceOps.join(SequenceOps.transform(new SequenceStage(lines, lineFilter, 2), new CallbackDispatcher(26)), "\n")).toString();
        // Cut to the requested length and mark the cut
        return maxLength != null && joined.length() > maxLength.intValue()
                ? DebugFormat.concat(StringsKt.trimEnd(StringsKt.take(maxLength.intValue(), joined)).toString(), "") : joined;
    }

    /**
     * Reads one string field from a JSON object. It returns null when raw is null or blank, the
     * JSON fails to parse or is not an object, the key is missing or JSON null, getAsString throws
     * (as it does for an object), or the normalized text is blank. maxLength goes straight to
     * normalizeText.
     */
    public static final String extractField(String raw, String key, Integer maxLength) {
        Intrinsics.checkNotNullParameter(key, "key");
        String strNormalizeText = null;
        if (raw != null && !StringsKt.isBlank(raw)) {
            Object fieldResult;
            try {
                JsonElement element = JsonParser.parseString(raw).getAsJsonObject().get(key);
                if (element != null) {
                    if (element.isJsonNull()) {
                        element = null;
                    }
                    fieldResult = element != null ? element.getAsString() : null;
                } else {
                    fieldResult = null;
                }
            } catch (Throwable th) {
                fieldResult = ResultKt.createFailure(th);
            }
            String str = (String) (fieldResult instanceof Failure ? null : fieldResult);
            if (str != null) {
                String normalized = normalizeText(str, maxLength);
                if (!StringsKt.isBlank(normalized)) {
                    strNormalizeText = normalized;
                }
            }
        }
        return strNormalizeText;
    }
}
