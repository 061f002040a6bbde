/*
 * Depth-first file iterator driven by a stack of WalkState objects, one per directory being
 * walked. The constructor seeds the stack from the start file. a then pulls from the top state,
 * pushes a new state for each subdirectory it meets and pops exhausted states, until it finds a
 * file to yield or the stack is empty. The state classes choose whether a directory comes before
 * or after its contents.
 */
package file.walk;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public final class FileWalkIterator extends Z3.b_2 {
    public final FileTreeWalk walkOptions;
    public final ArrayDeque stack;

    public FileWalkIterator(FileTreeWalk walkOptions) {
        this.walkOptions = walkOptions;
        this.stack = new ArrayDeque();
        // A start that is neither a directory nor a file, such as a missing path, puts nothing on
        // the stack.
        if (((File) walkOptions.start).isDirectory()) {
            this.stack.push(directoryStateFor((File) this.walkOptions.start));
        } else if (((File) this.walkOptions.start).isFile()) {
            File rootFile = (File) this.walkOptions.start;
            Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            this.stack.push(new SingleFileState(rootFile));
        } else {
            this.Q = 2;
        }
    }

    @Override
    public final void a() {
        File file;
        while (true) {
            WalkState state = (WalkState) this.stack.peek();
            if (state != null) {
                file = state.nextFile();
                if (file != null) {
                    // A file is yielded when it is the current state's own root, is not a
                    // directory, or the stack is at Integer.MAX_VALUE. Any other directory is
                    // pushed, and its own state decides when it and its children come out; the
                    // root check stops a directory from being pushed again when its state emits
                    // it.
                    if (file.equals(state.root) || !file.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    this.stack.push(directoryStateFor(file));
                } else {
                    // A null from nextFile means the state is exhausted, so it is popped and the
                    // parent state resumes.
                    this.stack.pop();
                }
            } else {
                file = null;
                break;
            }
        }
        // 1: a next element is ready, 2: iteration is done
        if (file != null) {
            this.R = file;
            this.Q = 1;
        } else {
            this.Q = 2;
        }
    }

    public final WalkState directoryStateFor(File file) {
        // FileWalkDirection declares TOP_DOWN first and BOTTOM_UP second, which gives ordinals 0
        // and 1.
        int ordinal = ((FileWalkDirection) this.walkOptions.direction).ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryState(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryState(this, file);
        }
        throw new F.e_2(0);
    }
}
