/*
 * Holds a SecretValue password; equals compares the SecretValue null-safely, and toString prints
 * it through SecretValue's own toString.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class SalamanderSettings {
   public final SecretValue password;

   public SalamanderSettings(SecretValue password) {
      this.password = password;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SalamanderSettings)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.password, ((SalamanderSettings)other).password);
      }
   }

   public int hashCode() {
      // Hashes the password's value field directly, so a null password throws here.
      return this.password.value.hashCode();
   }

   public String toString() {
      return "Salamander(password=" + this.password + ")";
   }
}
