/*
 * Holds one decoded native result: a success flag plus an optional code, adapter address,
 * readiness flag and detail text. Equality, hashing and the text form all cover the same five
 * fields in the same order. Two results therefore match only when every field matches, and a null
 * field equals only another null.
 */
package app.nativebridge;

import kotlin.jvm.internal.Intrinsics;

import app.strings.IteratorExceptions;

public final class ClosedNativeResult {
   public final String adapterAddress;
   public final String code;
   public final String detail;
   public final boolean ok;
   /**
    * Boxed so that an absent ready flag stays null instead of defaulting to false.
    */
   public final Boolean ready;

   public ClosedNativeResult(boolean ok, String code, String adapterAddress, Boolean ready, String detail) {
      this.ok = ok;
      this.code = code;
      this.adapterAddress = adapterAddress;
      this.ready = ready;
      this.detail = detail;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClosedNativeResult)) {
         return false;
      } else {
         ClosedNativeResult that = (ClosedNativeResult)other;
         if (this.ok != that.ok) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adapterAddress, that.adapterAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ready, that.ready)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, that.detail);
         }
      }
   }

   public int hashCode() {
      int okHash = Boolean.hashCode(this.ok);
      String value = this.code;
      // Each null field hashes as 0, here and below, which keeps hashing consistent with the
      // null-safe comparisons in equals.
      int detailHash = 0;
      int codeHash;
      if (value == null) {
         codeHash = 0;
      } else {
         codeHash = value.hashCode();
      }

      value = this.adapterAddress;
      int addressHash;
      if (value == null) {
         addressHash = 0;
      } else {
         addressHash = value.hashCode();
      }

      Boolean readyValue = this.ready;
      int readyHash;
      if (readyValue == null) {
         readyHash = 0;
      } else {
         readyHash = readyValue.hashCode();
      }

      value = this.detail;
      if (value != null) {
         detailHash = value.hashCode();
      }

      // Folds the field hashes with multiplier 31. For ok=true with every other field null,
      // Boolean.hashCode(true) is 1231, giving 1231 * 31^4 = 1,136,854,351.
      return (((okHash * 31 + codeHash) * 31 + addressHash) * 31 + readyHash) * 31 + detailHash;
   }

   public String toString() {
      boolean ok = this.ok;
      String code = this.code;
      String adapterAddress = this.adapterAddress;
      Boolean ready = this.ready;
      String detail = this.detail;
      StringBuilder builder = new StringBuilder();
      builder.append("ClosedNativeResult(ok=");
      builder.append(ok);
      builder.append(", code=");
      builder.append(code);
      builder.append(", adapterAddress=");
      builder.append(adapterAddress);
      builder.append(", ready=");
      builder.append(ready);
      builder.append(", detail=");
      // Produces text such as ClosedNativeResult(ok=false, code=..., ...); the fields appended
      // before detail print a null as the text null.
      return IteratorExceptions.complete(builder, detail, ")");
   }
}
