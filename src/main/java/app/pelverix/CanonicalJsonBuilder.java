/*
 * Collects named canonical JSON values into an ordered list and refuses empty or repeated names.
 * Typed helpers wrap strings, booleans and numbers in their value classes before calling put. The
 * list keeps insertion order, so the order of calls fixes the field order.
 */
package app.pelverix;

import Y3.i_2;

import java.util.ArrayList;
import java.util.Objects;

public final class CanonicalJsonBuilder {
   public final ArrayList<Object> fields = new ArrayList();
   /** The same list as fields, under the name the lambda builders read. */
   public final ArrayList<Object> entries = fields;

   /**
    * Both checks run before the add, so a rejected call leaves the list unchanged. The duplicate
    * check compares each stored entry's Q with name, which means one linear scan per call.
    */
   public final void put(String name, CanonicalJsonValue value) {
      if (!(name.length() > 0)) {
         throw new IllegalArgumentException("Canonical JSON field name is empty".toString());
      } else {
         ArrayList existing = this.fields;
         if (existing == null || !existing.isEmpty()) {
            int size = existing.size();
            int i = 0;
            while (i < size) {
               Object element = existing.get(i);
               i++;
               if (Objects.equals(((i_2) element).Q, name)) {
                  throw new IllegalArgumentException("Canonical JSON field is duplicated".toString());
               }
            }
         }

         this.fields.add(new i_2(name, value));
      }
   }

   public final void putString(String name, String value) {
      this.put(name, new CanonicalJsonArrayOrString(value));
   }

   public final void putBoolean( String name, boolean value) {
      this.put(name, new CanonicalJsonBoolean(value));
   }

   /**
    * The argument order is value first, then name, unlike putString and putBoolean.
    */
   public final void putInt(int value, String name) {
      this.put(name, new CanonicalJsonNumber((long)value));
   }

   public final void putLong(long value, String name) {
      this.put(name, new CanonicalJsonNumber(value));
   }

   public final void putUnsignedInt(int value, String name) {
      // The mask reads the int as unsigned, so -1 becomes 4294967295 and 5 stays 5.
      this.put(name, new CanonicalJsonNumber(value & 0xffffffffL));
   }

   // put under the name the config builders call it by.
   public final void putElement(String name, CanonicalJsonValue value) {
      this.put(name, value);
   }
}
