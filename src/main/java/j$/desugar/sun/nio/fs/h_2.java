/*
 * One holder type used in several roles, depending on what its single field a holds. a may be a
 * Pattern for matching paths, a nested map for text lookups, a permissions FileAttribute, or a
 * DirectoryStream.Filter. Each method casts a to the type it expects, so calling a method that
 * does not fit the stored object fails with ClassCastException.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.Path;
import j$.nio.file.w_2;
import j$.nio.file.z_2;
import j$.time.format.r_2;
import j$.time.format.v_2;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.attribute.FileAttribute;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class h_2 implements w_2, DirectoryStream.Filter, j$.nio.file.attribute.k_2 {

    public final Object a;

    public h_2(Object obj) {
        this.a = obj;
    }

    /**
     * Keeps source for lookups by b. The loop also groups each inner map's text/key pairs and
     * sorts them with j$.time.format.c_2.b, per outer key and combined under the null key.
     */
    public h_2(Map source) {
        this.a = source;
        HashMap byKey = new HashMap();
        ArrayList all = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            HashMap entries = new HashMap();
            for (Map.Entry inner : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                String text = (String) inner.getValue();
                String text2 = (String) inner.getValue();
                Long key = (Long) inner.getKey();
                r_2 comparator = j$.time.format.c_2.b;
                // Keyed by text, so two keys with the same text leave only the one seen later in
                // iteration.
                entries.put(text, new AbstractMap.SimpleImmutableEntry(text2, key));
            }
            ArrayList sorted = new ArrayList(entries.values());
            Collections.sort(sorted, j$.time.format.c_2.b);
            byKey.put((v_2) entry.getKey(), sorted);
            all.addAll(sorted);
            byKey.put(null, all);
        }
        Collections.sort(all, j$.time.format.c_2.b);
    }

    @Override
    public final boolean a(Path path) {
        // matches needs the whole path string to fit the pattern, not just a substring.
        return ((Pattern) this.a).matcher(path.toString()).matches();
    }

    /**
     * Gives the text stored for j under the outer key; a missing outer key or a missing j both
     * yield null.
     */
    public final String b(long j, v_2 key) {
        Map map = (Map) ((Map) this.a).get(key);
        if (map != null) {
            return (String) map.get(Long.valueOf(j));
        }
        return null;
    }

    @Override
    public final Object value() {
        // Converts the wrapped attribute's permission set through z_2.h and returns it as an
        // unmodifiable set.
        return Collections.unmodifiableSet(z_2.h((Set) ((FileAttribute) this.a).value()));
    }

    @Override
    public final String name() {
        return "posix:permissions";
    }

    @Override
    public final boolean accept(Object obj) throws IOException {
        // Converts the entry through z_2.b before handing it to the wrapped filter, whose
        // IOException propagates.
        return ((DirectoryStream.Filter) this.a).accept(z_2.b(obj));
    }
}
