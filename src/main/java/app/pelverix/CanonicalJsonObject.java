/*
 * JSON object value built from an ordered list of entries whose Q holds the field name and whose R
 * holds the value. The constructor rejects any list in which a name occurs twice. writeTo emits
 * the fields in list order, and nothing here sorts them.
 */
package app.pelverix;

import app.key.JsonEncoding;
import Y3.i_2;
import util.CollectionsKt;
import util.CollectionsKt2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CanonicalJsonObject implements CanonicalJsonValue {
   public final List entries;

   public CanonicalJsonObject(List entries) {
      this.entries = entries ;
      // Comparing the set size with the list size detects repeats. Names a, b, a give a set of two
      // against three entries, so the constructor throws.
      ArrayList fieldNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         fieldNames.add((String)((i_2)iterator.next()).Q);
      }

      Set names = CollectionsKt2.toSet(fieldNames);
      if (names.size() != this.entries.size()) {
         throw new IllegalArgumentException("Canonical JSON object contains a duplicate field".toString());
      }
   }

   @Override
   public void writeTo(StringBuilder builder) {
      builder.append('{');
      int index = 0;
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         int current = index;
         if (index >= 0) {
            i_2 entry = (i_2)element;
            String name = (String)entry.Q;
            CanonicalJsonValue value = (CanonicalJsonValue)entry.R;
            // Two entries produce '{', the first key written by JsonEncoding.writeString, ':', its
            // value, ',', the second key, ':', its value and '}'. An empty list gives {}.
            if (index != 0) {
               builder.append(',');
            }

            JsonEncoding.writeString(builder, name);
            builder.append(':');
            value.writeTo(builder);
            index = current + 1;
         } else {
            CollectionsKt.throwIndexOverflow();
         }
      }

      builder.append('}');
   }

   @Override
   public String toString() {
      return "CanonicalJsonObject(<redacted>)";
   }
}
