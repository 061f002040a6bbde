/*
 * Wraps a long that StringBuilder.append writes in decimal, with a leading minus sign when
 * negative, for example -42; toString hides it.
 */
package app.pelverix;

public final class CanonicalJsonNumber implements CanonicalJsonValue {
   public final long value;

   public CanonicalJsonNumber(long value) {
      this.value = value;
   }

   @Override
   public void writeTo(StringBuilder builder) {
      builder.append(this.value);
   }

   @Override
   public String toString() {
      return "CanonicalJsonNumber(<redacted>)";
   }
}
