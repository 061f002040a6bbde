/*
 * Holds the outcome of one HTTP fetch of a subscription by one agent: status code, headers, body
 * text, what the parser extracted, an error message or null, and the elapsed milliseconds.
 * FetchAgentCoroutine builds it in one of two ways. From a response, it gets the code, headers and
 * body, with empty lists and maps when nothing was parsed. From an exception, it gets a null code
 * and headers, an empty body and an error text. Callers use isSuccessful to separate usable
 * results and read the parsed data through the fields and getters.
 */
package app.subscription2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import O4.Headers;
import kotlin.jvm.internal.Intrinsics;
import s4.d_2;

public final class AgentFetchResult {
    public final String agent;
    public final String body;
    public final Integer code;
    public final Headers headers;
    public final String error;
    public final List groups;
    public final List parsed;
    /**
     * Both histograms are typed Object but receive a Map from the constructor; the getters below
     * cast them back.
     */
    public final Object rejectionHistogram;
    public final Object rejectionPathHistogram;
    public final List profileReferences;
    public final int sourceEntryCount;
    public final long tookMs;

    /**
     * Parameters run agent, code, headers, body, parsed, groups, profileReferences, count, the two
     * histograms, error, elapsed time. This differs from the field order above, so positional
     * callers must follow this list.
     */
    public AgentFetchResult(String str, Integer num, Headers headers, String str2, List list, List list2, List list3, int i, Map map, Map map2, String str3, long j) {
        this.agent = str;
        this.code = num;
        this.headers = headers;
        this.body = str2;
        this.parsed = list;
        this.groups = list2;
        this.profileReferences = list3;
        this.sourceEntryCount = i;
        this.rejectionHistogram = map;
        this.rejectionPathHistogram = map2;
        this.error = str3;
        this.tookMs = j;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final Map getRejectionHistogram() {
        return (Map) this.rejectionHistogram;
    }

    public final Map getRejectionPathHistogram() {
        return (Map) this.rejectionPathHistogram;
    }

    public final int getSourceEntryCount() {
        return this.sourceEntryCount;
    }

    /**
     * Success needs three things: a non-null code, acceptance of that code by b on the object
     * built from 200, 299 and 1, and a null error. A result built from an exception has a null
     * code and so always returns false.
     */
    public final boolean isSuccessful() {
        d_2 successRange = new d_2(200, 299, 1);
        Integer num = this.code;
        return num != null && successRange.b(num) && this.error == null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentFetchResult)) {
            return false;
        }
        AgentFetchResult agentFetchResult = (AgentFetchResult) other;
        return this.agent.equals(agentFetchResult.agent) && Intrinsics.areEqual(this.code, agentFetchResult.code) && Intrinsics.areEqual(this.headers, agentFetchResult.headers) && this.body.equals(agentFetchResult.body) && this.parsed.equals(agentFetchResult.parsed) && this.groups.equals(agentFetchResult.groups) && this.profileReferences.equals(agentFetchResult.profileReferences) && this.sourceEntryCount == agentFetchResult.sourceEntryCount && this.rejectionHistogram.equals(agentFetchResult.rejectionHistogram) && this.rejectionPathHistogram.equals(agentFetchResult.rejectionPathHistogram) && Intrinsics.areEqual(this.error, agentFetchResult.error) && this.tookMs == agentFetchResult.tookMs;
    }

    /**
     * A null code, headers or error adds 0, and headers are hashed by the array contents of
     * namesAndValues rather than by the Headers object itself.
     */
    public final int hashCode() {
        int iHashCode = this.agent.hashCode() * 31;
        Integer num = this.code;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Headers headers = this.headers;
        int iHashCode3 = (iHashCode2 + (headers == null ? 0 : Arrays.hashCode(headers.namesAndValues))) * 31;
        int iA = c.b_2.a(this.body, iHashCode3, 31);
        int iF = D.l_2.f(this.parsed, iA, 31);
        int iF2 = D.l_2.f(this.groups, iF, 31);
        int iF3 = D.l_2.f(this.profileReferences, iF2, 31);
        int iB = D.l_2.b(this.sourceEntryCount, iF3, 31);
        int iHashCode4 = (this.rejectionHistogram.hashCode() + iB) * 31;
        int iHashCode5 = (this.rejectionPathHistogram.hashCode() + iHashCode4) * 31;
        String str = this.error;
        return Long.hashCode(this.tookMs) + ((iHashCode5 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "AgentFetchResult(agent=" + this.agent + ", code=" + this.code + ", headers=" + this.headers + ", body=" + this.body + ", parsed=" + this.parsed + ", groups=" + this.groups + ", profileReferences=" + this.profileReferences + ", sourceEntryCount=" + this.sourceEntryCount + ", rejectionHistogram=" + this.rejectionHistogram + ", rejectionPathHistogram=" + this.rejectionPathHistogram + ", error=" + this.error + ", tookMs=" + this.tookMs + ")";
    }
}
