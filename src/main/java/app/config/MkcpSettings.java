/*
 * Immutable mKCP tuning values where every field is optional and null means unset. The no-argument
 * constructor produces an instance with all seven fields null. equals compares each field
 * null-safely, and hashCode folds the fields in declaration order.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class MkcpSettings {
   public final Integer mtu;
   public final Integer tti;
   public final Integer uplinkCapacity;
   public final Integer downlinkCapacity;
   public final Boolean congestion;
   public final Integer readBufferSize;
   public final Integer writeBufferSize;

   public MkcpSettings(Integer mtu, Integer tti, Integer uplinkCapacity, Integer downlinkCapacity, Boolean congestion, Integer readBufferSize, Integer writeBufferSize) {
      this.mtu = mtu;
      this.tti = tti;
      this.uplinkCapacity = uplinkCapacity;
      this.downlinkCapacity = downlinkCapacity;
      this.congestion = congestion;
      this.readBufferSize = readBufferSize;
      this.writeBufferSize = writeBufferSize;
   }

   public MkcpSettings() {
      // Two instances built this way are equal and both hash to 0, because each null field
      // contributes 0.
      this(null, null, null, null, null, null, null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MkcpSettings)) {
         return false;
      } else {
         MkcpSettings that = (MkcpSettings)other;
         if (!Intrinsics.areEqual(this.mtu, that.mtu)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tti, that.tti)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uplinkCapacity, that.uplinkCapacity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downlinkCapacity, that.downlinkCapacity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.congestion, that.congestion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.readBufferSize, that.readBufferSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.writeBufferSize, that.writeBufferSize);
         }
      }
   }

   public int hashCode() {
      int last = 0;
      Integer value = this.mtu;
      // Each field's hash is added and the sum multiplied by 31 before the next field;
      // writeBufferSize is added last with no multiply. Example: mtu 1 with all other fields null
      // gives 1*31, then five more multiplications by 31, which is 31^6 = 887503681.
      int first = (value == null ? 0 : value.hashCode()) * 31;
      value = this.tti;
      int result = (first + (value == null ? 0 : value.hashCode())) * 31;
      value = this.uplinkCapacity;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.downlinkCapacity;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      Boolean flag = this.congestion;
      // congestion adds Boolean's 1231 or 1237 when set and 0 when null, so null and false hash
      // differently.
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      value = this.readBufferSize;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.writeBufferSize;
      if (value != null) {
         last = value.hashCode();
      }

      return result + last;
   }

   public String toString() {
      // Every field is printed, with unset ones shown as null.
      return "MkcpSettings(mtu=" + this.mtu + ", tti=" + this.tti + ", uplinkCapacity=" + this.uplinkCapacity + ", downlinkCapacity=" + this.downlinkCapacity + ", congestion=" + this.congestion + ", readBufferSize=" + this.readBufferSize + ", writeBufferSize=" + this.writeBufferSize + ")";
   }
}
