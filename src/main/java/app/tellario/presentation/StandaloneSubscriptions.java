/*
 * The choice that groups a set of subscription ids with a server count, under a fixed key and
 * title. Equality and hashing include the id set, so two instances with the same count but
 * different ids differ.
 */
package app.tellario.presentation;

import common.IteratorExceptions;
import app.core.DebugFormat;
import java.util.LinkedHashSet;

public final class StandaloneSubscriptions implements SubscriptionChoice {
   /**
    * Stored as given, not copied, so later changes to the passed set change this object's equals
    * and hashCode.
    */
   public final LinkedHashSet subscriptionIds;
   public final int serverCount;
   public final String title = "Мои подключения";

   public StandaloneSubscriptions(LinkedHashSet subscriptionIds, int serverCount) {
      this.subscriptionIds = subscriptionIds;
      this.serverCount = serverCount;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StandaloneSubscriptions) {
         StandaloneSubscriptions that = (StandaloneSubscriptions)other;
         // Set equality ignores insertion order, so the same ids added in a different order still
         // match.
         if (this.subscriptionIds.equals(that.subscriptionIds) && this.serverCount == that.serverCount && this.title.equals(that.title)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final String getKey() {
      return "standalone";
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   public final int hashCode() {
      int idsHash = this.subscriptionIds.hashCode();
      // Folds the count into the id-set hash times 31, then adds the title hash.
      int hash = DebugFormat.hashWithInt(this.serverCount, idsHash * 31, 31);
      return this.title.hashCode() + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Standalone(subscriptionIds=");
      builder.append(this.subscriptionIds);
      builder.append(", serverCount=");
      builder.append(this.serverCount);
      builder.append(", title=");
      return IteratorExceptions.appendStringAndClose(builder, this.title, ")");
   }
}
