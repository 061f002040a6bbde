package file.walk;

import java.io.File;

/**
 * The walk's only level when it starts at a regular file: yields the file once, then null.
 */
public final class SingleFileState extends WalkState {
    public boolean visited;

    public SingleFileState(File rootFile) {
        super(rootFile);
    }

    @Override
    public final File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
