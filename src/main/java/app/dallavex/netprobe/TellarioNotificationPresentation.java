/*
 * Value for the notification: a server label, an optional compact speed text, and a list of
 * actions. equals compares all three fields. STRING_RES_IDS holds five resource ids in a fixed
 * order.
 */
package app.dallavex.netprobe;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TellarioNotificationPresentation {
    public static final int[] STRING_RES_IDS;
    public final String serverLabel;
    public final String compactSpeedText;
    public final List actions;

    static {
        Intrinsics.checkNotNullExpressionValue(Locale.forLanguageTag("ru"), "forLanguageTag(...)");
        STRING_RES_IDS = new int[]{2131690054, 2131690057, 2131690059, 2131690055, 2131690064};
    }

    public TellarioNotificationPresentation(String str, String str2, List list) {
        this.serverLabel = str;
        this.compactSpeedText = str2;
        this.actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TellarioNotificationPresentation)) {
            return false;
        }
        TellarioNotificationPresentation tellarioNotificationPresentation = (TellarioNotificationPresentation) obj;
        return Intrinsics.areEqual(this.serverLabel, tellarioNotificationPresentation.serverLabel) && Intrinsics.areEqual(this.compactSpeedText, tellarioNotificationPresentation.compactSpeedText) && Intrinsics.areEqual(this.actions, tellarioNotificationPresentation.actions);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences serverLabel and actions, so both must be non-null.
        // compactSpeedText may be null and then contributes 0, which matches the null-tolerant
        // equals.
        int iHashCode = this.serverLabel.hashCode() * 31;
        String str = this.compactSpeedText;
        return this.actions.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "TellarioNotificationPresentation(serverLabel=" + this.serverLabel + ", compactSpeedText=" + this.compactSpeedText + ", actions=" + this.actions + ")";
    }
}
