/*
 * Base for the per-directory and single-file states that FileWalkIterator stacks; each keeps its
 * root and yields entries from nextFile until that returns null.
 */
package file.walk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalkState {
    public final File root;

    public WalkState(File rootFile) {
        Intrinsics.checkNotNullParameter(rootFile, "root");
        this.root = rootFile;
    }

    public abstract File nextFile();
}
