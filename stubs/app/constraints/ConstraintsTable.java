// Stand-in for androidx.compose.ui.unit.TextUnitKt's table of text unit types (Unspecified, Sp,
// Em) under the first commit's name app.constraints.ConstraintsTable. The TextUnitType getters
// have mangled JVM names, so method handles.
package app.constraints;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.unit.TextUnitType;

public final class ConstraintsTable {
    public static final ConstraintsEntry[] ENTRIES = {
        entry("getUnspecified-UIouoOA"), entry("getSp-UIouoOA"), entry("getEm-UIouoOA")
    };

    private ConstraintsTable() {
    }

    private static ConstraintsEntry entry(String getter) {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            MethodHandle value = lookup.findVirtual(TextUnitType.Companion.class, getter, MethodType.methodType(long.class));
            MethodHandle box = lookup.findStatic(TextUnitType.class, "box-impl", MethodType.methodType(TextUnitType.class, long.class));
            long type = (long) value.invoke(TextUnitType.Companion);
            return new ConstraintsEntry((TextUnitType) box.invoke(type));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }
}
