/*
 * Immutable snapshot of basic file attributes. The constructor takes the three times, the four
 * type flags, the size and the file key in that order. Each accessor returns its stored value
 * without touching the file again.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.t_2;

public final class c_2 implements BasicFileAttributes {

    public final t_2 a;
    public final t_2 b;
    public final t_2 c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final long h;
    public final Integer i;

    /**
     * b_2 passes one time value for all three time slots and computes the flags itself, so
     * swapping parameters here would silently mislabel attributes.
     */
    public c_2(t_2 lastModified, t_2 lastAccess, t_2 creation, boolean regularFile, boolean directory, boolean symbolicLink, boolean other, long size, Integer fileKey) {
        this.a = lastModified;
        this.b = lastAccess;
        this.c = creation;
        this.d = regularFile;
        this.e = directory;
        this.f = symbolicLink;
        this.g = other;
        this.h = size;
        this.i = fileKey;
    }

    @Override
    public final t_2 creationTime() {
        return this.c;
    }

    @Override
    public final Object fileKey() {
        return this.i;
    }

    @Override
    public final t_2 lastAccessTime() {
        return this.b;
    }

    @Override
    public final t_2 lastModifiedTime() {
        return this.a;
    }

    @Override
    public final boolean isDirectory() {
        return this.e;
    }

    @Override
    public final boolean isRegularFile() {
        return this.d;
    }

    @Override
    public final boolean isOther() {
        return this.g;
    }

    @Override
    public final boolean isSymbolicLink() {
        return this.f;
    }

    @Override
    public final long size() {
        return this.h;
    }
}
