// Stand-in for app.selection.BoundaryFunction, a name the decompiled code gives Compose foundation's
// text selection BoundaryFunction (private to its file in the library): the boundary around an
// offset of a selectable, as a packed TextRange (start in the high 32 bits, end in the low 32).
package app.selection;

import androidx.datastore.preferences.protobuf.h_2;

public interface BoundaryFunction {
    long getBoundary(h_2 info, int offset);
}
