/*
 * Post-order walk state for one directory: it hands out each entry of the directory's listing in
 * listing order, then the directory itself, then null. FileWalkIterator pushes a new state for
 * each child directory it receives, so a child directory's contents come out before this directory
 * does.
 */
package file.walk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BottomUpDirectoryState extends WalkState {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public boolean listFailed;
    public final FileWalkIterator walker;

    public BottomUpDirectoryState(FileWalkIterator walker, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walker = walker;
    }

    @Override // file.walk.WalkState
    public final File nextFile() {
        // The directory is listed lazily on the first call and only once. A null listing sets
        // listFailed so it is not retried, and the directory itself is still returned; for
        // example, entries [a, b] give a, b, root, then null.
        if (!this.listFailed && this.children == null) {
            FileWalkIterator fileWalkIterator = this.walker;
            fileWalkIterator.walkOptions.getClass();
            File[] listed = this.root.listFiles();
            this.children = listed;
            if (listed == null) {
                fileWalkIterator.walkOptions.getClass();
                this.listFailed = true;
            }
        }
        File[] childFiles = this.children;
        boolean hasChild = false;
        if (childFiles != null && this.index < childFiles.length) {
            hasChild = true;
        }
        if (hasChild) {
            Intrinsics.checkNotNull(childFiles);
            File file = childFiles[this.index];
            this.index++;
            return file;
        }
        // The directory itself comes after its children
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        FileWalkIterator fileWalkIterator2 = this.walker;
        fileWalkIterator2.walkOptions.getClass();
        return null;
    }
}
