/*
 * Implements the two-argument m4.e_2 call in two unrelated ways, chosen by kind. In kind 0 the
 * first argument is treated as a composer, and the stored list goes to OffersScreenKt.offersPanel.
 * In kind 1 the arguments are treated as a character sequence and a start index, and the text is
 * searched for the earliest occurrence of any stored delimiter string. The constructor used fixes
 * kind for the object's lifetime, so the items field holds offer entries in one case and delimiter
 * strings in the other.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

public final class ListComposer implements m4.e_2 {
    /**
     * Branch selector read on every k call. A value of 0 draws the offers panel, and any other
     * value runs the delimiter search.
     */
    public final int kind;
    /**
     * Passed straight through in kind 0. In kind 1 each element is cast to String, and list order
     * decides which delimiter wins when several match at the same index.
     */
    public final List items;

    /**
     * This constructor always sets kind 0, whatever the int argument, so the list is rendered
     * through OffersScreenKt.offersPanel (the offers list).
     */
    public ListComposer(int i, List list) {
        this.kind = 0;
        this.items = list;
    }

    /**
     * Kind 0 returns Y3.y_2.a. Kind 1 returns either null or a Y3.i_2 pair holding the match index
     * and the matched delimiter's length.
     */
    @Override // m4.e_2
    public final Object k(Object first, Object second) {
        String found;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                // The changed flags are built with androidx.compose.runtime.b_2.D(1) rather than
                // taken from the second argument, which this branch does not read.
                int changed = androidx.compose.runtime.b_2.D(1);
                I0.m_2 modifier = I0.m_2.a;
                OffersScreenKt.offersPanel(this.items, modifier, composer, changed);
                return Y3.y_2.a;
            default:
                // Finds the first delimiter that occurs at or after the start index.
                final CharSequence charSequence = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                final List delimiters = this.items;
                Y3.i_2 match = null;
                // With exactly one delimiter the scan is handed to v4.n_2.O with the raw start
                // index, so the clamping below applies only to the multi-delimiter path. A
                // negative result from O leaves match null.
                if (delimiters.size() == 1) {
                    String single = (String) Z3.p_2.D0(delimiters);
                    int index = v4.n_2.O(charSequence, single, startIndex, false, 4);
                    if (index >= 0) {
                        match = new Y3.i_2(Integer.valueOf(index), single);
                    }
                } else {
                    // Negative start indexes are clamped to 0 before the index range is built, so
                    // a start of -5 begins the scan at position 0.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    final s4.b_2 indices = new s4.d_2(startIndex, charSequence.length(), 1);
                    // Both branches run the same scan. They differ only in the comparison:
                    // v4.u_2.u when the text is a String, and v4.n_2.W for other character
                    // sequences.
                    if (charSequence instanceof String) {
                        int last = indices.R;
                        int step = indices.S;
                        // When the range is empty in its step direction, no position is tried and
                        // the result stays null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // At each position the delimiters are tried in list order, and the
                                // first one that matches there is taken. An empty list never
                                // matches, so the scan walks to the last index and returns null.
                                Iterator it = delimiters.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        String candidate = (String) it.next();
                                        if (v4.u_2.u(0, startIndex, candidate.length(), candidate, (String) charSequence, false)) {
                                            found = candidate;
                                            break;
                                        }
                                    } else {
                                        found = null;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    // The loop ends once the last index has been tried without a
                                    // match; otherwise it advances by the range's step.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                } else {
                                    match = new Y3.i_2(Integer.valueOf(startIndex), found);
                                    break;
                                }
                            }
                        }
                    } else {
                        final int last = indices.R;
                        final int step = indices.S;
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it2 = delimiters.iterator();
                                while (true) {
                                    if (it2.hasNext()) {
                                        String candidate = (String) it2.next();
                                        if (v4.n_2.W(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    } else {
                                        found = null;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                } else {
                                    match = new Y3.i_2(Integer.valueOf(startIndex), found);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The delimiter string in the pair is replaced by its length, so a match of ";" at
                // index 4 is returned as (4, 1).
                if (match != null) {
                    match = new Y3.i_2(match.Q, Integer.valueOf(((String) match.R).length()));
                }
                return match;
        }
    }

    /**
     * Selects kind 1, so items must hold strings, because the search casts every element to
     * String.
     */
    public ListComposer(List list) {
        this.kind = 1;
        this.items = list;
    }
}
