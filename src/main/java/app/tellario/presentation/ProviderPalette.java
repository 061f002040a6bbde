/*
 * Groups seven string values named for theme roles: two accents, two backgrounds, a surface, text
 * and muted. Equality checks each field with a null-safe comparison. Hashing starts from accent
 * and folds each later field with multiplier 31.
 */
package app.tellario.presentation;

import common.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderPalette {
   public final String accent;
   public final String accent2;
   public final String background;
   public final String background2;
   public final String muted;
   public final String surface;
   public final String text;

   /**
    * The argument order (accent, accent2, background, background2, surface, text, muted) is the
    * one that equals, hashCode and toString follow, not the field declaration order. All seven
    * arguments share one type, so a swapped pair still compiles.
    */
   public ProviderPalette(String accent, String accent2, String background, String background2, String surface, String text, String muted) {
      this.accent = accent;
      this.accent2 = accent2;
      this.background = background;
      this.background2 = background2;
      this.surface = surface;
      this.text = text;
      this.muted = muted;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProviderPalette)) {
         return false;
      } else {
         ProviderPalette that = (ProviderPalette)other;
         // areEqual tolerates nulls, but hashCode dereferences accent and muted directly.
         if (!Intrinsics.areEqual(this.accent, that.accent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accent2, that.accent2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background2, that.background2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.surface, that.surface)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.muted, that.muted)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Alternates two locals through the 31-multiplier fold, and muted is added last without a
      // further multiply. A null accent or muted throws here.
      int hashA = this.accent.hashCode();
      int hashB = IteratorExceptions.hashWithString(this.accent2, hashA * 31, 31);
      hashA = IteratorExceptions.hashWithString(this.background, hashB, 31);
      hashB = IteratorExceptions.hashWithString(this.background2, hashA, 31);
      hashA = IteratorExceptions.hashWithString(this.surface, hashB, 31);
      hashB = IteratorExceptions.hashWithString(this.text, hashA, 31);
      return this.muted.hashCode() + hashB;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioProviderPalette(accent=");
      builder.append(this.accent);
      builder.append(", accent2=");
      builder.append(this.accent2);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", background2=");
      builder.append(this.background2);
      builder.append(", surface=");
      builder.append(this.surface);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", muted=");
      return IteratorExceptions.appendStringAndClose(builder, this.muted, ")");
   }
}
