/*
 * Records how the welcome flow ended. The persist flag is not a field: toString always prints it
 * as true and hashCode folds in a constant true, so only exit decides equality.
 */
package app.tellario.presentation;

public final class WelcomeCompletion {
   public final WelcomeOutcome exit;

   public WelcomeCompletion(WelcomeOutcome exit) {
      this.exit = exit;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof WelcomeCompletion) {
         WelcomeCompletion that = (WelcomeCompletion)other;
         if (this.exit == that.exit) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int exitHash = this.exit.hashCode();
      // Boolean.hashCode(true) is 1231, so the result is the exit hash times 31 plus 1231.
      return Boolean.hashCode(true) + exitHash * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioWelcomeCompletion(exit=");
      builder.append(this.exit);
      builder.append(", persistWelcomeSeen=true)");
      return builder.toString();
   }
}
