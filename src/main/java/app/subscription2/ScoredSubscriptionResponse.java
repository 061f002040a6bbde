/*
 * Pairs a response with the WebpSpec score that pickBestResponse in SubscriptionKt ranks it by;
 * equality and hashing cover both fields.
 */
package app.subscription2;

public final class ScoredSubscriptionResponse {
    public final SelectedAgentResponse value;
    public final WebpSpec score;

    /**
     * The score comes first in the constructor even though value is declared first.
     */
    public ScoredSubscriptionResponse(WebpSpec webpSpec, SelectedAgentResponse visitor) {
        this.score = webpSpec;
        this.value = visitor;
    }

    public final Object getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScoredSubscriptionResponse) {
                ScoredSubscriptionResponse scoredSubscriptionResponse = (ScoredSubscriptionResponse) obj;
                if (this.score.equals(scoredSubscriptionResponse.score) && this.value.equals(scoredSubscriptionResponse.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a value hash of 2 and a score hash of 3 give 2 + 3 * 31 = 95; larger values
        // wrap as ordinary int arithmetic.
        return this.value.hashCode() + (this.score.hashCode() * 31);
    }

    public final String toString() {
        return "ScoredSubscriptionResponse(score=" + this.score + ", value=" + this.value + ")";
    }
}
