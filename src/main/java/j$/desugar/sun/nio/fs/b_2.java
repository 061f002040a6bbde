/*
 * Provides the basic file attribute view of a Path through java.io.File. readAttributes builds a
 * c_2 snapshot, and b sets only the last-modified time. Both first call path.getFileSystem().i().a
 * with the path before touching the file, and the update passes WRITE as well. The static set b
 * lists the attribute names this view recognises.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.Path;
import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.t_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class b_2 implements j$.nio.file.attribute.d_2 {
    public static final HashSet b;

    public final Path a;

    static {
        // Nine names, which must stay in step with the loop bound of 9 below.
        String[] names = {"size", "creationTime", "lastAccessTime", "lastModifiedTime", "fileKey", "isDirectory", "isRegularFile", "isSymbolicLink", "isOther"};
        Charset charset = q_2.a;
        HashSet set = new HashSet();
        for (int i = 0; i < 9; i++) {
            set.add(names[i]);
        }
        b = set;
    }

    public b_2(Path path) {
        this.a = path;
    }

    @Override // j$.nio.file.attribute.d_2
    public final BasicFileAttributes readAttributes() throws IOException {
        Path path = this.a;
        path.getFileSystem().i().a(path);
        File file = path.toFile();
        long lastModified = file.lastModified();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(timeUnit, "unit");
        // File exposes only a last-modified time, so this one value is reported below as creation,
        // access and modified time alike.
        t_2 modifiedTime = new t_2(lastModified);
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        boolean isSymbolicLink = false;
        // If canonicalisation throws, the file is reported as not a link rather than failing the
        // whole read.
        try {
            // with the parent resolved, a canonical path that differs from the absolute one means a link
            File resolved = file.getParent() == null ? file : new File(file.getParentFile().getCanonicalFile(), file.getName());
            isSymbolicLink = !resolved.getCanonicalFile().equals(resolved.getAbsoluteFile());
        } catch (IOException ignored) {
        }
        // Anything that is neither a regular file, a directory nor a link counts as other. Size is
        // File.length, which is 0 for a missing file, and the file key is the boxed File.hashCode.
        return new c_2(modifiedTime, modifiedTime, modifiedTime, isFile, isDirectory, isSymbolicLink, (isFile || isDirectory || isSymbolicLink) ? false : true, file.length(), Integer.valueOf(file.hashCode()));
    }

    @Override // j$.nio.file.attribute.d_2
    public final void b(t_2 lastModifiedTime, t_2 lastAccessTime, t_2 createTime) throws IOException {
        // Only the modified time is applied; access and creation times are never set. A call with
        // no modified time does nothing.
        if (lastModifiedTime == null) {
            return;
        }
        Path path = this.a;
        path.getFileSystem().i().a(path, j$.nio.file.a_2.WRITE);
        File file = path.toFile();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        lastModifiedTime.getClass();
        Objects.requireNonNull(timeUnit, "unit");
        long millis;
        if (timeUnit != null) {
            // Converting milliseconds to milliseconds leaves lastModifiedTime.a unchanged.
            millis = timeUnit.convert(lastModifiedTime.a, timeUnit);
        } else {
            j$.time.e_2 instant = lastModifiedTime.b;
            long seconds = timeUnit.convert(instant.a, TimeUnit.SECONDS);
            millis = seconds;
            if (seconds != Long.MIN_VALUE && seconds != Long.MAX_VALUE) {
                long fraction = timeUnit.convert(instant.b, TimeUnit.NANOSECONDS);
                long sum = seconds + fraction;
                millis = sum;
                // saturate on overflow of the sum
                if (((sum ^ fraction) & (seconds ^ sum)) < 0) {
                    millis = seconds < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
                }
            }
        }
        // setLastModified reports failure by returning false, which becomes an IOException naming
        // the path.
        if (file.setLastModified(millis)) {
            return;
        }
        throw new IOException("File.setLastModified did not succeed on " + path);
    }

    @Override // j$.nio.file.attribute.d_2
    public final String name() {
        return "basic";
    }
}
