package file.walk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * One level of the walk stack; nextFile returns null once the level has nothing more to give.
 */
public abstract class DirectoryState2 {
    public final File root;

    public DirectoryState2(File rootFile) {
        Intrinsics.checkNotNullParameter(rootFile, "root");
        this.root = rootFile;
    }

    public abstract File nextFile();
}
