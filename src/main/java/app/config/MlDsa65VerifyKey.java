/*
 * Holds an ML-DSA-65 verification key as a SecretValue; equals compares the SecretValue
 * null-safely, and toString never prints it.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class MlDsa65VerifyKey {
   public final SecretValue key;

   public MlDsa65VerifyKey(SecretValue key) {
      this.key = key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MlDsa65VerifyKey)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.key, ((MlDsa65VerifyKey)other).key);
      }
   }

   public int hashCode() {
      // Hashes the key's value field directly, so a null key throws here.
      return this.key.value.hashCode();
   }

   public String toString() {
      return "MlDsa65VerifyKey(<redacted>)";
   }
}
