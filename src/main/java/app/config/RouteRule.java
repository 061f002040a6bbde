/*
 * One routing rule made of a RouteMatch, a RouteAction and an optional rule tag. copy rebuilds a
 * rule with a new match or action and keeps its tag. equals and hashCode cover all three fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRule {

    public final RouteAction action;

    public final RouteMatch match;

    public final String ruleTag;

    public RouteRule(RouteMatch match, RouteAction action, String ruleTag) {
        this.match = match;
        this.action = action;
        this.ruleTag = ruleTag;
    }

    // Bits 1 and 2 of mask keep the current match and action; the rule tag is always kept.
    public static RouteRule copy(RouteRule routeRule, RouteMatch match, RouteAction action, int mask) {
        if ((mask & 1) != 0) {
            match = routeRule.match;
        }
        if ((mask & 2) != 0) {
            action = routeRule.action;
        }
        // Example: mask 3 takes both match and action from the source, so the result equals the
        // source.
        return new RouteRule(match, action, routeRule.ruleTag);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteRule)) {
            return false;
        }
        RouteRule routeRule = (RouteRule) obj;
        if (Intrinsics.areEqual(this.match, routeRule.match) && Intrinsics.areEqual(this.action, routeRule.action) && Intrinsics.areEqual(this.ruleTag, routeRule.ruleTag)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // match and action are dereferenced directly, so both must be non-null. Only ruleTag may
        // be null, and a null tag adds 0.
        int hashCode = (this.action.hashCode() + (this.match.hashCode() * 31)) * 31;
        String ruleTag = this.ruleTag;
        return hashCode + (ruleTag == null ? 0 : ruleTag.hashCode());
    }

    public String toString() {
        // Of the three fields, only the action is printed, through its own toString.
        return "RouteRule(ruleTag=<redacted>, match=<redacted>, action=" + this.action + ')';
    }
}
