/*
 * Maps a list index to a value for a lazy list: classId 4 returns the PACKAGE_NAME property of the
 * item at that index, while every other classId only reads the item and returns null.
 */
package app.settings;

import java.util.List;

public final class IndexedLookup extends n4.l_2 implements m4.c_2 {
        public final List items;
        public final int classId;

        public IndexedLookup(int i, List list) {
            super(1);
            this.classId = i;
            this.items = list;
        }

        /**
         * Fixes classId at 4, the only branch that returns a non-null value.
         */
        public IndexedLookup(List list) {
            super(1);
            this.classId = 4;
            PackageNameProperty property = PackageNameProperty.PACKAGE_NAME;
            this.items = list;
        }

        @Override
        public final Object o(Object obj) {
            // The argument must be a Number; every branch calls items.get, so an index outside the
            // list throws from the list itself.
            switch (this.classId) {
                case 0:
                    this.items.get(((Number) obj).intValue());
                    return null;
                case 1:
                    this.items.get(((Number) obj).intValue());
                    return null;
                case 2:
                    this.items.get(((Number) obj).intValue());
                    return null;
                case 3:
                    this.items.get(((Number) obj).intValue());
                    return null;
                case 4:
                    return PackageNameProperty.PACKAGE_NAME.get(this.items.get(((Number) obj).intValue()));
                default:
                    this.items.get(((Number) obj).intValue());
                    return null;
            }
        }
    }
