package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * auth must be non-null for hashCode. udpIdleTimeout and masquerade may be null.
 */
public final class HysteriaSettings implements StreamSettings {
   public final SecretValue auth;
   public final Integer udpIdleTimeout;
   public final HysteriaMasquerade masquerade;

   public HysteriaSettings(SecretValue auth, Integer udpIdleTimeout, HysteriaMasquerade masquerade) {
      this.auth = auth;
      this.udpIdleTimeout = udpIdleTimeout;
      this.masquerade = masquerade;
   }

   /**
    * Replaces only masquerade. auth and udpIdleTimeout are copied from source.
    */
   public static HysteriaSettings withMasquerade(HysteriaSettings source, HysteriaMasquerade masquerade) {
      SecretValue auth = source.auth;
      Integer udpIdleTimeout = source.udpIdleTimeout;
      return new HysteriaSettings(auth, udpIdleTimeout, masquerade);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HysteriaSettings)) {
         return false;
      } else {
         HysteriaSettings that = (HysteriaSettings)other;
         if (!Intrinsics.areEqual(this.auth, that.auth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udpIdleTimeout, that.udpIdleTimeout)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.masquerade, that.masquerade);
         }
      }
   }

   public int hashCode() {
      // Reads auth.value directly, so a null auth throws here even though
      // equals accepts it.
      int result = this.auth.value.hashCode();
      Integer timeout = this.udpIdleTimeout;
      int last = 0;
      result = (result * 31 + (timeout == null ? 0 : timeout.hashCode())) * 31;
      HysteriaMasquerade masquerade = this.masquerade;
      // A null masquerade contributes 0 to the hash.
      if (masquerade != null) {
         last = masquerade.hashCode();
      }

      return result + last;
   }

   public String toString() {
      // Each field is printed through its own toString, including auth and masquerade.
      return "Hysteria(authentication=" + this.auth + ", udpIdleTimeoutSeconds=" + this.udpIdleTimeout + ", masquerade=" + this.masquerade + ")";
   }
}
