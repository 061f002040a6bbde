package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * authentication must be non-null for hashCode. udpIdleTimeoutSeconds and masquerade may be null.
 */
public final class HysteriaSettings implements StreamSettings {
   public final SecretValue authentication;
   public final Integer udpIdleTimeoutSeconds;
   public final HysteriaMasquerade masquerade;

   public HysteriaSettings(SecretValue authentication, Integer udpIdleTimeoutSeconds, HysteriaMasquerade masquerade) {
      this.authentication = authentication;
      this.udpIdleTimeoutSeconds = udpIdleTimeoutSeconds;
      this.masquerade = masquerade;
   }

   /**
    * Replaces only masquerade. authentication and udpIdleTimeoutSeconds are copied from source.
    */
   public static HysteriaSettings withMasquerade(HysteriaSettings source, HysteriaMasquerade masquerade) {
      SecretValue authentication = source.authentication;
      Integer udpIdleTimeoutSeconds = source.udpIdleTimeoutSeconds;
      return new HysteriaSettings(authentication, udpIdleTimeoutSeconds, masquerade);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HysteriaSettings)) {
         return false;
      } else {
         HysteriaSettings that = (HysteriaSettings)other;
         if (!Intrinsics.areEqual(this.authentication, that.authentication)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udpIdleTimeoutSeconds, that.udpIdleTimeoutSeconds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.masquerade, that.masquerade);
         }
      }
   }

   public int hashCode() {
      // Reads authentication.value directly, so a null authentication throws here even though
      // equals accepts it.
      int result = this.authentication.value.hashCode();
      Integer timeout = this.udpIdleTimeoutSeconds;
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
      // Each field is printed through its own toString, including authentication and masquerade.
      return "Hysteria(authentication=" + this.authentication + ", udpIdleTimeoutSeconds=" + this.udpIdleTimeoutSeconds + ", masquerade=" + this.masquerade + ")";
   }
}
