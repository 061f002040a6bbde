package app.subscription2;

/**
 * A provider's answer that stands for a blocked subscription instead of a server list (device
 * limit reached, HWID not accepted, a provider notice): its type code (HWID_MAX_DEVICES,
 * HWID_REQUIRED, PROVIDER_NOTICE, SUBSCRIPTION_ERROR), the title and message shown to the user,
 * and the remark stored as the provider's announcement.
 */
public final class HwidFailure {
    public final String type;
    public final String title;
    public final String message;
    public final String remark;

    public HwidFailure(String type, String title, String message, String remark) {
        n4.k_2.e(type, "type");
        n4.k_2.e(title, "title");
        n4.k_2.e(message, "message");
        n4.k_2.e(remark, "remark");
        this.type = type;
        this.title = title;
        this.message = message;
        this.remark = remark;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HwidFailure)) {
            return false;
        }
        HwidFailure that = (HwidFailure) other;
        return this.type.equals(that.type) && this.title.equals(that.title) && this.message.equals(that.message) && this.remark.equals(that.remark);
    }

    public final int hashCode() {
        return ((this.type.hashCode() * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31 + this.remark.hashCode();
    }

    public final String toString() {
        return "HwidFailure(type=" + this.type + ", title=" + this.title + ", message=" + this.message + ", remark=" + this.remark + ")";
    }
}
