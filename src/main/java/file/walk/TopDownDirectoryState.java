/*
 * Pre-order walk state for one directory: it returns the directory first, then each entry of its
 * listing in order, then null; for example, entries [a, b] give root, a, b, then null.
 */
package file.walk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TopDownDirectoryState extends WalkState {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public final FileWalkIterator walker;

    public TopDownDirectoryState(FileWalkIterator walker, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walker = walker;
    }

    @Override // file.walk.WalkState
    public final File nextFile() {
        // The directory itself comes before its children
        if (!this.rootVisited) {
            FileWalkIterator fileWalkIterator = this.walker;
            fileWalkIterator.walkOptions.getClass();
            this.rootVisited = true;
            return this.root;
        }
        // Once every listed entry has been handed out, the state reports exhaustion with null.
        File[] childFiles = this.children;
        if (childFiles != null && this.index >= childFiles.length) {
            FileWalkIterator fileWalkIterator2 = this.walker;
            fileWalkIterator2.walkOptions.getClass();
            return null;
        }
        // The directory is listed on the second call, after the root was returned, so the caller
        // sees the directory even when listFiles returns null. A null or empty listing ends the
        // state at once.
        if (childFiles == null) {
            File[] listed = this.root.listFiles();
            this.children = listed;
            if (listed == null) {
                FileWalkIterator fileWalkIterator3 = this.walker;
                fileWalkIterator3.walkOptions.getClass();
            }
            File[] listedChildren = this.children;
            if (listedChildren == null || listedChildren.length == 0) {
                FileWalkIterator fileWalkIterator4 = this.walker;
                fileWalkIterator4.walkOptions.getClass();
                return null;
            }
        }
        // The checks above ensure the array is non-null and index is below its length here.
        File[] currentChildren = this.children;
        Intrinsics.checkNotNull(currentChildren);
        File file = currentChildren[this.index];
        this.index++;
        return file;
    }
}
