/*
 * A single value class holding either a list of canonical JSON values (kind 0) or a string (kind
 * 1), chosen by constructor, and writing it as JSON text. Arrays write each element in list order
 * through that element's own writeTo, so nested values recurse. Strings go through
 * JsonEncoding.writeString.
 */
package app.pelverix;

import app.key.JsonEncoding;
import util.CollectionsKt;
import util.CollectionsKt2;

import java.util.Iterator;
import java.util.List;

public final class CanonicalJsonArrayOrString implements CanonicalJsonValue {
   /**
    * 0 means value is a List of CanonicalJsonValue and 1 means a String; writeTo and toString
    * treat every kind other than 0 as a string.
    */
   public final int kind;
   public final Object value;

   public CanonicalJsonArrayOrString(List<? extends CanonicalJsonValue> values) {
      kind = 0;
      this.value = CollectionsKt2.toList(values);
   }

   public CanonicalJsonArrayOrString(String value) {
      kind = 1;
      this.value = value;
   }

   @Override
   public void writeTo(StringBuilder builder) {
      switch (this.kind) {
         case 0:
            {
               builder.append('[');
               int index = 0;
               Iterator iterator = ((List)this.value).iterator();
               while(iterator.hasNext()) {
                  Object element = iterator.next();
                  int current = index;
                  // index becomes negative only after Integer.MAX_VALUE elements, and at that
                  // point throwIndexOverflow is called instead of writing.
                  if (index >= 0) {
                     CanonicalJsonValue item = (CanonicalJsonValue)element;
                     // A comma goes before every element except the first, so two elements writing
                     // 1 and true give [1,true], and an empty list gives [].
                     if (index != 0) {
                        builder.append(',');
                     }

                     item.writeTo(builder);
                     index = current + 1;
                  } else {
                     CollectionsKt.throwIndexOverflow();
                  }
               }

               builder.append(']');
               break;
            }
         default:
            JsonEncoding.writeString(builder, (String)this.value);
            break;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "CanonicalJsonArray(<redacted>)";
         default:
            return "CanonicalJsonString(<redacted>)";
      }
   }
}
