/*
 * Collects helpers for a networking and UI layer: a public-suffix style rule search, ALPN protocol
 * encoding, hex and UTF-8 byte strings, parsing of theme and home-visibility settings, and
 * choosing which provider servers to connect to. Instances act as an OkHttp Dns resolver and as a
 * ViewModel factory. The int variant, fixed at construction, picks the lookup behaviour: variant 4
 * pins one host to a fixed address, and every other variant returns only public addresses. The
 * static methods share no state with instances, except that getFloatCache lazily fills
 * FloatTable.cache.
 */
package U;

import app.media.util.Capacity;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.NoWhenBranchMatchedException;

import G4.d_2;

import O4.HttpProtocol;
import okhttp3.Dns;

import app.ondemand.ConnectNone;
import app.ondemand.ConnectPriority;
import app.ondemand.ConnectSingle;
import app.ondemand.ProviderMarker;
import app.ondemand.ProviderMatchPredicate;
import app.ondemand.ProviderUnmatched;
import app.ondemand.SortComparator;

import basics.Pair;

import Z3.CoreMode;
import Z3.IterableExtensions;

import app.ui.theme.FloatTable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupKind;
import app.dallavex.android.data.model.ProviderGroupMember;
import app.dallavex.android.data.model.Server;

import app.tellario.presentation.ChangeEvent;
import app.tellario.presentation.HomeVisibility;

import b5.Buffer;
import b5.ByteString;


import c5.HexDigits;

import app.cache.WebpCache;
import app.cache.LogoMimeTypes;

import java.io.EOFException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import androidx.lifecycle.viewmodel.CreationExtras;

import P4.InternalUtil;

import app.sorting.ComparatorWrapper;

import L4.KeySelector;

import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import t2.ViewModelFactories;

import u4.DistinctIterator;
import u4.SequenceIterator;
import u4.SequenceOps;

import v4.StringsKt;

public class ProviderHelper implements Dns, ViewModelProvider.Factory {
    public static ProviderHelper instance;
    /**
     * Only lookup reads this. 4 and 25 have their own branches and any other value takes the
     * default branch; the Context constructor always sets 0.
     */
    public final int variant;

    public ProviderHelper(int variant) {
        this.variant = variant;
    }

