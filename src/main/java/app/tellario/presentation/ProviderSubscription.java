/*
 * One provider subscription as a selectable choice, identified by a positive id. The constructor
 * rejects non-positive ids, then derives the key and a one-element id set from the id. Equality,
 * hashing and debug text use only the id, title and count, since the key and ids follow from the
 * id.
 */
package app.tellario.presentation;

import util.Helpers;
import common.IteratorExceptions;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSubscription implements SubscriptionChoice {
   /**
    * A single-element set holding subscriptionId, built in the constructor.
    */
   public final Set ids;
   public final String key;
   public final int serverCount;
   public final long subscriptionId;
   public final String title;

   public ProviderSubscription(int serverCount, long subscriptionId, String title) {
      this.subscriptionId = subscriptionId;
      this.title = title;
      this.serverCount = serverCount;
      // Fields are assigned before this check, but throwing means no instance is returned. An id
      // of 0 or -5 raises IllegalArgumentException.
      if (subscriptionId <= 0L) {
         throw new IllegalArgumentException("Provider subscription id must be positive");
      } else {
         StringBuilder keyBuilder = new StringBuilder("provider:");
         keyBuilder.append(subscriptionId);
         // Id 42 gives the key 'provider:42'. The prefix keeps these keys apart from the fixed
         // 'all' and 'standalone' keys.
         this.key = keyBuilder.toString();
         this.ids = Helpers.setOfSingle(subscriptionId);
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProviderSubscription)) {
         return false;
      } else {
         ProviderSubscription that = (ProviderSubscription)other;
         if (this.subscriptionId != that.subscriptionId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.serverCount != that.serverCount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   public final int hashCode() {
      int idHash = Long.hashCode(this.subscriptionId);
      // Folds the title into the id hash times 31, then adds the count last.
      return Integer.hashCode(this.serverCount) + IteratorExceptions.hashWithString(this.title, idHash * 31, 31);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Provider(subscriptionId=");
      builder.append(this.subscriptionId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", serverCount=");
      builder.append(this.serverCount);
      builder.append(")");
      return builder.toString();
   }
}
