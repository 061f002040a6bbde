/*
 * Wraps an MkcpSettings as stream settings; equals, hashCode and toString all delegate to the
 * wrapped settings.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class MkcpTransport implements StreamSettings {
   public final MkcpSettings settings;

   public MkcpTransport(MkcpSettings settings) {
      this.settings = settings;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MkcpTransport)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.settings, ((MkcpTransport)other).settings);
      }
   }

   public int hashCode() {
      // The constructor does not check settings for null, yet hashCode dereferences it, so a null
      // wrapped value throws here.
      return this.settings.hashCode();
   }

   public String toString() {
      return "Mkcp(settings=" + this.settings + ")";
   }
}
