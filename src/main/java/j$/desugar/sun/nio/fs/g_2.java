/*
 * Static helpers that bridge the j$ file API types and the platform java.nio.file types. They
 * convert file times and file attributes in both directions and copy options from j$ to the
 * platform, and add small utilities for immutable sets and lists, slash joining and bounded
 * character access. Array conversions keep length and positions, map null entries to null, and
 * return null for a null array. Attributes whose value is a non-empty permission set go through
 * permission-specific wrappers.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.LinkOption;
import j$.nio.file.StandardCopyOption;
import j$.nio.file.attribute.t_2;
import j$.nio.file.attribute.x_2;

import java.nio.file.CopyOption;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class g_2 {
    /**
     * Keeps only millisecond precision; a null time maps to null.
     */
    public static t_2 a(FileTime fileTime) {
        if (fileTime == null) {
            return null;
        }
        long millis = fileTime.toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return new t_2(millis);
    }

    public static FileTime b(t_2 time) {
        if (time == null) {
            return null;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long millis;
        if (timeUnit != null) {
            // Converting milliseconds to milliseconds leaves time.a unchanged, and the result is
            // rebuilt with FileTime.fromMillis.
            millis = timeUnit.toMillis(time.a);
        } else {
            j$.time.e_2 instant = time.b;
            long seconds = instant.a;
            long scaled = seconds * 1000;
            // saturate when seconds * 1000 overflows
            if (((Math.abs(seconds) | 1000) >>> 31) != 0 && scaled / 1000 != seconds) {
                millis = seconds < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
            } else {
                millis = instant.b / 1000000 + scaled;
            }
        }
        return FileTime.fromMillis(millis);
    }

    /**
     * Returns character 0 when i is at or past the end, so j("ab", 2) gives 0. A negative i still
     * reaches charAt and throws.
     */
    public static char j(String str, int i) {
        return i < str.length() ? str.charAt(i) : (char) 0;
    }

    /**
     * Null elements throw NullPointerException and a repeated element throws
     * IllegalArgumentException, so {"a", "a"} fails; the result cannot be modified.
     */
    public static Set f(Object[] elements) {
        HashSet set = new HashSet(elements.length);
        for (Object obj : elements) {
            Objects.requireNonNull(obj);
            if (!set.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    /** Whether the value is a non-empty set of POSIX file permissions. */
    public static boolean c(Object obj) {
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (!set.isEmpty()) {
                // Only the first element the iterator yields is inspected, so a mixed set is
                // judged by that element alone.
                Object first = set.iterator().next();
                if (first instanceof x_2 || first instanceof PosixFilePermission) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins with "/" and adds no leading or trailing slash: [a, b, c] gives "a/b/c" and an empty
     * collection gives "". Elements that are not CharSequences fail the cast.
     */
    public static String d(Collection collection) {
        StringBuilder sb = new StringBuilder();
        Iterator it = collection.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "/");
            }
        }
        return sb.toString();
    }

    public static CopyOption[] h(j$.nio.file.CopyOption[] options) {
        if (options == null) {
            return null;
        }
        int length = options.length;
        CopyOption[] converted = new CopyOption[length];
        for (int i = 0; i < length; i++) {
            j$.nio.file.CopyOption option = options[i];
            CopyOption mapped = null;
            if (option != null) {
                // An option that already wraps a platform option is unwrapped back to it; unknown
                // option types get a j$.nio.file.c_2 wrapper instead.
                if (option instanceof j$.nio.file.b_2) {
                    mapped = ((j$.nio.file.b_2) option).a;
                } else if (option instanceof LinkOption) {
                    // Every LinkOption becomes NOFOLLOW_LINKS, without checking which constant it
                    // is.
                    mapped = java.nio.file.LinkOption.NOFOLLOW_LINKS;
                } else if (option instanceof StandardCopyOption) {
                    // REPLACE_EXISTING and COPY_ATTRIBUTES map to their platform counterparts, and
                    // any other StandardCopyOption becomes ATOMIC_MOVE.
                    mapped = option == StandardCopyOption.REPLACE_EXISTING ? java.nio.file.StandardCopyOption.REPLACE_EXISTING : option == StandardCopyOption.COPY_ATTRIBUTES ? java.nio.file.StandardCopyOption.COPY_ATTRIBUTES : java.nio.file.StandardCopyOption.ATOMIC_MOVE;
                } else {
                    mapped = new j$.nio.file.c_2(option);
                }
            }
            converted[i] = mapped;
        }
        return converted;
    }

    /**
     * Like f, but duplicates are allowed and input order is kept; null elements still throw.
     */
    public static List e(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);
        for (Object obj : elements) {
            Objects.requireNonNull(obj);
            list.add(obj);
        }
        return Collections.unmodifiableList(list);
    }

    public static FileAttribute[] i(j$.nio.file.attribute.k_2[] attributes) {
        if (attributes == null) {
            return null;
        }
        int length = attributes.length;
        FileAttribute[] converted = new FileAttribute[length];
        for (int i = 0; i < length; i++) {
            j$.nio.file.attribute.k_2 attribute = attributes[i];
            FileAttribute mapped = null;
            if (attribute != null) {
                // The permission check comes first, so an attribute holding a permission set gets
                // the l_2 wrapper even when it is an i_2.
                if (c(attribute.value())) {
                    mapped = new j$.nio.file.attribute.l_2(attribute);
                } else if (attribute instanceof j$.nio.file.attribute.i_2) {
                    // An i_2 wraps a platform attribute, which is handed back directly instead of
                    // being wrapped again.
                    mapped = ((j$.nio.file.attribute.i_2) attribute).a;
                } else {
                    mapped = new j$.nio.file.attribute.j(attribute);
                }
            }
            converted[i] = mapped;
        }
        return converted;
    }

    /**
     * Mirror of i: permission sets go into an h_2, a j wrapper is unwrapped to its field a, and
     * anything else is wrapped in an i_2.
     */
    public static j$.nio.file.attribute.k_2[] g(FileAttribute[] attributes) {
        if (attributes == null) {
            return null;
        }
        int length = attributes.length;
        j$.nio.file.attribute.k_2[] converted = new j$.nio.file.attribute.k_2[length];
        for (int i = 0; i < length; i++) {
            FileAttribute attribute = attributes[i];
            j$.nio.file.attribute.k_2 mapped = null;
            if (attribute != null) {
                if (c(attribute.value())) {
                    mapped = new h_2(attribute);
                } else if (attribute instanceof j$.nio.file.attribute.j) {
                    mapped = ((j$.nio.file.attribute.j) attribute).a;
                } else {
                    mapped = new j$.nio.file.attribute.i_2(attribute);
                }
            }
            converted[i] = mapped;
        }
        return converted;
    }
}
