/*
 * Represents the choice that covers every subscription. It has a fixed key and a fixed title and
 * carries the server count as data. Equality, hashing and the debug text use only the count and
 * the title.
 */
package app.tellario.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class AllSubscriptions implements SubscriptionChoice {
   public final int serverCount;
   public final String title = "Все подключения";

   public AllSubscriptions(int serverCount) {
      this.serverCount = serverCount;
   }

   /**
    * Compares the count first, then the title. The title is the same constant in every instance,
    * so in practice equality depends only on serverCount.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllSubscriptions)) {
         return false;
      } else {
         AllSubscriptions that = (AllSubscriptions)other;
         if (this.serverCount != that.serverCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getKey() {
      // Every instance returns this same key, whatever its count.
      return "all";
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   public final int hashCode() {
      // Adds the title hash to the count hash times 31. For example, serverCount 5 gives
      // title.hashCode() + 155, which stays consistent with equals.
      int countHash = Integer.hashCode(this.serverCount);
      return this.title.hashCode() + countHash * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("All(serverCount=");
      builder.append(this.serverCount);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(")");
      return builder.toString();
   }
}
