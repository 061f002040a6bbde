/*
 * Turns a domain matcher into a prefixed rule string. toRule picks the prefix for the matcher's
 * kind and fails with DnsErrorCode.INVALID_ROUTE at the given path when the value fails a content,
 * length, control-character, domain or regex check. Otherwise it returns prefix and value joined.
 * The class keeps no per-call state.
 */
package app.xray.config;

import app.config.DomainMatcher;
import app.config.Exact;
import app.config.Keyword;
import app.config.Regex;
import app.config.Suffix;
import app.core.DebugFormat;
import kotlin.NoWhenBranchMatchedException;
import n4.Intrinsics;
import v4.StringsKt;
import kotlin.Result.Failure;
import Y3.Pair;

public abstract class RoutingRuleValidator {

    /**
     * Accepts one or more letters, digits, underscores or hyphens, optionally followed by further
     * such groups each led by @; "a_b@c-d" matches, while "a@" and "a b" do not.
     */
    public static final v4.l_2 tagPattern = new v4.l_2("^[A-Za-z0-9_-]+(?:@[A-Za-z0-9_-]+)*$");

    // Validates the matcher's value and returns it with its rule prefix.
    public final static String toRule(DomainMatcher matcher, String path) {
        Intrinsics.e(matcher, "matcher");
        Intrinsics.e(path, "path");
        // Each matcher kind maps to its own prefix. Any DomainMatcher other than these four throws
        // NoWhenBranchMatchedException.
        Pair pair;
        if (matcher instanceof Exact) {
            pair = new Pair("full:", ((Exact) matcher).value);
        } else if (matcher instanceof Suffix) {
            pair = new Pair("domain:", ((Suffix) matcher).value);
        } else if (matcher instanceof Keyword) {
            pair = new Pair("keyword:", ((Keyword) matcher).value);
        } else if (matcher instanceof Regex) {
            pair = new Pair("regexp:", ((Regex) matcher).value);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        String prefix = (String) pair.first;
        String value = (String) pair.second;
        // Three conditions share one error: StringsKt.Q returning true, DebugFormat.isValidValue
        // returning false, or a length over 2048 characters, so a 2048-character value passes this
        // step and a 2049-character one fails.
        if (StringsKt.Q(value) || !DebugFormat.isValidValue(value) || value.length() > 2048) {
            ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }

        // Control characters are never allowed in a rule value.
        for (int i = 0; i < value.length(); i++) {
            if (Character.isISOControl(value.charAt(i))) {
                ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
        }

        if (!(matcher instanceof Regex)) {
            // Non-regex values go through normalizeDomain only as a check; its return value is
            // discarded, so the returned rule keeps the value as written.
            ConfigValidationKt.normalizeDomain(value, path);
        } else {
            Object obj;

            // A regex rule must compile.
            try {
               obj = new v4.l_2(value);
            } catch (Throwable throwable) {
               obj = t2.D_2.r(throwable);
            }
            if (obj instanceof Failure) {
               ConfigValidationKt.fail(DnsErrorCode.INVALID_ROUTE, path);
               throw null;
            }
        }

        return DebugFormat.concat(prefix, value);
    }
}
