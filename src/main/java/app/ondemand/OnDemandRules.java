/*
 * Immutable value of seven fields describing on-demand rules, with equals, hashCode and toString
 * written out field by field. Two instances are equal exactly when every field matches, and
 * hashCode folds in the same seven fields, so equal rules always hash alike.
 */
package app.ondemand;

import app.core.DebugFormat;

public final class OnDemandRules {
   public final boolean enabled;
   public final long wifiServerId;
   public final long cellularServerId;
   public final boolean scheduleEnabled;
   /**
    * Start and end minutes are stored as given; no range check or ordering between them is done
    * here, so an end earlier than the start is accepted.
    */
   public final int scheduleStartMinutes;
   public final int scheduleEndMinutes;
   public final boolean restoreLastServerForNetwork;

   public OnDemandRules(
      boolean enabled,
      long wifiServerId,
      long cellularServerId,
      boolean scheduleEnabled,
      int scheduleStartMinutes,
      int scheduleEndMinutes,
      boolean restoreLastServerForNetwork
   ) {
      this.enabled = enabled;
      this.wifiServerId = wifiServerId;
      this.cellularServerId = cellularServerId;
      this.scheduleEnabled = scheduleEnabled;
      this.scheduleStartMinutes = scheduleStartMinutes;
      this.scheduleEndMinutes = scheduleEndMinutes;
      this.restoreLastServerForNetwork = restoreLastServerForNetwork;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDemandRules)) {
         return false;
      } else {
         OnDemandRules rules = (OnDemandRules)other;
         // Fields are compared in declaration order with ==, the long ids included, and the first
         // mismatch returns false.
         if (this.enabled != rules.enabled) {
            return false;
         } else if (this.wifiServerId != rules.wifiServerId) {
            return false;
         } else if (this.cellularServerId != rules.cellularServerId) {
            return false;
         } else if (this.scheduleEnabled != rules.scheduleEnabled) {
            return false;
         } else if (this.scheduleStartMinutes != rules.scheduleStartMinutes) {
            return false;
         } else if (this.scheduleEndMinutes != rules.scheduleEndMinutes) {
            return false;
         } else {
            return this.restoreLastServerForNetwork == rules.restoreLastServerForNetwork;
         }
      }
   }

   public int hashCode() {
      // Hashing starts from Boolean.hashCode(enabled) * 31 and folds in the two ids and
      // scheduleEnabled through DebugFormat helpers, each given 31.
      int hash = DebugFormat.hashWithBoolean(
         DebugFormat.hashWithLong(DebugFormat.hashWithLong(Boolean.hashCode(this.enabled) * 31, 31, this.wifiServerId), 31, this.cellularServerId),
         31,
         this.scheduleEnabled
      );
      hash = DebugFormat.hashWithInt(this.scheduleStartMinutes, hash, 31);
      hash = DebugFormat.hashWithInt(this.scheduleEndMinutes, hash, 31);
      // The last field is added to the running hash with no further multiply.
      return Boolean.hashCode(this.restoreLastServerForNetwork) + hash;
   }

   public String toString() {
      // Output lists fields in declaration order as name=value pairs, for example
      // OnDemandRules(enabled=true, wifiServerId=5, ...).
      StringBuilder builder = new StringBuilder("OnDemandRules(enabled=");
      builder.append(this.enabled);
      builder.append(", wifiServerId=");
      builder.append(this.wifiServerId);
      builder.append(", cellularServerId=");
      builder.append(this.cellularServerId);
      builder.append(", scheduleEnabled=");
      builder.append(this.scheduleEnabled);
      builder.append(", scheduleStartMinutes=");
      builder.append(this.scheduleStartMinutes);
      builder.append(", scheduleEndMinutes=");
      builder.append(this.scheduleEndMinutes);
      builder.append(", restoreLastServerForNetwork=");
      builder.append(this.restoreLastServerForNetwork);
      builder.append(")");
      return builder.toString();
   }
}
