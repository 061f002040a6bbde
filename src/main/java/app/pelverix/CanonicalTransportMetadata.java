/*
 * Immutable value describing a transport: whether it uses XHTTP and, only when it does, an
 * identity digest that must match SHA256_PATTERN. The constructor enforces both rules, equals and
 * hashCode use both fields, and toString hides the digest.
 */
package app.pelverix;

import app.text.PatternMatcher;

import java.util.Objects;

public final class CanonicalTransportMetadata {
   public final boolean usesXhttp;
   public final String identitySha256;
   public static final PatternMatcher SHA256_PATTERN = new PatternMatcher("");

   public CanonicalTransportMetadata(String identitySha256, boolean usesXhttp) {
      this.usesXhttp = usesXhttp;
      this.identitySha256 = identitySha256;
      // The digest's presence must follow the flag. A true flag with a null digest, or a false
      // flag with a digest, both throw.
      if (this.usesXhttp != (this.identitySha256 != null)) {
         throw new IllegalArgumentException("XHTTP metadata identity presence must match its transport kind".toString());
      } else if (this.identitySha256 != null && !SHA256_PATTERN.matches(this.identitySha256)) {
         throw new IllegalArgumentException("Transport metadata identity must be lowercase SHA-256".toString());
      }
   }

   @Override
   public boolean equals( Object other) {
      if (this != other) {
         if (other instanceof CanonicalTransportMetadata) {
            CanonicalTransportMetadata that = (CanonicalTransportMetadata)other;
            if (this.usesXhttp == that.usesXhttp && Objects.equals(this.identitySha256, that.identitySha256)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Example: usesXhttp false with no identity gives 1237 * 31 + 0 = 38347, because a null
      // identity contributes 0.
      int flagHash = Boolean.hashCode(this.usesXhttp);
      int scaled = flagHash * 31;
      int identityHash = 0;
      if (this.identitySha256 != null) {
         identityHash = this.identitySha256.hashCode();
      }

      return scaled + identityHash;
   }

   @Override
   public String toString() {
      return "CanonicalTransportMetadata(usesXhttp=" + this.usesXhttp + ", identitySha256=<redacted>)";
   }
}
