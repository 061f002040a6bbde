/*
 * Immutable probing spec made of a list of subjects, a required probe URL and a probe interval.
 * withSubjects builds a copy that swaps only the subject list and keeps the URL and interval.
 * toString reports just the subject count and hides the URL.
 */
package app.config;

import app.core.DebugFormat;
import common.IteratorExceptions;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObservatorySpec {
   public final List subjects;
   public final String probeUrl;
   public final int probeInterval;

   public ObservatorySpec(List subjects, String probeUrl, int probeInterval) {
      Intrinsics.checkNotNullParameter(probeUrl, "probeUrl");
      this.subjects = subjects;
      this.probeUrl = probeUrl;
      this.probeInterval = probeInterval;
   }

   public static ObservatorySpec withSubjects(ObservatorySpec source, List subjects) {
      String probeUrl = source.probeUrl;
      int probeInterval = source.probeInterval;
      Intrinsics.checkNotNullParameter(probeUrl, "probeUrl");
      return new ObservatorySpec(subjects, probeUrl, probeInterval);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObservatorySpec)) {
         return false;
      } else {
         ObservatorySpec that = (ObservatorySpec)other;
         if (!Intrinsics.areEqual(this.subjects, that.subjects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.probeUrl, that.probeUrl)) {
            return false;
         } else {
            return this.probeInterval == that.probeInterval;
         }
      }
   }

   public int hashCode() {
      // The constructor does not check subjects for null, but hashCode and toString both
      // dereference it, so a null list makes them throw.
      int result = this.subjects.hashCode() * 31;
      result = IteratorExceptions.mixHash(this.probeUrl, result, 31);
      return Integer.hashCode(this.probeInterval) + result;
   }

   public String toString() {
      // The count comes from subjects.size(), so the list's contents never appear in the output.
      return DebugFormat.wrapInt(this.subjects.size(), "ObservatorySpec(subjects=", ", probeUrl=<redacted>)");
   }
}
