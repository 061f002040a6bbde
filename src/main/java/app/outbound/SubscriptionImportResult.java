/*
 * Validated outcome of a subscription import: accepted profiles, rejections, groups, profile
 * references and the number of source entries. The full constructor stores the lists through
 * SubscriptionJson.unmodifiableCopy, then checks that the entry count covers accepted plus
 * rejected entries and that any references list the accepted profile ids in the same order. The
 * shorter constructor derives the count and fills defaults before delegating.
 */
package app.outbound;

import app.config.CanonicalProfile;

import util.CollectionsKt2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class SubscriptionImportResult {
    public final List groups;
    public final List profiles;
    public final List references;
    public final List rejections;
    public final int sourceEntryCount;

    // Bits 2 and 0x10 of defaults replace the rejections and the references with empty lists; groups are always empty.
    public SubscriptionImportResult(List profiles, ArrayList rejections, ArrayList references, int defaults) {
        // Example: 3 profiles, 2 rejections and defaults 0 give sourceEntryCount 5, and with bit 2
        // set the rejections become empty and the count is 3. The count check therefore always
        // passes on this path.
        this(profiles, (defaults & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : rejections, kotlin.collections.EmptyList.INSTANCE,
                profiles.size() + ((defaults & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : rejections).size(),
                (defaults & 0x10) != 0 ? kotlin.collections.EmptyList.INSTANCE : references);
    }

    public SubscriptionImportResult(List profiles, List rejections, List groups, int sourceEntryCount, List references) {
        Intrinsics.checkNotNullParameter(rejections, "rejections");
        Intrinsics.checkNotNullParameter(references, "profileReferences");
        this.sourceEntryCount = sourceEntryCount;
        this.profiles = SubscriptionJson.unmodifiableCopy(profiles);
        this.rejections = SubscriptionJson.unmodifiableCopy(rejections);
        this.groups = SubscriptionJson.unmodifiableCopy(groups);
        this.references = SubscriptionJson.unmodifiableCopy(references);
        // Both checks run after the fields are assigned; a failing check throws from the
        // constructor.
        int size = profiles.size();
        if (sourceEntryCount < rejections.size() + size) {
            throw new IllegalArgumentException("sourceEntryCount must include accepted and rejected entries");
        }
        // An empty references list skips the order check. Otherwise the ids must match position by
        // position, so profiles [A, B] with references [B, A], or with only [A], throw.
        if (!references.isEmpty()) {
            ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(references, 10));
            Iterator it = references.iterator();
            while (it.hasNext()) {
                arrayList.add(((ProfileReference) it.next()).profileId);
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(profiles, 10));
            Iterator it2 = profiles.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((CanonicalProfile) it2.next()).profileId);
            }
            if (!arrayList.equals(arrayList2)) {
                throw new IllegalArgumentException("profile references must match accepted profile order");
            }
        }
    }

    @Override
    public String toString() {
        // Only the sizes and the count are printed; list contents stay out of the text.
        int size = this.profiles.size();
        int size2 = this.groups.size();
        int size3 = this.references.size();
        int size4 = this.rejections.size();
        StringBuilder startSummary = ToStringHelper.startSummary(size, size2, "SubscriptionImportResult(profiles=", ", groups=", ", references=");
        startSummary.append(size3);
        startSummary.append(", rejections=");
        startSummary.append(size4);
        startSummary.append(", sourceEntryCount=");
        startSummary.append(this.sourceEntryCount);
        startSummary.append(", details=<redacted>)");
        return startSummary.toString();
    }
}
