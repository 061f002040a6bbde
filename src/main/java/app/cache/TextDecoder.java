/*
 * Recovers readable text from strings that may be percent-encoded, base64-encoded or read with the
 * wrong charset. decodeBest and decodeContent gather candidate strings: the input, its base64
 * decodings from base64Candidates, and each one's charset re-reading from decodeAny. From these
 * they keep the one with the lowest mojibakeScore. decodeAny picks the same way among the
 * re-readings that decodeWith produces. normalizeText and htmlToText rewrite line breaks and
 * lines, and decodeBest runs normalizeText on every candidate before scoring. The charset and the
 * two pattern fields are built once at class load and shared by every call.
 */
package app.cache;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TextDecoder {
    /**
     * Looked up once at class load, and one of the two charsets decodeAny tries when re-reading
     * text; forName throws if the runtime lacks windows-1251, which would fail class
     * initialization.
     */
    public static final Charset cp1251;
    /**
     * Used only by mojibakeScore, where the result for this pattern is weighted by 7 and the one
     * for mojibakePatternB by 5.
     */
    public static final v4.l_2 mojibakePatternA;
    public static final v4.l_2 mojibakePatternB;

    static {
        Charset csCharset = Charset.forName("windows-1251");
        n4.k_2.d(csCharset, "forName(...)");
        cp1251 = csCharset;
        mojibakePatternA = new v4.l_2("");
        mojibakePatternB = new v4.l_2("");
    }

    /** Scores signs of mis-decoded text; lower is better. */
    public static int mojibakeScore(String str) {
        n4.k_2.e(str, "value");
        int score = 0;
        for (char ch : str.toCharArray()) {
            // 65533 is U+FFFD, the replacement character; each one adds 25, so a string holding
            // two of them starts at 50.
            if (ch == 65533) {
                score += 25;
            }
        }
        int adjustedScore = v4.n_2.E(str, "", false) ? score + 25 : score;
        int counter = 5;
        int adjustedScore2 = adjustedScore + counter * u4.k_2.k(v4.l_2.c(new v4.l_2(""), str));
        // The marker test is applied so that a candidate still carrying a base64: prefix scores 20
        // worse than its decoded forms.
        if (v4.u_2.z(str, "base64:", true)) {
            adjustedScore2 += 20;
        }
        int adjustedScore3 = adjustedScore2 + 7 * u4.k_2.k(v4.l_2.c(mojibakePatternA, str)) + counter * u4.k_2.k(v4.l_2.c(mojibakePatternB, str));
        int mojibakeChars = 0;
        for (char ch : str.toCharArray()) {
            // Each of these four code points adds 4, so three of them anywhere in the string add
            // 12 to the total.
            if (ch == 208 || ch == 209 || ch == 194 || ch == 195) {
                mojibakeChars++;
            }
        }
        // Callers keep the candidate with the smallest value and compare with a strict
        // greater-than, so an equal score never replaces an earlier candidate.
        return adjustedScore3 + (mojibakeChars * 4);
    }

    public static String normalizeText(String input) {
        n4.k_2.e(input, "value");
        // "\r\n" must be rewritten before the lone "\r", otherwise each Windows line break would
        // turn into two newlines.
        String unified = v4.u_2.x(v4.u_2.x(v4.u_2.x(v4.u_2.x(input, "\r\n", "\n"), "", "\n"), "", "\n"), "\r", "\n");
        Pattern compile = Pattern.compile("");
        n4.k_2.d(compile, "compile(...)");
        String replaceAll = compile.matcher(unified).replaceAll(" ");
        n4.k_2.d(replaceAll, "replaceAll(...)");
        // The text from v4.n_2.T is mapped line by line through ValueConverter kind 1, filtered by
        // kind 2, which keeps only lines that v4.n_2.Q rejects, and the survivors are joined with
        // "\n".
        return v4.n_2.o0(u4.k_2.n(
                u4.k_2.l(new u4.c_2(v4.n_2.T(replaceAll), new ValueConverter(1), 2),
                new ValueConverter(2)), "\n")).toString();
    }

    public static String htmlToText(String str) {
        n4.k_2.e(str, "value");
        String replaced = v4.n_2.o0(str).toString();
        // Only input that passes the "<" check gets tag removal; anything else goes straight to
        // normalizeText.
        if (v4.u_2.z(replaced, "<", true)) {
            // Flag 66 is CASE_INSENSITIVE (2) plus DOTALL (64), and the lazy [\s\S]*? stops at the
            // first closing tag, so a block spanning several lines is replaced by one space.
            Pattern compile = Pattern.compile("<script[\\s\\S]*?</script>", 66);
            n4.k_2.d(compile, "compile(...)");
            replaced = compile.matcher(replaced).replaceAll(" ");
            n4.k_2.d(replaced, "replaceAll(...)");
            Pattern compile2 = Pattern.compile("<style[\\s\\S]*?</style>", 66);
            n4.k_2.d(compile2, "compile(...)");
            String replaceAll = compile2.matcher(replaced).replaceAll(" ");
            n4.k_2.d(replaceAll, "replaceAll(...)");
            Pattern compile3 = Pattern.compile("");
            n4.k_2.d(compile3, "compile(...)");
            replaced = compile3.matcher(replaceAll).replaceAll(" ");
            n4.k_2.d(replaced, "replaceAll(...)");
        }
        return normalizeText(replaced);
    }

    /**
     * Returns null for null input, for input that v4.n_2.Q accepts, and when every candidate is
     * blank after normalizeText. Otherwise it returns the normalized candidate with the lowest
     * mojibakeScore.
     */
    public static String decodeBest(String str) {
        String decodeAny;
        String str2 = null;
        if (str == null || v4.n_2.Q(str)) {
            return null;
        }
        String str3 = str;
        String text = v4.n_2.o0(str3).toString();
        String stripQuotes = v4.n_2.p0(text, '\"');
        // The three casings of the marker are passed to v4.n_2.X in turn, so a mixed casing such
        // as "bAse64:" is not removed here.
        String initial = v4.n_2.o0(v4.n_2.X(v4.n_2.X(v4.n_2.X(stripQuotes, "base64:"), "Base64:"), "BASE64:")).toString();
        StringBuilder filteredBuilder = new StringBuilder();
        for (int index = 0; index < initial.length(); index++) {
            char currentChar = initial.charAt(index);
            // Characters accepted by s0.b_2.m are dropped only for the shape test below; initial
            // itself keeps them.
            if (!s0.b_2.m(currentChar)) {
                filteredBuilder.append(currentChar);
            }
        }
        String filteredInitial = filteredBuilder.toString();
        // The marker is looked for in stripQuotes, which still holds it; initial had it removed by
        // X.
        boolean looksLikeBase64 = v4.u_2.z(stripQuotes, "base64:", true);
        if (!looksLikeBase64) {
            Pattern pattern = Pattern.compile("");
            n4.k_2.d(pattern, "compile(...)");
            n4.k_2.e(filteredInitial, "input");
            looksLikeBase64 = pattern.matcher(filteredInitial).matches();
        }
        // Percent-decoding is skipped only for base64-like text without '%'
        if (!looksLikeBase64 || v4.n_2.F(initial, '%')) {
            // Up to three rounds unwrap nested percent-encoding. For example, "%2541" becomes
            // "%41" in round one and "A" in round two, and round three breaks because no '%'
            // remains.
            for (int attempt = 0; attempt < 3; attempt = attempt + 1) {
                boolean hasPercent = v4.n_2.F(initial, '%');
                if (!hasPercent) {
                    break;
                }
                Object decoded;
                try {
                    // URLDecoder also turns '+' into a space. A malformed escape such as a
                    // trailing "%4" throws, and the catch keeps initial unchanged, so the equality
                    // check below ends the loop.
                    decoded = URLDecoder.decode(initial, "UTF-8");
                } catch (Throwable throwable) {
                    decoded = t2.D_2.r(throwable);
                }
                str2 = (String) (decoded instanceof kotlin.Result.Failure ? initial : decoded);
                if (n4.k_2.a(str2, initial)) {
                    break;
                }
                n4.k_2.b(str2);
                initial = str2;
            }
        }
        // Insertion order is kept and duplicates are dropped, so the undecoded input comes first
        // and wins any score tie.
        Set<String> candidates = new LinkedHashSet<>();
        candidates.add(initial);
        candidates.add(decodeAny(initial));
        // The filter and shape test are repeated because percent-decoding may have changed initial
        // since the first test.
        StringBuilder base64FilteredBuilder = new StringBuilder();
        for (int index = 0; index < initial.length(); index++) {
            char currentChar = initial.charAt(index);
            if (!s0.b_2.m(currentChar)) {
                base64FilteredBuilder.append(currentChar);
            }
        }
        String base64Filtered = base64FilteredBuilder.toString();
        boolean base64Like = v4.u_2.z(stripQuotes, "base64:", true);
        if (!base64Like) {
            Pattern pattern = Pattern.compile("");
            n4.k_2.d(pattern, "compile(...)");
            n4.k_2.e(base64Filtered, "input");
            base64Like = pattern.matcher(base64Filtered).matches();
        }
        // Each base64 decoding is added both as it is and as re-read by decodeAny, so a payload
        // that was encoded in one charset and decoded in another can still be recovered.
        if (base64Like) {
            Iterable<String> base64CandidateList;
            try {
                base64CandidateList = base64Candidates(initial);
            } catch (IOException e) {
                // rethrow lets the IOException that base64Candidates declares escape unchecked
                // instead of being wrapped.
                throw rethrow(e);
            }
            Iterator<String> iterator = base64CandidateList.iterator();
            while (iterator.hasNext()) {
                String base64Candidate = iterator.next();
                candidates.add(base64Candidate);
                candidates.add(decodeAny(base64Candidate));
            }
        }
        List<String> normalizedCandidates = new ArrayList<>(Z3.q_2.s(candidates, 10));
        Iterator<String> candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            String candidate = candidateIterator.next();
            // Normalization runs before scoring, so the score compares the cleaned forms, and two
            // raw candidates may become equal entries here.
            normalizedCandidates.add(normalizeText(candidate));
        }
        List<String> nonBlankCandidates = new ArrayList<>();
        Iterator<String> nonBlankIterator = normalizedCandidates.iterator();
        while (nonBlankIterator.hasNext()) {
            String candidate2 = nonBlankIterator.next();
            if (!v4.n_2.Q(candidate2)) {
                nonBlankCandidates.add(candidate2);
            }
        }
        Iterable<String> selectionList = nonBlankCandidates;
        decodeAny = null;
        Iterator selectionIterator = selectionList.iterator();
        // This is a minimum search over the scores, e.g. scores 30, 0, 0 select the second
        // candidate, because the third does not beat it strictly.
        if (selectionIterator.hasNext()) {
            decodeAny = (String) selectionIterator.next();
            if (selectionIterator.hasNext()) {
                int bestScore = mojibakeScore(decodeAny);
                do {
                    String candidate3 = (String) selectionIterator.next();
                    int currentScore = mojibakeScore(candidate3);
                    if (bestScore > currentScore) {
                        decodeAny = (String) candidate3;
                        bestScore = currentScore;
                    }
                } while (selectionIterator.hasNext());
            }
        }
        return (String) decodeAny;
    }

    /**
     * Works like decodeBest with four differences: it skips percent-decoding and the base64:
     * marker, it does not normalize candidates, and it returns blank input as it is.
     */
    public static String decodeContent(String str) {
        n4.k_2.e(str, "content");
        String trimmed = v4.n_2.o0(str).toString();
        if (v4.n_2.Q(trimmed)) {
            return trimmed;
        }
        Set<String> candidates = Z3.E_2.K(new String[]{trimmed, decodeAny(trimmed)});
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char ch = trimmed.charAt(i);
            if (!s0.b_2.m(ch)) {
                sb.append(ch);
            }
        }
        String stripped = sb.toString();
        // Input with fewer than 8 characters left after filtering never gets base64 attempts,
        // whatever the pattern would say.
        if (stripped.length() >= 8) {
            Pattern compile = Pattern.compile("");
            n4.k_2.d(compile, "compile(...)");
            if (compile.matcher(stripped).matches()) {
                Iterator it;
                try {
                    it = base64Candidates(stripped).iterator();
                } catch (IOException e) {
                    throw rethrow(e);
                }
                while (it.hasNext()) {
                    String next = (String) it.next();
                    candidates.add(next);
                    candidates.add(decodeAny(next));
                }
            }
        }
        Iterator it2 = candidates.iterator();
        Object obj = null;
        if (it2.hasNext()) {
            obj = it2.next();
            if (it2.hasNext()) {
                String fallback = (String) obj;
                int mojibakeScore = mojibakeScore(fallback);
                do {
                    Object result = it2.next();
                    int score = mojibakeScore((String) result);
                    if (mojibakeScore > score) {
                        fallback = (String) result;
                        mojibakeScore = score;
                    }
                } while (it2.hasNext());
                obj = (Object) fallback;
            }
        }
        String selected = (String) obj;
        // Falls back to the input when no candidate was selected.
        if (selected == null) {
            return trimmed;
        }
        return selected;
    }

    /**
     * Undoes a wrong decoding: the text is encoded back to bytes with charset and those bytes are
     * read again as v4.a_2.a. The result is null when the charset cannot encode the text, when any
     * step throws, when the result is blank by v4.n_2.Q, or when it equals the input.
     */
    public static String decodeWith(String str, Charset charset) {
        Object now;
        String tempResult = null;
        now = null;
        try {
            // The canEncode check matters because getBytes would otherwise silently put the
            // charset's replacement bytes in place of characters it cannot map.
            if (!(charset.newEncoder().canEncode(str))) {
                return null;
            }
            byte[] sourceBytes = str.getBytes(charset);
            n4.k_2.d(sourceBytes, "getBytes(...)");
            now = new String(sourceBytes, v4.a_2.a);
        } catch (Throwable throwable) {
            now = t2.D_2.r(throwable);
        }
        String txt = (String) (now instanceof kotlin.Result.Failure ? null : now);
        if (txt == null || v4.n_2.Q(txt) || txt.equals(str)) {
            tempResult = null;
        } else {
            tempResult = txt;
        }
        return tempResult;
    }

    /**
     * The input is always the first candidate, and each of the two re-readings is added only when
     * decodeWith returns one, so the input wins unless a re-reading scores strictly lower.
     */
    public static String decodeAny(String str) {
        n4.k_2.e(str, "value");
        Set<String> candidates = Z3.E_2.K(new String[]{str});
        String decodedSecond = decodeWith(str, v4.a_2.c);
        if (decodedSecond != null) {
            candidates.add(decodedSecond);
        }
        String decodedFirst = decodeWith(str, cp1251);
        if (decodedFirst != null) {
            candidates.add(decodedFirst);
        }
        String selected = null;
        Iterator it = candidates.iterator();
        if (it.hasNext()) {
            Object best = it.next();
            if (!it.hasNext()) {
                selected = (String) best;
            } else {
                int bestPenalty = mojibakeScore((String) best);
                do {
                    Object x = it.next();
                    int penalty = mojibakeScore((String) x);
                    if (bestPenalty > penalty) {
                        best = x;
                        bestPenalty = penalty;
                    }
                } while (it.hasNext());
                selected = (String) best;
            }
        }
        String chosen = (String) selected;
        if (chosen == null) {
            return str;
        }
        return chosen;
    }

    /**
     * Returns every successful decoding, in the order of form, padding suffix and decoder, and may
     * hold duplicates. With two distinct input forms that is up to 2 × 4 × 3 = 24 attempts.
     */
    public static ArrayList<String> base64Candidates(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!s0.b_2.m(ch)) {
                sb.append(ch);
            }
        }
        String filtered = sb.toString();
        // The second form applies the pairs '-'/'+' and '_'/'/', the two characters in which the
        // URL-safe base64 alphabet differs from the standard one; when both forms are equal the
        // set keeps one.
        Set<String> inputs = Z3.E_2.K(new String[]{filtered, v4.u_2.w(v4.u_2.w(filtered, '-', '+'),
                '_', '/')});
        // The basic decoder accepts only the standard alphabet, the URL decoder only the URL-safe
        // one, and the MIME decoder skips characters outside the alphabet. The three therefore
        // accept different inputs.
        List<Base64.Decoder> decoders = Z3.q_2.N(new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder(),
                Base64.getMimeDecoder()});
        ArrayList<String> results = new ArrayList<>();
        for (String input : inputs) {
            // Each padding variant is tried with every decoder; any variant whose decode throws is
            // caught and yields nothing.
            Iterator it = Z3.q_2.N(new String[]{"", "=", "==", "==="}).iterator();
            while (it.hasNext()) {
                String suffix = (String) it.next();
                Iterator<Base64.Decoder> it2 = decoders.iterator();
                while (it2.hasNext()) {
                    Base64.Decoder decoder = it2.next();
                    Object byte_attempt;
                    try {
                        byte[] decoded = decoder.decode(input + suffix);
                        n4.k_2.d(decoded, "decode(...)");
                        byte_attempt = new String(decoded, v4.a_2.a);
                    } catch (Throwable throwable) {
                        byte_attempt = t2.D_2.r(throwable);
                    }
                    String str2 = (String) (byte_attempt instanceof kotlin.Result.Failure ? null : byte_attempt);
                    if (str2 != null) {
                        // Blank results and results holding NUL characters are dropped
                        if (v4.n_2.Q(str2)) {
                            str2 = null;
                        } else {
                            int i2 = 0;
                            while (true) {
                                if (i2 >= str2.length()) {
                                    break;
                                } else if (str2.charAt(i2) == 0) {
                                    str2 = null;
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                        }
                        if (str2 != null) {
                            results.add(str2);
                        }
                    }
                }
            }
        }
        return results;
    }

    // The names the subscription fetcher (subscription/SubscriptionFetcher.kt) uses for the
    // decoders above: a header value is decoded as decodeBest, text is cleaned as normalizeText
    // and scored as mojibakeScore, and provider notice text is read as in
    // SubscriptionKt.toHwidFailure (decodeContent, then htmlToText).
    public static String decodeHeaderValue(String str) {
        return decodeBest(str);
    }

    public static String cleanText(String input) {
        return normalizeText(input);
    }

    public static int noiseScore(String str) {
        return mojibakeScore(str);
    }

    public static String prepareNoticeText(String str) {
        return decodeContent(str);
    }

    public static String cleanNoticeText(String str) {
        return htmlToText(str);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
