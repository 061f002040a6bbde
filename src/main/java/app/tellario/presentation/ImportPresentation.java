/*
 * Describes how pasted import text will be shown: its kind, a title, a preview line, counts of
 * accepted and skipped entries, and whether importing is allowed. ImportResolver builds it, and
 * decideImport reads kind and canImport from it.
 */
package app.tellario.presentation;

import common.IteratorExceptions;
import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ImportPresentation {
   public final int acceptedCount;
   public final boolean canImport;
   public final FileWalkDirection kind;
   public final String preview;
   public final int skippedCount;
   public final String title;

   public ImportPresentation(FileWalkDirection kind, String title, String preview, int acceptedCount, int skippedCount, boolean canImport) {
      // Only preview is null-checked here. kind and title are dereferenced later in equals and
      // hashCode.
      Intrinsics.checkNotNullParameter(preview, "preview");
      this.kind = kind;
      this.title = title;
      this.preview = preview;
      this.acceptedCount = acceptedCount;
      this.skippedCount = skippedCount;
      this.canImport = canImport;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ImportPresentation) {
         ImportPresentation that = (ImportPresentation)other;
         // kind is compared by reference and title through equals, so a null title on this side
         // would throw. The preview comparison is null-safe.
         if (this.kind == that.kind && this.title.equals(that.title) && Intrinsics.areEqual(this.preview, that.preview) && this.acceptedCount == that.acceptedCount && this.skippedCount == that.skippedCount && this.canImport == that.canImport) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Starts from kind's hash times 31 and folds each later field in declaration order.
      // canImport is added last, without a further multiply.
      int hash = this.kind.hashCode() * 31;
      hash = IteratorExceptions.hashWithString(this.title, hash, 31);
      hash = IteratorExceptions.hashWithString(this.preview, hash, 31);
      hash = DebugFormat.hashWithInt(this.acceptedCount, hash, 31);
      hash = DebugFormat.hashWithInt(this.skippedCount, hash, 31);
      return Boolean.hashCode(this.canImport) + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioImportPresentation(kind=");
      builder.append(this.kind);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", preview=");
      builder.append(this.preview);
      builder.append(", acceptedCount=");
      builder.append(this.acceptedCount);
      builder.append(", skippedCount=");
      builder.append(this.skippedCount);
      builder.append(", canImport=");
      return DebugFormat.appendBooleanAndClose(builder, this.canImport, ")");
   }
}
