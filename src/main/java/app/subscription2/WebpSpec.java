package app.subscription2;

/**
 * The score of one fetched variant, compared field by field in SubscriptionKt.pickBestResponse:
 * primary, secondary, tertiary and quaternary (the usable servers, the rich ones among them, the
 * rich ones with geo hints, the provider groups), then preferred (a JSON document) as the last tie
 * breaker.
 */
public final class WebpSpec {
    public final boolean preferred;
    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int quaternary;

    public WebpSpec(boolean preferred, int primary, int secondary, int tertiary, int quaternary) {
        this.preferred = preferred;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebpSpec)) {
            return false;
        }
        WebpSpec that = (WebpSpec) other;
        return this.preferred == that.preferred && this.primary == that.primary && this.secondary == that.secondary && this.tertiary == that.tertiary && this.quaternary == that.quaternary;
    }

    public final int hashCode() {
        return (((Boolean.hashCode(this.preferred) * 31 + this.primary) * 31 + this.secondary) * 31 + this.tertiary) * 31 + this.quaternary;
    }

    public final String toString() {
        return "WebpSpec(preferred=" + this.preferred + ", primary=" + this.primary + ", secondary=" + this.secondary + ", tertiary=" + this.tertiary + ", quaternary=" + this.quaternary + ")";
    }
}
