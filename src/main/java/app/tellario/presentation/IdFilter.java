/*
 * A two-mode transform over a shared insertion-ordered set. Mode 0 tests a Long id against the
 * set, and any other mode hands a String and the set to the server-name sanitizer.
 */
package app.tellario.presentation;

import app.cache.ServerNameSanitizer;
import func.Transform;
import java.util.LinkedHashSet;

public final class IdFilter implements Transform {
   public final int mode;
   public final LinkedHashSet existing;

   public IdFilter(LinkedHashSet existing, int mode) {
      this.mode = mode;
      this.existing = existing;
   }

   @Override
   public final Object transform(Object value) {
      // mode 0 keeps positive ids not yet present; any other mode handles a server name
      switch (this.mode) {
         case 0: {
            // In mode 0 the value must be a Long or this cast throws, and the result is a boxed
            // Boolean.
            Long id = (Long)value;
            return id > 0L && !this.existing.contains(id);
         }
         default:
            // Returns whatever the sanitizer returns, not a Boolean, so callers must know which
            // mode they built.
            return ServerNameSanitizer.sanitize((String)value, this.existing);
      }
   }
}
