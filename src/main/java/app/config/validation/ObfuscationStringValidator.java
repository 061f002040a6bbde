/*
 * Decides whether a string is acceptable: either the literal "none", or a split list with a fixed
 * first part, a second part from modeSet and a third from kindSet, followed by entries. Short
 * entries are number triples checked for ordering and a running budget. Long entries are unpadded
 * base64url blobs that must decode to an allowed size and re-encode to the same text. All triples
 * must come before any blob, and at least one blob is required.
 */
package app.config.validation;

import java.util.Base64;
import java.util.List;
import java.util.Set;

import util.ArrayUtils;
import app.collections.ListOperations;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import app.text.MatchGroups;
import app.text.PatternMatcher;
import app.text.RegexMatch;
import app.text.StringsKt;
import app.text.NumberParser;

import kotlin.ResultKt;

public abstract class ObfuscationStringValidator {
    public static final PatternMatcher firstPattern = new PatternMatcher("");
    public static final PatternMatcher secondPattern = new PatternMatcher("");
    public static final Set modeSet = ArrayUtils.toSet(new String[]{"native", "", "random"});
    public static final Set kindSet = ArrayUtils.toSet(new String[]{"", ""});
    /**
     * Decoded blob lengths, in bytes, that are accepted.
     */
    public static final Set sizeSet = ArrayUtils.toSet(new Integer[]{32, 1184});

    public static boolean isValid(String str) {
        if (str.equals("none")) {
            return true;
        }
        List parts = StringsKt.split(str, new char[]{});
        // At least four parts are needed: the three leading parts plus one or more entries.
        if (parts.size() >= 4 && Intrinsics.areEqual(parts.get(0), "") && modeSet.contains(parts.get(1))
                && kindSet.contains(parts.get(2))) {
            long budget = 0L;
            boolean blobSeen = false;
            int blobCount = 0;
            int tripleCount = 0;
            // entries of 20 or more characters are unpadded base64url data of an allowed size;
            // shorter entries are number triples that must all come before them
            for (String part : (List<String>) ListOperations.drop(3, parts)) {
                if (part.length() >= 20) {
                    // Text failing the blob pattern is rejected, and so are lengths of the form 4k
                    // + 1, which unpadded base64 can never produce.
                    if (!secondPattern.matches(part) || part.length() % 4 == 1) {
                        return false;
                    }
                    Object decoded;
                    try {
                        // Adds back the padding the URL decoder expects. For example, a
                        // 22-character entry gets (4 - 22 % 4) % 4 = 2 '=' signs, and a
                        // 24-character entry gets none.
                        decoded = Base64.getUrlDecoder().decode(part + NumberParser.repeat((4 - part.length() % 4) % 4, "="));
                    } catch (Throwable e) {
                        // A decode error becomes a Result failure and then null, so a malformed
                        // entry returns false instead of throwing.
                        decoded = ResultKt.createFailure(e);
                    }
                    if (decoded instanceof Failure) {
                        decoded = null;
                    }
                    byte[] bytes = (byte[]) decoded;
                    if (bytes == null) {
                        return false;
                    }
                    Integer length = bytes.length;
                    if (!sizeSet.contains(length)
                            || !Intrinsics.areEqual(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), part)) {
                        return false;
                    }
                    blobCount++;
                    blobSeen = true;
                } else {
                    // Once a blob has been seen, any later short entry fails, which keeps every
                    // triple ahead of every blob.
                    if (blobSeen) {
                        return false;
                    }
                    RegexMatch match = firstPattern.matchEntire(part);
                    if (match == null) {
                        return false;
                    }
                    // Each of the three captured groups must parse as a long; a group that fails
                    // to parse yields null and rejects the string.
                    Long firstValue = NumberParser.toLongOrNull((String) ((MatchGroups) match.groupValues()).get(1));
                    if (firstValue == null) {
                        return false;
                    }
                    long first = firstValue;
                    Long lowValue = NumberParser.toLongOrNull((String) ((MatchGroups) match.groupValues()).get(2));
                    if (lowValue == null) {
                        return false;
                    }
                    long low = lowValue;
                    Long highValue = NumberParser.toLongOrNull((String) ((MatchGroups) match.groupValues()).get(3));
                    if (highValue == null) {
                        return false;
                    }
                    long high = highValue;
                    // The first triple needs first >= 100 and both bounds >= 35, and every triple
                    // needs low <= high. For example, (100, 40, 50) passes as the first triple,
                    // but (100, 60, 50) fails.
                    if (tripleCount == 0 && (first < 100L || low < 35L || high < 35L) || low > high) {
                        return false;
                    }
                    // Only triples at even positions (0, 2, 4, ...) add their high bound to the
                    // budget, which may total at most 65553. Writing the check as high > 65553 -
                    // budget avoids overflow. For example, highs of 60000 and then 5600 at
                    // positions 0 and 2 fail, because 5600 > 5553.
                    if (tripleCount % 2 == 0) {
                        if (high > 65553L - budget) {
                            return false;
                        }
                        budget += high;
                    }
                    tripleCount++;
                }
            }
            // A string made only of triples, with no blob, is rejected.
            return blobCount > 0;
        }
        return false;
    }
}
