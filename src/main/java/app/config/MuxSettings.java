/*
 * Immutable multiplexing settings: an enabled flag, an optional concurrency, an optional XUDP
 * concurrency and an optional policy for proxied UDP on port 443. equals and hashCode cover all
 * four fields, and toString prints them.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class MuxSettings {
   public final boolean enabled;
   public final Integer concurrency;
   public final Integer xudpConcurrency;
   public final XudpProxyPolicy xudpProxyUdp443;

   public MuxSettings(boolean enabled, Integer concurrency, Integer xudpConcurrency, XudpProxyPolicy xudpProxyUdp443) {
      this.enabled = enabled;
      this.concurrency = concurrency;
      this.xudpConcurrency = xudpConcurrency;
      this.xudpProxyUdp443 = xudpProxyUdp443;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MuxSettings)) {
         return false;
      } else {
         MuxSettings that = (MuxSettings)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.concurrency, that.concurrency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.xudpConcurrency, that.xudpConcurrency)) {
            return false;
         } else {
            // The policy is compared with ==, by identity rather than through equals.
            return this.xudpProxyUdp443 == that.xudpProxyUdp443;
         }
      }
   }

   public int hashCode() {
      int enabledHash = Boolean.hashCode(this.enabled);
      Integer value = this.concurrency;
      int last = 0;
      // Example: enabled true with every other field null gives (1231*31 + 0)*31 = 1182991, then
      // *31 for xudpConcurrency = 36672721, plus 0 for the null policy.
      int result = (enabledHash * 31 + (value == null ? 0 : value.hashCode())) * 31;
      value = this.xudpConcurrency;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      XudpProxyPolicy mode = this.xudpProxyUdp443;
      if (mode != null) {
         last = mode.hashCode();
      }

      return result + last;
   }

   public String toString() {
      return "MuxSettings(enabled=" + this.enabled + ", concurrency=" + this.concurrency + ", xudpConcurrency=" + this.xudpConcurrency + ", xudpProxyUdp443=" + this.xudpProxyUdp443 + ")";
   }
}
