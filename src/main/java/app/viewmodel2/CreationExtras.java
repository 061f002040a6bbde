/*
 * Abstract base holding an insertion-ordered map of extras. Equality, hash and toString come only
 * from that map, so instances of any two subclasses with equal maps compare equal.
 */
package app.viewmodel2;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
