/*
 * Iterable with two modes chosen by kind. A File start is walked by FileWalkIterator in the
 * direction fixed by that constructor, while the second constructor stores two functions in the
 * same fields.
 */
package file.walk;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalk implements u4.i_2 {
    // 0: walks the file tree from start; 1: start and direction hold the functions for C0.c_2
    public final int kind;
    public final Object start;
    public final Object direction;

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new C0.c_2(this);
            default:
                return new FileWalkIterator(this);
        }
    }

    public FileTreeWalk(File file) {
        this.kind = 0;
        // Direction is fixed to BOTTOM_UP, so directories come out after their contents;
        // FileWalkIterator casts direction back to FileWalkDirection.
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        Intrinsics.checkNotNullParameter(file, "start");
        this.start = file;
        this.direction = direction;
    }

    public FileTreeWalk(m4.a_2 seedFunction, m4.c_2 nextFunction) {
        this.kind = 1;
        this.start = seedFunction;
        this.direction = nextFunction;
    }
}
