/*
 * One selectable UI language: the tag LanguageManager matches saved values against and the name
 * shown for it. Both fields enter equals and hashCode. equals handles nulls, but hashCode calls
 * hashCode on each field directly, so neither may be null for hashing.
 */
package app.cache;

import formatting.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class TellarioLanguage {
    public final String tag;
    public final String nativeName;

    public TellarioLanguage(String str, String str2) {
        this.tag = str;
        this.nativeName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TellarioLanguage)) {
            return false;
        }
        TellarioLanguage tellarioLanguage = (TellarioLanguage) obj;
        if (Intrinsics.areEqual(this.tag, tellarioLanguage.tag) && Intrinsics.areEqual(this.nativeName, tellarioLanguage.nativeName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.nativeName.hashCode() + (this.tag.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TellarioLanguage(tag=");
        sb.append(this.tag);
        sb.append(", nativeName=");
        return IteratorExceptions.appendWithSuffix(sb, this.nativeName, ")");
    }
}
