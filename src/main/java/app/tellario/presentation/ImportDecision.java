/*
 * Carries the outcome of submitting import text: whether to import, whether to clear the input and
 * close the editor, an optional hint and a warning flag. It is a plain value with field-wise
 * equality, hashing and debug text.
 */
package app.tellario.presentation;

import app.core.DebugFormat;

public final class ImportDecision {
   public final boolean clearInput;
   public final boolean closeEditor;
   /**
    * Null when no hint applies, as decideImport returns while an import is already running.
    */
   public final ImportHint hint;
   public final boolean isWarning;
   public final boolean shouldImport;

   public ImportDecision(boolean shouldImport, boolean clearInput, boolean closeEditor, ImportHint hint, boolean isWarning) {
      this.shouldImport = shouldImport;
      this.clearInput = clearInput;
      this.closeEditor = closeEditor;
      this.hint = hint;
      this.isWarning = isWarning;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ImportDecision) {
         ImportDecision that = (ImportDecision)other;
         // The hint is compared by reference, which also handles null on either side.
         if (this.shouldImport == that.shouldImport && this.clearInput == that.clearInput && this.closeEditor == that.closeEditor && this.hint == that.hint && this.isWarning == that.isWarning) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Folds shouldImport, clearInput and closeEditor in that order with multiplier 31 through
      // the helper. The hint hash and isWarning are then added the same way.
      int hash = DebugFormat.hashWithBoolean(DebugFormat.hashWithBoolean(Boolean.hashCode(this.shouldImport) * 31, 31, this.clearInput), 31, this.closeEditor);
      ImportHint hint = this.hint;
      int hintHash;
      if (hint == null) {
         // A null hint contributes 0, matching the null-tolerant comparison in equals.
         hintHash = 0;
      } else {
         hintHash = hint.hashCode();
      }

      return Boolean.hashCode(this.isWarning) + (hash + hintHash) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioImportSubmissionDecision(shouldImport=");
      builder.append(this.shouldImport);
      builder.append(", clearInput=");
      builder.append(this.clearInput);
      builder.append(", closeEditor=");
      builder.append(this.closeEditor);
      builder.append(", hint=");
      builder.append(this.hint);
      builder.append(", isWarning=");
      return DebugFormat.appendBooleanAndClose(builder, this.isWarning, ")");
   }
}
