/*
 * Holds one of three kinds of source, chosen by the constructor: a LinkedHashSet of ids checked by
 * isUnseen, an r_2 read line by line into a builder by readHeaders, or a V_2 stored as it is. Each
 * method casts source to the type it needs. readHeaders works only after the r_2 constructor, and
 * isUnseen only after the no-argument one. remaining carries the read budget across calls to
 * readHeaders.
 */
package app.subscription;

import E.E0_2;

import b5.r_2;

import d0.V_2;

import java.io.EOFException;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import v4.n_2;

public final class HeaderReader {
    public final Object source;

    /**
     * Budget passed to each line read; it starts at 262144 for an r_2 source and at 0 for the
     * others.
     */
    public long remaining;

    public HeaderReader() {
        this.source = new LinkedHashSet();
    }

    // Reads lines until an empty one, counting them against the remaining length limit.
    public O4.l_2 readHeaders() throws EOFException {
        E0_2 builder = new E0_2(1, (byte) 0);
        while (true) {
            String readUtf8Line = ((r_2) this.source).E(this.remaining);
            // The line's char count is subtracted, so each later line is read with a smaller
            // budget.
            this.remaining -= (long) readUtf8Line.length();
            // An empty line ends the block, and this check comes first so charAt(0) below never
            // meets an empty string.
            if (readUtf8Line.length() == 0) {
                return builder.e();
            }
            int colonIndex = n_2.N(readUtf8Line, ':', 1, 4);
            if (colonIndex != -1) {
                // A line such as "Name: v" gives name "Name" and value " v", keeping the leading
                // space.
                String name = readUtf8Line.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String value = readUtf8Line.substring(colonIndex + 1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                builder.c(name, value);
            } else if (readUtf8Line.charAt(0) == ':') {
                String value = readUtf8Line.substring(1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                builder.c("", value);
            } else {
                // A line with no colon is kept whole under an empty name.
                builder.c("", readUtf8Line);
            }
        }
    }

    public synchronized boolean isUnseen(long id) {
        // Zero and negative ids never count as unseen; synchronized makes concurrent calls on one
        // object take turns reading the set.
        if (id <= 0) {
            return false;
        }
        return !((LinkedHashSet) this.source).contains(Long.valueOf(id));
    }

    public HeaderReader(r_2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.remaining = 262144L;
    }

    public HeaderReader(V_2 source) {
        this.source = source;
        this.remaining = 0L;
    }
}