    // Binary search over newline-separated sorted rules for the labels starting at labelIndex.
    public static final String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        Object unusedLabel = PublicSuffixDatabase.Companion;
        // low and high are byte offsets into the rule buffer, not rule indexes. Each pass narrows
        // them to whole lines, so the search ends when no unvisited line is left between them.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the preceding newline (byte 10) to find the start of
            // the rule that contains mid. When mid is in the first line it stops at -1, so start
            // becomes 0.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int endOffset = 1;
            int end;
            // Scans forward to the rule's terminating newline, so every rule, including the last,
            // must end with a newline or this indexes past the array.
            while (true) {
                end = start + endOffset;
                if (bytes[end] == 10) {
                    break;
                }
                endOffset++;
            }
            // ruleLength excludes the newline. For a rule line "b.c\n" starting at 0, end is 3 and
            // ruleLength is 3.
            int ruleLength = end - start;
            int currentLabelIndex = labelIndex;
            int expectDot = 0;
            int currentLabelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            // Compares the labels, joined by dots, byte by byte against the rule as unsigned
            // values until a difference appears, the rule runs out, or the last label runs out.
            while (true) {
                int labelByte;
                // Between labels a '.' (byte 46) is injected instead of reading from the labels,
                // so labels {"b","c"} compare like the text "b.c".
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte rawLabelByte = labels[currentLabelIndex][currentLabelByteIndex];
                    byte[] unusedBytes = InternalUtil.BYTES;
                    labelByte = rawLabelByte & 0xff;
                }
                byte ruleByte = bytes[start + byteIndex];
                byte[] unusedBytes = InternalUtil.BYTES;
                // Both sides are masked to 0..255, so bytes above 127 order after ASCII rather
                // than as negative numbers.
                compareResult = labelByte - (ruleByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                currentLabelByteIndex++;
                if (byteIndex == ruleLength) {
                    break;
                }
                // Stays inside the current label until its bytes are used up.
                if (labels[currentLabelIndex].length != currentLabelByteIndex) {
                    continue;
                }
                // Running out of the last label ends the comparison with a zero result, and the
                // length check below decides the order.
                if (currentLabelIndex == labels.length - 1) {
                    break;
                }
                currentLabelIndex++;
                expectDot = 1;
                // Set to -1 because the increment after the dot comparison brings it back to 0 for
                // the next label's first byte.
                currentLabelByteIndex = -1;
            }
            // A positive difference means the searched name sorts after this rule, so the search
            // moves to the lines after its newline.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // On an equal prefix, the remaining lengths decide. Tracing labels {"b","c"}
                // against "b.c" gives 0 rule bytes left and 0 label bytes left, so the rule is
                // returned.
                int ruleBytesLeft = ruleLength - byteIndex;
                int labelBytesLeft = labels[currentLabelIndex].length - currentLabelByteIndex;
                int labelCount = labels.length;
                for (int index = currentLabelIndex + 1; index < labelCount; index++) {
                    labelBytesLeft += labels[index].length;
                }
                // More label bytes left means the name is longer and sorts after the rule. Fewer
                // means it sorts before, which falls through to high = mid.
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(bytes, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // Discards this rule and everything after it, because mid is inside or at the start of
            // this rule's line.
            high = mid;
        }
        // No rule equals the labels.
        return null;
    }

    public static final float[] getFloatCache() {
        // Created once and then reused from FloatTable.cache, so every caller shares and can
        // modify the same 91-element array.
        float[] cache = FloatTable.cache;
        if (cache != null) {
            return cache;
        }
        // A new float array is zero-filled, so the first caller receives 91 zeros.
        return FloatTable.cache = new float[91];
    }

    public static ArrayList alpnProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList list = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP_1_0 is dropped, and every other protocol keeps its input order.
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                list.add(protocol);
            }
        }
        // Two passes: filter first, then map each remaining protocol to its protocol string. The
        // list is presized to the filtered count.
        ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object protocol = list.get(i);
            i++;
            names.add(((HttpProtocol) protocol).protocol);
        }
        return names;
    }

    /**
     * Produces the ALPN wire form: each name preceded by a single length byte. Names "ab" and
     * "xyz" become the bytes 2,a,b,3,x,y,z.
     */
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        ArrayList names = alpnProtocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object name = names.get(i);
            i++;
            String protocolName = (String) name;
            // The prefix is the name's char count, which equals its UTF-8 byte count only for
            // ASCII names.
            buffer.writeByte(protocolName.length());
            buffer.writeUtf8(protocolName);
        }
        // Reads out everything written, so the buffer is empty afterwards and the array is the
        // only copy.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Bit 2 of mask means the caller supplied no factory: defaultFactory is then ignored and
     * replaced by the owner's default factory or DefaultViewModelProviderFactory.INSTANCE.
     */
    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, T_2 defaultFactory, int mask) {
        ViewModelProvider.Factory factory = defaultFactory;
        if ((mask & 2) != 0) {
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelProviderFactory.INSTANCE;
            }
        }
        CreationExtras extras;
        // The creation extras always come from the owner when it offers defaults, whichever
        // factory was chosen, and otherwise are empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras);
    }

    public static ByteString decodeHex(String hex) {
        // An odd length cannot form whole bytes and is rejected with the input in the message.
        if (hex.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(hex);
            throw new IllegalArgumentException(message.toString());
        }
        int byteCount = hex.length() / 2;
        byte[] result = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int charIndex = i * 2;
            // Each pair of characters becomes one byte: the first digit's value shifted left four
            // bits plus the second's. For example, digits 1 and 15 give 31.
            int high = HexDigits.decodeHexDigit(hex.charAt(charIndex)) << 4;
            result[i] = (byte) (HexDigits.decodeHexDigit(hex.charAt(charIndex + 1)) + high);
        }
        return new ByteString(result);
    }

    public static ByteString encodeUtf8(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The source text is stored on the ByteString next to its encoded bytes.
        byteString.utf8 = text;
        return byteString;
    }

    /**
     * Null, blank and unrecognised values all fall back to HOME_ONLY.
     */
    public static HomeVisibility parseHomeVisibility(String value) {
        String trimmed;
        String normalized;
        // Input is trimmed and lower-cased with Locale.ROOT, so " ALL " matches, and the result
        // does not depend on the device locale's case rules.
        if (value != null && (trimmed = StringsKt.trim(value).toString()) != null) {
            normalized = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        } else {
            normalized = null;
        }
        if (normalized != null) {
            int hashCode = normalized.hashCode();
            // A hash code check picks a candidate literal and equals confirms it. Only
            // "entire-app", "entire_app" and "all" select ENTIRE_APP.
            if (hashCode != -1559911963
                    ? hashCode != -1558422413 ? hashCode == 96673 && normalized.equals("all") : normalized.equals("entire_app")
                    : normalized.equals("entire-app")) {
                return HomeVisibility.ENTIRE_APP;
            }
        }
        return HomeVisibility.HOME_ONLY;
    }

    /**
     * Maps theme names, including aliases, to the ChangeEvent values after the same trimming and
     * Locale.ROOT lower-casing. Null and unknown names give AUTO.
     */
    public static ChangeEvent parseTheme(String value) {
        String trimmed;
        String normalized;
        if (value != null && (trimmed = StringsKt.trim(value).toString()) != null) {
            normalized = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        } else {
            normalized = null;
        }
        if (normalized != null) {
            // Several aliases share a result. For example, " Ice " normalises to "ice" and gives
            // FROST, the same as "frost" and "minimal_light".
            switch (normalized) {
                case "midnight":
                    return ChangeEvent.GRAPHITE;
                case "amoled":
                    return ChangeEvent.AMOLED;
                case "aurora":
                    return ChangeEvent.NOVA;
                case "ice":
                    return ChangeEvent.FROST;
                case "nova":
                    return ChangeEvent.NOVA;
                case "frost":
                    return ChangeEvent.FROST;
                case "graphite":
                    return ChangeEvent.GRAPHITE;
                case "minimal_dark":
                    return ChangeEvent.AMOLED;
                case "minimal_light":
                    return ChangeEvent.FROST;
                default:
                    break;
            }
        }
        return ChangeEvent.AUTO;
    }

    /**
     * A missing java.vm.name property gives false, because equals on a null argument returns
     * false.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Returns ConnectNone, ConnectSingle, ConnectPriority or ProviderUnmatched. Any other group
     * kind throws NoWhenBranchMatchedException.
     */
    public static ProviderMarker resolve(ProviderGroup group, List members, List servers) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(servers, "servers");
        // Only members accepted by the group's predicate are kept. They are then sorted and
        // de-duplicated by key, so the first member in sorted order wins for each key.
        kotlin.sequences.FilteringSequence memberSequence = SequenceOps.filter(IterableExtensions.asSequence(members), new ProviderMatchPredicate(group, 0));
        SortComparator memberComparator = new SortComparator(1);
        ComparatorWrapper comparator = new ComparatorWrapper(4, memberComparator);
        KeySelector keySelector = new KeySelector(16);
        ArrayList sortedMembers = new ArrayList<>();
        SequenceIterator memberIterator = new SequenceIterator(memberSequence);
        while (memberIterator.hasNext()) {
            sortedMembers.add(memberIterator.next());
        }
        // Sorting happens before the distinct pass, so which duplicate survives depends on this
        // comparator.
        kotlin.collections.CollectionsKt.sortWith(sortedMembers, comparator);
        Iterator sortedIterator = sortedMembers.iterator();
        Iterator distinctIterator = new DistinctIterator(sortedIterator, keySelector);
        List orderedMembers;
        // The result list is built in three shapes: an empty constant, a single-element list, or
        // an ArrayList. Callers here only iterate it.
        if (!distinctIterator.hasNext()) {
            orderedMembers = CoreMode.EMPTY;
        } else {
            Object first = distinctIterator.next();
            if (!distinctIterator.hasNext()) {
                orderedMembers = kotlin.collections.CollectionsKt.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (distinctIterator.hasNext()) {
                    collected.add(distinctIterator.next());
                }
                orderedMembers = collected;
            }
        }
        // Matching servers are indexed by provider identity hash. With duplicate hashes the later
        // server replaces the earlier one, and insertion order is kept.
        kotlin.sequences.FilteringSequence serverSequence = SequenceOps.filter(IterableExtensions.asSequence(servers), new ProviderMatchPredicate(group, 1));
        LinkedHashMap serversByIdentity = new LinkedHashMap<>();
        SequenceIterator serverIterator = new SequenceIterator(serverSequence);
        while (serverIterator.hasNext()) {
            Object candidate = serverIterator.next();
            serversByIdentity.put(((Server) candidate).getProviderIdentitySha256(), candidate);
        }
        ProviderGroupKind kind = group.getKind();
        int kindIndex = kind.ordinal();
        ProviderUnmatched unmatched = ProviderUnmatched.INSTANCE;
        Server server = null;
        // The group kind's ordinal picks the strategy: 0 connects to one selected member, and 1
        // builds a priority list.
        switch (kindIndex) {
            case 0:
                {
                    String selectedMemberProviderIdentitySha256 = group.getSelectedMemberProviderIdentitySha256();
                    if (selectedMemberProviderIdentitySha256 != null) {
                        // A blank selection is treated like no selection and gives ConnectNone.
                        if (StringsKt.isBlank(selectedMemberProviderIdentitySha256)) {
                            selectedMemberProviderIdentitySha256 = null;
                        }
                        if (selectedMemberProviderIdentitySha256 != null) {
                            found: {
                                notFound: {
                                    // The labelled blocks confirm that the selected hash belongs
                                    // to an ordered member. An empty member list or no match
                                    // clears it, which leads to the unmatched result.
                                    if (!orderedMembers.isEmpty()) {
                                        Iterator selectedIterator = orderedMembers.iterator();
                                        do {
                                            if (!selectedIterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!Intrinsics.areEqual(((ProviderGroupMember) selectedIterator.next())
                                                .getMemberProviderIdentitySha256(),
                                                selectedMemberProviderIdentitySha256));
                                        break found;
                                    }
                                }
                                selectedMemberProviderIdentitySha256 = null;
                            }
                            if (selectedMemberProviderIdentitySha256 != null) {
                                server = (Server) serversByIdentity.get(selectedMemberProviderIdentitySha256);
                            }
                            // A selected member with no matching server also falls through to the
                            // unmatched result rather than ConnectNone.
                            if (server != null) {
                                return new ConnectSingle(server);
                            }
                            break;
                        }
                    }
                    return ConnectNone.INSTANCE;
                }
            case 1:
                {
                    // Members keep their sorted order. Each one whose identity has a server
                    // becomes a (member, server) pair, and members without a server are skipped.
                    ArrayList pairs = new ArrayList<>();
                    for (ProviderGroupMember member : (List<ProviderGroupMember>) orderedMembers) {
                        Server memberServer = (Server) serversByIdentity.get(member.getMemberProviderIdentitySha256());
                        Pair pair;
                        if (memberServer != null) {
                            pair = new Pair(member, memberServer);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // With no member backed by a server, the result is ProviderUnmatched.
                    if (pairs.isEmpty()) {
                        break;
                    }
                    ArrayList reachable = new ArrayList<>();
                    int pairCount = pairs.size();
                    int resultIndex = 0;
                    int reachableIndex = 0;
                    while (reachableIndex < pairCount) {
                        Object pair = pairs.get(reachableIndex);
                        reachableIndex++;
                        Server pairServer = (Server) ((Pair) pair).second;
                        // A server counts as reachable only when it is available and has a
                        // positive ping. A ping of 0 or less means it is not usable for ranking.
                        if (pairServer.isAvailable() && pairServer.getPing() > 0L) {
                            reachable.add(pair);
                        }
                    }
                    SortComparator pingComparator = new SortComparator(2);
                    List sortedReachable = IterableExtensions.sortedWith(reachable, new ComparatorWrapper(5, pingComparator));
                    ArrayList unreachable = new ArrayList<>();
                    int pairCount2 = pairs.size();
                    int unreachableIndex = 0;
                    // The second pass collects exactly the complement of the reachable filter,
                    // keeping member order, so every pair appears once in the combined list.
                    while (unreachableIndex < pairCount2) {
                        Object pair = pairs.get(unreachableIndex);
                        unreachableIndex++;
                        Server pairServer = (Server) ((Pair) pair).second;
                        if (pairServer.isAvailable() && pairServer.getPing() > 0L) {
                            continue;
                        }
                        unreachable.add(pair);
                    }
                    // Reachable servers sorted by the comparator come first, followed by the
                    // unreachable ones. Each server is included even when it cannot be reached.
                    ArrayList combined = IterableExtensions.plus(sortedReachable, unreachable);
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(combined, 10);
                    ArrayList orderedServers = new ArrayList<>(capacity);
                    int combinedCount = combined.size();
                    while (resultIndex < combinedCount) {
                        Object pair = combined.get(resultIndex);
                        resultIndex++;
                        orderedServers.add((Server) ((Pair) pair).second);
                    }
                    // The priority list holds servers only; the member half of each pair is
                    // dropped.
                    return new ConnectPriority(orderedServers);
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached when kind 0 has a selection that is missing or has no server, and when kind 1
        // has no pairs.
        return unmatched;
    }

    // Variant 4 pins the panel host; variant 25 and the default keep only public addresses.
    @Override
    public List lookup(String hostname) {
        try {
            // The whole body sits inside a catch-all, so any failure leaves through sneakyThrow
            // unchanged.
            int mode = variant;
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            switch (mode) {
                case 4:
                    {
                        List list;
                        // The host name is compared case-insensitively and answered with a fixed
                        // address without asking the system resolver. Other names resolve normally
                        // and are not filtered in this branch.
                        if (hostname.equalsIgnoreCase("panel.service.example")) {
                            list = kotlin.collections.CollectionsKt.listOf(InetAddress.getByName("203.0.113.10"));
                        } else {
                            try {
                                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                                list = kotlin.collections.ArraysKt.toList(allByName);
                            } catch (NullPointerException e) {
                                // A NullPointerException from the platform resolver becomes an
                                // UnknownHostException with the original as its cause, so callers
                                // only need to handle one failure type.
                                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of "
                                        .concat(hostname));
                                unknownHost.initCause(e);
                                throw unknownHost;
                            }
                        }
                        return list;
                    }
                case 25:
                    {
                        Iterable addresses;
                        try {
                            InetAddress[] allByName = InetAddress.getAllByName(hostname);
                            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                            addresses = kotlin.collections.ArraysKt.toList(allByName);
                        } catch (NullPointerException e) {
                            Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of "
                                    .concat(hostname));
                            unknownHost.initCause(e);
                            throw unknownHost;
                        }
                        d_2 unusedClient = WebpCache.handle;
                        ArrayList list = new ArrayList<>();
                        for (Object candidate : addresses) {
                            InetAddress address = (InetAddress) candidate;
                            // The platform checks reject wildcard, loopback, link-local, private
                            // (site-local) and multicast addresses before the range checks below.
                            if (!address.isAnyLocalAddress() && !address.isLoopbackAddress()
                                    && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                                    && !address.isMulticastAddress()) {
                                byte[] raw = address.getAddress();
                                if (address instanceof Inet4Address) {
                                    // The octets are masked to 0..255 because Java bytes are
                                    // signed, so 200 would otherwise read as -56.
                                    int first = raw[0] & 0xff;
                                    int second = raw[1] & 0xff;
                                    if (first == 0 || first == 127 || (first >= 224 || first == 100 && 64 <= second && second < 128
                                            || first == 169 && second == 254
                                            || first == 192 && second == 0 && (raw[2] & 0xff) == 0
                                            || first == 198 && 18 <= second && second < 20)) {
                                        continue;
                                    }
                                }
                                if (address instanceof Inet6Address) {
                                    Intrinsics.checkNotNull(raw);
                                    // Masking with 0xfe drops IPv6 unique-local addresses
                                    // (fc00::/7). For example, a first byte of 0xfd becomes 0xfc
                                    // and is skipped.
                                    if (raw.length != 0 && (raw[0] & 0xfe) == 252) {
                                        continue;
                                    }
                                }
                                list.add(candidate);
                            }
                        }
                        // When every resolved address was filtered out, the lookup fails instead
                        // of returning an empty list.
                        if (list.isEmpty()) {
                            throw new UnknownHostException("provider background host is not public");
                        }
                        return list;
                    }
                default:
                    {
                        Iterable addresses;
                        try {
                            InetAddress[] allByName = InetAddress.getAllByName(hostname);
                            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                            addresses = kotlin.collections.ArraysKt.toList(allByName);
                        } catch (NullPointerException e) {
                            Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of "
                                    .concat(hostname));
                            unknownHost.initCause(e);
                            throw unknownHost;
                        }
                        ArrayList list = new ArrayList<>();
                        for (Object candidate : addresses) {
                            InetAddress address = (InetAddress) candidate;
                            Set unusedValues = LogoMimeTypes.allowedMimeTypes;
                            if (!address.isAnyLocalAddress() && !address.isLoopbackAddress()
                                    && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                                    && !address.isMulticastAddress()) {
                                byte[] raw = address.getAddress();
                                if (address instanceof Inet4Address) {
                                    int first = raw[0] & 0xff;
                                    int second = raw[1] & 0xff;
                                    // Uses the same filter as the variant 25 branch. The two
                                    // branches differ only in the failure message.
                                    if (first == 0 || first == 127 || first >= 224 || first == 100 && 64 <= second && second < 128
                                            || first == 169 && second == 254
                                            || first == 192 && second == 0 && (raw[2] & 0xff) == 0
                                            || first == 198 && 18 <= second && second < 20) {
                                        continue;
                                    }
                                }
                                if (address instanceof Inet6Address) {
                                    Intrinsics.checkNotNull(raw);
                                    if (raw.length != 0 && (raw[0] & 0xfe) == 252) {
                                        continue;
                                    }
                                }
                                list.add(candidate);
                            }
                        }
                        // As in variant 25, an empty result is reported as a failure.
                        if (list.isEmpty()) {
                            throw new UnknownHostException("provider logo host is not public");
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Creation is delegated with only the class, so the instance's variant and any extras play
        // no part.
        return ViewModelFactories.createInstance(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are ignored, so both Class overloads build the model the same way.
        return create(modelClass);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package raises
        // NameNotFoundException from getPackageInfo.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
        // The Kotlin class is turned into its Java class and goes through the Class overloads, so
        // all three create methods end up in the same call.
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    public ProviderHelper(Context context, Capacity capacity) {
        // Variant 0 makes lookup use the default public-address filter.
        variant = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new GestureListener(this));
    }

    // Rethrows checked exceptions from lookup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without a
        // declared checked exception. The method never returns normally, and its return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
