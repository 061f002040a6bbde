/*
 * Carries the response chosen from one agent's fetch: its headers, body content, agent name,
 * servers, groups and profile references. The constructor rejects a null agent or null groups
 * through the Kotlin null check and stores the other values as given. equals and hashCode cover
 * every field, and headers are hashed by the contents of namesAndValues.
 */
package app.subscription2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import O4.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAgentResponse {
    public final String agent;
    public final String content;
    public final Headers headers;
    public final List groups;
    /**
     * Typed Object but filled from the constructor's List parameter; getProfileReferences casts it
     * back.
     */
    public final Object profileReferences;
    public final ArrayList<app.dallavex.android.data.model.Server> servers;

    /**
     * Arguments run headers, content, agent, servers, groups, profile references, which differs
     * from the field order above.
     */
    public SelectedAgentResponse(Headers headers, String str, String str2, ArrayList arrayList, List list, List list2) {
        Intrinsics.checkNotNullParameter(str2, "agent");
        Intrinsics.checkNotNullParameter(list, "groups");
        this.headers = headers;
        this.content = str;
        this.agent = str2;
        this.servers = arrayList;
        this.groups = list;
        this.profileReferences = list2;
    }

    public final String getContent() {
        return this.content;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final List getProfileReferences() {
        return (List) this.profileReferences;
    }

    public final List getServers() {
        return this.servers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedAgentResponse)) {
            return false;
        }
        SelectedAgentResponse selectedAgentResponse = (SelectedAgentResponse) other;
        return this.headers.equals(selectedAgentResponse.headers) && this.content.equals(selectedAgentResponse.content) && Intrinsics.areEqual(this.agent, selectedAgentResponse.agent) && this.servers.equals(selectedAgentResponse.servers) && Intrinsics.areEqual(this.groups, selectedAgentResponse.groups) && this.profileReferences.equals(selectedAgentResponse.profileReferences);
    }

    /**
     * Starts from the content hash of namesAndValues times 31. It then feeds content, agent,
     * servers and groups, each with 31, and adds profileReferences last without a multiplier.
     */
    public final int hashCode() {
        int iHashCode = Arrays.hashCode(this.headers.namesAndValues) * 31;
        int iA = c.b_2.a(this.content, iHashCode, 31);
        int iA2 = c.b_2.a(this.agent, iA, 31);
        int iHashCode2 = (this.servers.hashCode() + iA2) * 31;
        int iF = D.l_2.f(this.groups, iHashCode2, 31);
        return this.profileReferences.hashCode() + iF;
    }

    public final String toString() {
        return "SelectedAgentResponse(headers=" + this.headers + ", content=" + this.content + ", agent=" + this.agent + ", servers=" + this.servers + ", groups=" + this.groups + ", profileReferences=" + this.profileReferences + ")";
    }
}
