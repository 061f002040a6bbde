/*
 * Wraps a boolean that writes itself as the bare JSON literal true or false; toString hides the
 * value.
 */
package app.pelverix;

public final class CanonicalJsonBoolean implements CanonicalJsonValue {
   public final boolean value;

   public CanonicalJsonBoolean(boolean value) {
      this.value = value;
   }

   @Override
   public void writeTo(StringBuilder builder) {
      builder.append(this.value);
   }

   @Override
   public String toString() {
      return "CanonicalJsonBoolean(<redacted>)";
   }
}
