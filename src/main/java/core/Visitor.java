package core;

import android.net.Network;
import android.net.VpnService;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.Result.Failure;
import base.LazyValue;
import app.dns.BindingStage;
import app.dns.BindingState;
import app.dns.BoundGeneration;
import app.textinput.Holder;
import check.Errors;
import collections.CollectionHelpers;
import dual.OutConfigPair;
import executors.ExecutorProvider;
import failure.Failures;
import flow.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.text.font.FontFamily;
import futures.CallbackListener;
import futures.ChainedFuture;
import futures.FutureChains;
import http.HeaderSet;
import http.Request;
import http.Url;
import http.UrlBuilder;
import httputil.HttpUtil;
import app.dallavex.injection.ActivityValueFunction;
import app.cache.DebugLogger;
import app.dallavex.netprobe.ExpectedNetwork;
import app.dallavex.netprobe.MarkDegraded;
import app.dallavex.netprobe.NetworkEvent;
import runtime.NoNetworkChange;
import app.dallavex.netprobe.Rebind;
import outconfig.OutConfig;
import okhttp3.RequestBody;
import A1.DelegatingHolder;
import platform.TextIntrinsics;
import processing.EdgeSurface;
import processing.LinkConsumerTask;
import processing.OutputEdge;
import processing.SurfaceProcessor;
import request.DynamicRangeSpec;
import request.OutputSurfaceRequest;
import runtime.Checks;
import runtime.ClassRef;
import state.StateSnapshotProvider;
import strings.Search;
import app.core.DebugFormat;
import support.ModelProvider;
import support.VpnSession;
import text.AnnotationFilter;
import text.BlockStyle;
import text.CombinedStyle;
import text.ParagraphInfo;
import text.RangeOrder;
import text.StyleRange;
import text.StyledText;
import text.TextRanges;
import text.WidthComputation;
import text.WidthIntrinsics;
import textlayout.BidiRun;
import textlayout.LineLookup;
import threads.ThreadChecks;
import trace.TraceLog;
import app.tunnel.ErrorCode;
import app.tunnel.FailureResult;
import app.tunnel.NetworkHandle;
import app.tunnel.ResultType;
import app.tunnel.ParseResult;
import app.tunnel.SuccessResult;
import app.loopback.LoopbackPlan;
import androidx.compose.ui.unit.Density;
import util.Shared;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Shared holder; the meaning of the generic fields depends on kind.
public final class Visitor implements LazyValue, WidthIntrinsics {
    /**
     * Set once by the constructor; toString switches on it and the other methods assume the field
     * layout of the matching kind.
     */
    public final int kind;
    /**
     * Main payload: the surface processor, Layout, URL, VPN session, monitor object, state map,
     * styled text or ViewModel class, depending on kind.
     */
    public Object primary;
    public Object items;
    public Object lock;
    public Object cache;
    public Object result;

    /**
     * Sets only kind 2 and leaves every field null, unlike Visitor(2), which also prepares the
     * request-builder fields.
     */
    public Visitor(boolean synchronizeNetworkEvents) {
        this.kind = 2;
    }

    @Override
    public ViewModel getValue() {
        // result caches the ViewModel, so only the first call goes to the store; later calls
        // return the same instance.
        ViewModel cachedViewModel = (ViewModel) this.result;

        if (cachedViewModel == null) {
            // The store, factory and creation extras come from the three ActivityValueFunction
            // objects that the kind 6 constructor placed in items, lock and cache.
            ViewModelStore viewModelStore =
                    ((ActivityValueFunction) this.items).activity.getViewModelStore();
            androidx.lifecycle.c0_2 viewModelFactory =
                    androidx.lifecycle.c0_2.of(((ActivityValueFunction) this.lock).activity.getDefaultViewModelProviderFactory());
            androidx.lifecycle.viewmodel.CreationExtras viewModelCreationExtras =
                    ((ActivityValueFunction) this.cache).activity.getDefaultViewModelCreationExtras();
            Checks.checkParameter(viewModelStore, "store");

            ModelProvider viewModelProvider =
                    new ModelProvider(
                            viewModelStore,
                            viewModelFactory,
                            viewModelCreationExtras);

            // primary is the ClassRef of the requested ViewModel type.
            ClassRef kotlinClassType = ((ClassRef) this.primary);

            String className = kotlinClassType.qualifiedName();

            // The lookup key is built from the qualified name, and local or anonymous classes have
            // none, so they are rejected before the provider is asked.
            if (className == null) {
                throw new IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels");
            }

            // The key is the default prefix plus the class name, so repeated requests for one
            // class in one store resolve to the same entry.
            cachedViewModel =
                    viewModelProvider.getOrCreateViewModel(
                            kotlinClassType,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className)
                    );

            this.result = cachedViewModel;
        }

        return cachedViewModel;
    }

    /**
     * items holds each paragraph's exclusive end offset in ascending order. An exact hit at k
     * means position ends paragraph k, so the result is k+1; a miss gives the insertion point.
     * Example with ends [6, 12, 20]: position 8 gives 1, and position 6 gives 1 unless
     * isLeadingEdge is set, in which case it gives 0, which attaches the boundary to the paragraph
     * that ends there.
     */
    public int findParagraphIndex(int position, boolean isLeadingEdge) {
        ArrayList paragraphEnds = (ArrayList) this.items;
        int index = CollectionHelpers.binarySearch(paragraphEnds, position);
        if (index < 0) {
            index = -index - 1;
        } else {
            index++;
        }
        if (isLeadingEdge && index > 0 && position == ((Number) paragraphEnds.get(index - 1)).intValue()) {
            return index - 1;
        }
        return index;
    }

    /**
     * Steps back from index while the preceding character is a space, a newline or one of the
     * listed space code points (8199 is deliberately kept as visible), and never goes below start.
     * Example: for the line "ab  \n" with start 0 and index 5, it returns 2, the offset just after
     * 'b'.
     */
    public int findTrailingBreak(int index, int start) {
        while (true) {
            if (index <= start) {
                return index;
            }
            char p = ((Layout) this.primary).getText().charAt(index - 1);
            if (p != ' ' && p != '\n' && p != 5760 &&
                (Checks.compare(p, 8192) < 0 || Checks.compare(p, 8202) > 0 || p == 8199) &&
                p != 8287 && p != 12288) {
                return index;
            }
            index--;
        }
    }

    /**
     * Without isLineStart, or for any offset strictly inside a line, the result is the plain
     * primary or secondary horizontal. Only an offset sitting on a line boundary, and not at the
     * very start or end of the text, goes through bidi analysis to decide which visual edge the
     * caret belongs to.
     */
    public float getCursorX(int offset, boolean isLeadingEdge, boolean isLineStart) {
        if (!isLineStart) {
            return getHorizontalPosition(offset, isLeadingEdge);
        }
        Layout layoutClicked = (Layout) this.primary;
        // The line is found through LineLookup with the isLineStart flag, not through
        // getLineForOffset.
        int line = LineLookup.lineForOffset(layoutClicked, offset, isLineStart);
        int lateralOffset = layoutClicked.getLineStart(line);
        int lineEnd = layoutClicked.getLineEnd(line);
        if (offset == lateralOffset || offset == lineEnd) {
            if (offset != 0 && offset != layoutClicked.getText().length()) {
                int paragraph = findParagraphIndex(offset, isLineStart);
                boolean lineDirRtl = false;
                // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT. The direction is read
                // from the line that holds the paragraph's first character.
                int lineDir = layoutClicked.getParagraphDirection(layoutClicked.getLineForOffset(getParagraphStart(paragraph)));
                if (lineDir == -1) {
                    lineDirRtl = true;
                }
                // The line's bidi range stops at the last non-whitespace character, so trailing
                // spaces and the newline are left out of the run analysis.
                int trailingBreak = findTrailingBreak(lineEnd, lateralOffset);
                int paragraphStart = getParagraphStart(paragraph);
                // createBidi works on paragraph-relative offsets, so the line bounds are shifted.
                // Example: with a paragraph starting at 10 and a line spanning 14 to 22, the range
                // is 4 to 12.
                int bidiStart = lateralOffset - paragraphStart;
                int bidiEnd = trailingBreak - paragraphStart;
                Bidi bidi = createBidi(paragraph);
                // createBidi returns null for a paragraph that needs no bidi or resolves to a
                // single run; both cases take the single-direction path below.
                Bidi lineBidi = bidi != null ? bidi.createLineBidi(bidiStart, bidiEnd) : null;
                // With a single direction, the flag is flipped when isLeadingEdge is set or when
                // the run matches the paragraph direction. Example: LTR paragraph, LTR run, offset
                // at line start, not leading: the flag flips to true and the caret goes to
                // getLineLeft.
                if (lineBidi == null || lineBidi.getRunCount() == 1) {
                    boolean runBidiDirRtl = layoutClicked.isRtlCharAt(lateralOffset);
                    if (isLeadingEdge || lineDirRtl == runBidiDirRtl) {
                        lineDirRtl = !lineDirRtl;
                    }
                    if (offset == lateralOffset ? lineDirRtl : !lineDirRtl) {
                        return layoutClicked.getLineLeft(line);
                    }
                    return layoutClicked.getLineRight(line);
                }
                int runCount = lineBidi.getRunCount();
                // Run starts and limits are relative to the line Bidi, so lateralOffset is added
                // to make them text offsets. An odd embedding level marks a right-to-left run.
                BidiRun[] directionalRuns = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    int runLineStart = lineBidi.getRunStart(i) + lateralOffset;
                    int runLineEnd = lineBidi.getRunLimit(i) + lateralOffset;
                    directionalRuns[i] = new BidiRun(runLineStart, runLineEnd, (lineBidi.getRunLevel(i) % 2) == 1);
                }
                // reorderVisually permutes directionalRuns in place, using the run levels, from
                // logical order into left-to-right visual order.
                byte[] levels = new byte[lineBidi.getRunCount()];
                for (int i2 = 0; i2 < levels.length; i2++) {
                    levels[i2] = (byte) lineBidi.getRunLevel(i2);
                }
                Bidi.reorderVisually(levels, 0, directionalRuns, 0, directionalRuns.length);
                // At a line start, the caret is tied to the run that begins at offset, and its
                // visual neighbours decide the x position.
                if (offset == lateralOffset) {
                    int index = -1;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= directionalRuns.length) {
                            break;
                        }
                        if (directionalRuns[i3].start != offset) {
                            i3++;
                        } else {
                            index = i3;
                            break;
                        }
                    }
                    BidiRun run = directionalRuns[index];
                    boolean rtlInfluences = lineDirRtl;
                    if (isLeadingEdge || lineDirRtl == run.isRtl) {
                        rtlInfluences = !rtlInfluences;
                    }
                    // The leftmost or rightmost visual run maps to the line's own edge. Otherwise
                    // the x position is taken at the start of the visually previous or next run.
                    if (index == 0 && rtlInfluences) {
                        return layoutClicked.getLineLeft(line);
                    }
                    if (index == directionalRuns.length - 1 && !rtlInfluences) {
                        return layoutClicked.getLineRight(line);
                    }
                    if (rtlInfluences) {
                        return layoutClicked.getPrimaryHorizontal(directionalRuns[index - 1].start);
                    }
                    return layoutClicked.getPrimaryHorizontal(directionalRuns[index + 1].start);
                }
                // An offset past the trimmed end is pulled back to the last non-whitespace
                // character, so it matches a run end.
                int offset2 = offset;
                if (offset2 > trailingBreak) {
                    offset2 = findTrailingBreak(offset2, lateralOffset);
                }
                int index2 = -1;
                int i4 = 0;
                while (true) {
                    if (i4 >= directionalRuns.length) {
                        break;
                    }
                    if (directionalRuns[i4].end != offset2) {
                        i4++;
                    } else {
                        index2 = i4;
                        break;
                    }
                }
                BidiRun run2 = directionalRuns[index2];
                boolean rtlInfluences2 = lineDirRtl;
                // At a line end the flip rule differs from the start case: the flag flips only
                // when the caret is trailing and the run direction differs from the paragraph
                // direction.
                if (!isLeadingEdge && lineDirRtl != run2.isRtl) {
                    rtlInfluences2 = !rtlInfluences2;
                }
                if (index2 == 0 && rtlInfluences2) {
                    return layoutClicked.getLineLeft(line);
                }
                if (index2 == directionalRuns.length - 1 && !rtlInfluences2) {
                    return layoutClicked.getLineRight(line);
                }
                if (rtlInfluences2) {
                    return layoutClicked.getPrimaryHorizontal(directionalRuns[index2 - 1].end);
                }
                return layoutClicked.getPrimaryHorizontal(directionalRuns[index2 + 1].end);
            }
            return getHorizontalPosition(offset, isLeadingEdge);
        }
        return getHorizontalPosition(offset, isLeadingEdge);
    }

    /**
     * Clamps offset to its line's end, then reads the primary (paragraph-direction) or secondary
     * horizontal position from the Layout.
     */
    public float getHorizontalPosition(int offset, boolean usePrimaryDirection) {
        Layout selectedLayout = (Layout) this.primary;
        int line = selectedLayout.getLineForOffset(offset);
        int lineEnd = selectedLayout.getLineEnd(line);
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (usePrimaryDirection) {
            return selectedLayout.getPrimaryHorizontal(offset);
        }
        return selectedLayout.getSecondaryHorizontal(offset);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 4: items is a list of certificate lists, and each certificate is written as
            // Base64 inside quotes.
            case 4:
                StringBuilder sb = new StringBuilder();
                String mProviderAuthority = (String) this.primary;
                String mProviderPackage = (String) this.lock;
                String mQuery = (String) this.cache;
                sb.append("FontRequest {mProviderAuthority: " + mProviderAuthority + ", mProviderPackage: " + mProviderPackage + ", mQuery: " + mQuery + ", mCertificates:");
                for (int i = 0; i < ((List) this.items).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.items).get(i);
                    for (int j = 0; j < list.size(); j++) {
                        sb.append(" \"");
                        sb.append(android.util.Base64.encodeToString((byte[]) list.get(j), android.util.Base64.DEFAULT));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            case 5:
                // Kind 5: the details are not printed; the output only reports whether the tunnel
                // in lock is present.
                Object awgConfig = this.lock;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("PreparedSession(details=<redacted>, awg=");
                sb2.append(awgConfig != null);
                sb2.append(")");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 9: lock holds a lazy WidthComputation(this, 1), created with LazyThreadSafetyMode.NONE,
     * so the value is computed on first read without synchronization.
     */
    @Override
    public float minIntrinsicWidth() {
        return ((Number) ((LazyValue) this.lock).getValue()).floatValue();
    }

    /**
     * result holds the ParagraphInfo list built by the kind 9 constructor. The method stops at the
     * first paragraph whose intrinsics report stale fonts.
     */
    @Override
    public boolean hasStaleFonts() {
        ArrayList arrayList = (ArrayList) this.result;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ParagraphInfo element = (ParagraphInfo) arrayList.get(index);
            if (element.intrinsics.hasStaleFonts()) return true;
        }
        return false;
    }

    @Override
    public float maxIntrinsicWidth() {
        // Kind 9: the maximum width comes from the second lazy value, WidthComputation(this, 0),
        // kept in cache.
        return ((Number) ((LazyValue) this.cache).getValue()).floatValue();
    }

    /**
     * Builds and caches the Bidi for one paragraph. The boolean[] in cache marks the paragraphs
     * already computed, and the list in lock stores the Bidi, or null, for each one. The text is
     * copied into a reusable char buffer kept in result.
     */
    public Bidi createBidi(int lineIndex) {
        boolean[] hasBidiTracker = (boolean[]) this.cache;
        boolean hasBidi = hasBidiTracker[lineIndex];
        ArrayList perLineBidi = (ArrayList) this.lock;
        if (hasBidi) {
            return (Bidi) perLineBidi.get(lineIndex);
        }
        ArrayList lineEnds = (ArrayList) this.items;
        // Paragraph bounds come from the stored end offsets. Example with ends [6, 12]: paragraph
        // 1 spans 6 to 12, a length of 6.
        int lineStartOffset = lineIndex == 0 ? 0 : ((Number) lineEnds.get(lineIndex - 1)).intValue();
        int lineEndOffset = ((Number) lineEnds.get(lineIndex)).intValue();
        int lineLength = lineEndOffset - lineStartOffset;
        char[] charBuffer = (char[]) this.result;
        // The spare buffer is reused when it is large enough; otherwise a new array of the exact
        // length is allocated.
        char[] buffer = (charBuffer == null || charBuffer.length < lineLength) ? new char[lineLength] : charBuffer;
        Layout layout = (Layout) this.primary;
        TextUtils.getChars(layout.getText(), lineStartOffset, lineEndOffset, buffer, 0);
        Bidi bidiObject = null;
        if (Bidi.requiresBidi(buffer, 0, lineLength)) {
            // The base direction is Bidi.DIRECTION_RIGHT_TO_LEFT (1) when the paragraph's layout
            // direction is RTL, and DIRECTION_LEFT_TO_RIGHT (0) otherwise.
            int dir = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(lineIndex))) == -1 ? 1 : 0;
            bidiObject = new Bidi(buffer, 0, null, 0, lineLength, dir);
            // A single run means the paragraph has one direction, so null is stored and callers
            // take the simpler path.
            if (bidiObject.getRunCount() == 1) {
                bidiObject = null;
            }
        }
        // The tracker is set even when null is stored, so a paragraph without bidi is not scanned
        // again.
        perLineBidi.set(lineIndex, bidiObject);
        hasBidiTracker[lineIndex] = true;
        // When a Bidi was created from the spare buffer, the spare is dropped, so that array is
        // not overwritten by a later paragraph. When no Bidi was created, the buffer becomes the
        // spare.
        if (bidiObject != null) {
            char[] returnValue = (char[]) this.result;
            this.result = returnValue != buffer ? returnValue : null;
            return bidiObject;
        }
        this.result = buffer;
        return bidiObject;
    }

    /**
     * Kind 8: primary is a mutable copy of the initial state. items, lock and cache are keyed
     * maps, and putAndNotify reads lock and cache as maps of flows.
     */
    public Visitor(Map mViewModelMap) {
        this.kind = 8;
        Checks.checkParameter(mViewModelMap, "initialState");
        this.primary = kotlin.collections.MapsKt.toMutableMap(mViewModelMap);
        this.items = new LinkedHashMap();
        this.lock = new LinkedHashMap();
        this.cache = new LinkedHashMap();
        this.result = new StateSnapshotProvider(2, this);
    }

    /**
     * Kind 1: two output surface requests are built from each input edge's resolution and the
     * pair's crop, rotation and mirroring. A camera handle is passed only when its input edge has
     * a camera transform.
     */
    public void linkOutputEdge(CameraHandle a,
            CameraHandle b,
            OutputEdge aInputEdge,
            OutputEdge bInputEdge,
            Map.Entry outRelationship) {
        OutputEdge outputEdge = (OutputEdge) outRelationship.getValue();
        TraceLog.debug("DualSurfaceProcessorNode",
                "     -> outputEdge = " + outputEdge);
        OutputSurfaceRequest outputASurfaceRequest = new OutputSurfaceRequest(
                aInputEdge.streamSpec.resolution,
                ((OutConfigPair) outRelationship.getKey())
                        .first.cropRect,
                aInputEdge.hasCameraTransform ? a : null,
                ((OutConfigPair) outRelationship.getKey())
                        .first.rotationDegrees,
                ((OutConfigPair) outRelationship.getKey())
                        .first.mirroring);
        OutputSurfaceRequest outputBSurfaceRequest = new OutputSurfaceRequest(
                bInputEdge.streamSpec.resolution,
                ((OutConfigPair) outRelationship.getKey())
                        .second.cropRect,
                bInputEdge.hasCameraTransform ? b : null,
                ((OutConfigPair) outRelationship.getKey())
                        .second.rotationDegrees,
                ((OutConfigPair) outRelationship.getKey())
                        .second.mirroring);
        OutConfig outConfigA =
                ((OutConfigPair) outRelationship.getKey())
                        .first;
        // This must run on the main thread. The consumer flag is checked and then set before the
        // asynchronous work starts, so a second link attempt on the same edge fails the check.
        ThreadChecks.checkMainThread();
        outputEdge.checkNotClosed();
        CollectionHelpers.checkState("Consumer can only be linked once.",
                !outputEdge.consumerLinked);
        outputEdge.consumerLinked = true;
        EdgeSurface brokerAsHolder =
                outputEdge.surface;
        // Once the edge's surface future completes, LinkConsumerTask runs on the main thread with
        // the first config's format and both requests. The listener then handles the outcome
        // through a Holder that carries this node and the edge.
        ChainedFuture futureInvoke =
                FutureChains.transformAsync(brokerAsHolder.getSurfaceFuture(),
                        new LinkConsumerTask(
                                outputEdge,
                                brokerAsHolder,
                                outConfigA.format,
                                outputASurfaceRequest,
                                outputBSurfaceRequest),
                        ExecutorProvider.mainThread());
        futureInvoke.addListener(new CallbackListener(futureInvoke,
                0,
                new Holder(12,
                        this,
                        outputEdge,
                        false)),
                ExecutorProvider.mainThread());
    }

    /**
     * Kind 3: lock is the monitor for the binding state. result maps a socket descriptor to its
     * BindingState, and cache later holds the current BoundGeneration set by installCallback.
     */
    public Visitor(VpnSession vpnSession, SocketBinder socketHandlerSerializer) {
        this.kind = 3;
        this.primary = vpnSession;
        this.items = socketHandlerSerializer;
        this.lock = new Object();
        this.result = new LinkedHashMap();
    }

    /**
     * Visitor(2) prepares an HTTP builder with an empty tag map, the GET method and an empty
     * header builder. Visitor(7) only creates the monitor object that the network-tracking methods
     * synchronize on.
     */
    public Visitor(int kindId) {
        this.kind = kindId;
        switch (kindId)
        {
            case 2:
                this.result = new LinkedHashMap();
                this.items = "GET";
                this.lock = new HeaderBuilder(1, (byte)0);
                break;
            case 7:
                this.primary = new Object();
                break;
        }
    }

    /**
     * Both arguments are checked before the header is handed to the header builder kept in lock.
     */
    public void setHeader(String name, String value) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(value, "value");
        ((HeaderBuilder) this.lock).set(name, value);
    }

    /**
     * Kind 6: these four fields are the inputs that getValue reads.
     */
    public Visitor(ClassRef viewModelClass, ActivityValueFunction activity, ActivityValueFunction retainedState, ActivityValueFunction parentViewModel) {
        this.kind = 6;
        this.primary = viewModelClass;
        this.items = activity;
        this.lock = retainedState;
        this.cache = parentViewModel;
    }

    /**
     * Kind 10: scans for '\n' and records each paragraph's exclusive end, just after its newline,
     * with the text length as the last end. Example: "ab\ncd" gives [3, 5], "ab\n" gives [3], and
     * empty text gives [0], so at least one paragraph is recorded.
     */
    public Visitor(Layout mLayout) {
        this.kind = 10;
        this.primary = mLayout;
        ArrayList startIndices = new ArrayList();
        int lineEnd = 0;
        do {
            lineEnd = Search.indexOf(((Layout) this.primary).getText(), '\n', lineEnd, 4);
            if (lineEnd < 0) {
                lineEnd = ((Layout) this.primary).getText().length();
            } else {
                lineEnd++;
            }
            startIndices.add(Integer.valueOf(lineEnd));
        } while (lineEnd < ((Layout) this.primary).getText().length());
        this.items = startIndices;
        // One null Bidi slot and one false "computed" flag are created per paragraph, for
        // createBidi. result starts null and later holds the spare char buffer.
        ArrayList perLineBidi = new ArrayList(startIndices.size());
        int index = 0;
        for (int count = startIndices.size(); index < count; index++) {
            perLineBidi.add(null);
        }
        this.lock = perLineBidi;
        this.cache = new boolean[((ArrayList) this.items).size()];
        ((ArrayList) this.items).size();
    }

    /**
     * A paragraph starts where the previous one ends. Paragraph 0 starts at 0.
     */
    public int getParagraphStart(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.items).get(paragraphIndex - 1)).intValue();
    }

    /**
     * Under the primary monitor, the method acts only if the expected network still carries this
     * generation, so a late call for an older generation changes nothing. It clears the expected
     * network, the current network if it equals the expected one, the last seen generation, and
     * any pending acquisition of the same generation.
     */
    public void clearNetwork(long generation) {
        synchronized (this.primary) {
            ExpectedNetwork expected = (ExpectedNetwork) this.items;
            if (expected != null && expected.generation == generation) {
                this.items = null;
                if (Checks.areEqual(this.lock, expected.network)) this.lock = null;
                this.cache = null;
                ExpectedNetwork pending = (ExpectedNetwork) this.result;
                if (pending != null && pending.generation == generation) this.result = null;
                return;
            }
            return;
        }
    }

    /**
     * Runs in two phases. First, under lock, it reserves a BindingState for descriptor i, provided
     * a bound generation matches and i is non-negative and not already tracked. It then calls
     * VpnService.protect outside the lock, where a thrown exception counts as false. Finally it
     * re-checks, under lock, that the generation and network are unchanged.
     */
    public boolean protectSocket(int i, long generation) {
        BindingState state = null;
        synchronized (this.lock) {
            BoundGeneration currentBoundGen = (BoundGeneration) this.cache;
            if (currentBoundGen != null) {
                if (currentBoundGen.generation != generation) currentBoundGen = null;
                if (currentBoundGen != null && i >= 0 && !((LinkedHashMap) this.result).containsKey(i)) {
                    state = new BindingState(generation, currentBoundGen.network);
                    ((LinkedHashMap) this.result).put(i, state);
                }
            }
        }
        if (state == null) return false;
        Object outcome;
        try {
            VpnService connector = ((VpnSession) this.primary).service;
            boolean success = connector.protect(i);
            if (!success) DebugLogger.logMessage(connector, "Session", "socket policy refused protect");
            outcome = success;
        } catch (Throwable t) {
            outcome = Failures.of(t);
        }
        boolean success = (Boolean) ((outcome instanceof Failure) ? Boolean.FALSE : outcome);
        synchronized (this.lock) {
            boolean currentGeneration = false;
            BoundGeneration currentBoundGen = (BoundGeneration) this.cache;
            if (currentBoundGen != null && currentBoundGen.generation == state.generation
                    && currentBoundGen.network == state.network) {
                currentGeneration = true;
            }
            // The identity check against the reserved state ensures that a newer reservation for
            // the same descriptor is never marked or removed. installCallback clears the map on a
            // new generation, which also makes this check fail.
            if (((LinkedHashMap) this.result).get(i) == state && success && currentGeneration) {
                state.stage = BindingStage.PROTECTED;
                return true;
            }
            if (((LinkedHashMap) this.result).get(i) == state) {
                ((LinkedHashMap) this.result).remove(i);
            }
            return false;
        }
    }

    /**
     * Reports a change only once per generation: the generation is recorded in cache, and later
     * calls with it return NoNetworkChange. Example: expected generation 5 on network N, nothing
     * pending, current network M different from N: the first call with N returns Rebind(5, M), and
     * a repeat returns NoNetworkChange. If the current network is null or equal to N, the result
     * is MarkDegraded(5).
     */
    public NetworkEvent updateNetworkState(Network network) {
        Checks.checkParameter(network, "network");
        synchronized (this.primary) {
            ExpectedNetwork expected = (ExpectedNetwork) this.items;
            if (expected == null) return NoNetworkChange.INSTANCE;
            if (!Checks.areEqual(expected.network, network)) return NoNetworkChange.INSTANCE;
            Long l = (Long) this.cache;
            long generation = expected.generation;
            if (l != null && l.longValue() == generation) return NoNetworkChange.INSTANCE;
            this.cache = expected.generation;
            if ((ExpectedNetwork) this.result != null) return NoNetworkChange.INSTANCE;
            Object object = this.lock;
            if (object == null || object.equals(network))
                object = null;
            if (object == null) return new MarkDegraded(generation);
            return new Rebind(generation, object);
        }
    }

    /**
     * Kind 5: backend is the only argument checked for null, and toString reports only whether the
     * tunnel in lock is present.
     */
    public Visitor(DelegatingHolder mixedResolver,
            LoopbackPlan backend,
            DelegatingHolder tunnel,
            ParseResult resolver,
            DelegatingHolder preparedSession) {
        this.kind = 5;
        Checks.checkParameter(backend,
                "hev");
        this.primary =
                mixedResolver;
        this.items =
                backend;
        this.lock =
                tunnel;
        this.cache =
                resolver;
        this.result =
                preparedSession;
    }

    public void setUrl(String url) {
        Checks.checkParameter(url, "url");
        if (kotlin.text.StringsKt.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            Checks.checkValue(rest, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(rest);
        } else if (kotlin.text.StringsKt.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            Checks.checkValue(rest, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(rest);
        }
        Checks.checkParameter(url, "<this>");
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, url);
        this.primary = builder.build();
    }

    /**
     * An empty method is rejected. A null body is rejected for the five methods listed, and a
     * non-null body is rejected when Shared.permitsRequestBody refuses the method. The method goes
     * into items and the body into cache.
     */
    public void setMethod(String method, RequestBody requestBody) {
        Checks.checkParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestBody == null) {
            if (method.equals("POST")
                    || method.equals("PUT")
                    || method.equals("PATCH")
                    || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                throw new IllegalArgumentException(DebugFormat.concat("method ", method, " must have a request body.").toString());
            }
        } else if (!Shared.permitsRequestBody(method)) {
            throw new IllegalArgumentException(DebugFormat.concat("method ", method, " must not have a request body.").toString());
        }
        this.items = method;
        this.cache = requestBody;
    }

    /**
     * Every missing field is collected into one message instead of failing at the first. Example:
     * if only surface and dynamicRange are null, the message is "Missing required properties:
     * surface dynamicRange".
     */
    public SurfaceOutputConfig buildOutputConfig() {
        String missing;
        if (this.primary == null) {
            missing = " surface";
        } else {
            missing = "";
        }
        if (this.items == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if (this.lock == null) {
            missing = DebugFormat.append(missing, " mirrorMode");
        }
        if (this.cache == null) {
            missing = DebugFormat.append(missing, " surfaceGroupId");
        }
        if (this.result == null) {
            missing = DebugFormat.append(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new SurfaceOutputConfig((ProcessorSurface) this.primary, (List) this.items, (Integer) this.lock,
                (Integer) this.cache, (DynamicRangeSpec) this.result);
    }

    /**
     * A URL must have been set. The tag map is copied into an unmodifiable LinkedHashMap, or an
     * empty map when there are no tags, so later changes to the builder do not reach the built
     * Request.
     */
    public Request buildRequest() {
        Url local = (Url) this.primary;
        if (local == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.items;
        HeaderSet headers = ((HeaderBuilder) this.lock).build();
        RequestBody body = (RequestBody) this.cache;

        Map<Class<?>, Object> immutableMap;
        Map<Class<?>, Object> local2 = (Map<Class<?>, Object>) this.result;
        byte[] bytes = HttpUtil.EMPTY_BYTES;
        Checks.checkParameter(local2,
                "<this>");
        if (local2.isEmpty()) {
            immutableMap = kotlin.collections.MapsKt.emptyMap();
        } else {
            Map<Class<?>, Object> immutableMap3 = Collections.unmodifiableMap(new LinkedHashMap(local2));
            Checks.checkValue(immutableMap3, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            immutableMap = immutableMap3;
        }
        return new Request(local, method, headers, body, immutableMap);
    }

    /**
     * Kind 4: the getClass calls throw a NullPointerException for a null authority, package or
     * certificate list; query is not checked. result holds an "authority-package-query" identifier
     * string.
     */
    public Visitor(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 4;
        providerAuthority.getClass();
        this.primary = providerAuthority;
        providerPackage.getClass();
        this.lock = providerPackage;
        this.cache = query;
        certificates.getClass();
        this.items = certificates;
        this.result = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * The handle is compared by reference, not with equals.
     */
    public boolean isCurrentSession(long generation, NetworkHandle handle) {
        synchronized (this.lock) {
            BoundGeneration boundGen = (BoundGeneration) this.cache;
            return boundGen != null
                    && boundGen.generation == generation
                    && boundGen.network == handle;
        }
    }

    /**
     * Completes the step started by protectSocket. Under lock, the descriptor's state must match
     * the current generation and network and be PROTECTED; it is then marked BINDING. The bind
     * runs outside the lock, and a thrown exception counts as false.
     */
    public boolean finishBinding(int fileDescriptor, long generation) {
        BindingState state = null;
        synchronized (this.lock) {
            BoundGeneration currentBoundGen = (BoundGeneration) this.cache;
            if (currentBoundGen != null) {
                if (currentBoundGen.generation != generation) currentBoundGen = null;
                if (currentBoundGen != null) {
                    BindingState candidate = (BindingState) ((LinkedHashMap) this.result).get(fileDescriptor);
                    if (candidate != null) {
                        if (candidate.generation != generation
                                || candidate.network != currentBoundGen.network
                                || candidate.stage != BindingStage.PROTECTED) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            candidate.stage = BindingStage.BINDING;
                            state = candidate;
                        }
                    }
                }
            }
        }
        if (state == null) return false;
        Object netBind;

        try {
            SocketBinder binder = ((SocketBinder) this.items);
            netBind = binder.bind(fileDescriptor, state.network);
        } catch (Throwable t) {
            netBind = Failures.of(t);
        }
        boolean bound = (Boolean) ((netBind instanceof Failure) ? Boolean.FALSE : netBind);
        synchronized (this.lock) {
            boolean lastGen = false;
            BoundGeneration currentBoundGen = (BoundGeneration) this.cache;
            if (currentBoundGen != null
                    && currentBoundGen.generation == state.generation
                    && currentBoundGen.network == state.network) {
                lastGen = true;
            }
            // The entry is removed whether or not the bind succeeded, as long as it is still this
            // call's state. The method returns true only if the bind succeeded, the generation is
            // still current and the entry was not replaced.
            boolean createStillCurrent = ((LinkedHashMap) this.result).get(fileDescriptor) == state;
            if (createStillCurrent) {
                ((LinkedHashMap) this.result).remove(fileDescriptor);
            }
            return bound && lastGen && createStillCurrent;
        }
    }

    /**
     * A pending acquisition is cleared only when both the network and the generation match. A
     * mismatched network returns early without any change.
     */
    public void releaseNetwork(long generation, Object network) {
        Checks.checkParameter(network, "network");
        synchronized (this.primary) {
            ExpectedNetwork expected = (ExpectedNetwork) this.result;
            if (expected == null || !expected.network.equals(network)) return;
            if (expected.generation == generation) this.result = null;
        }
    }

    /**
     * The generation must be positive and strictly greater than the current one. Example: when the
     * current generation is 3, installing 3 fails and installing 4 succeeds. A success clears
     * every tracked descriptor, so protect or bind steps still in flight for generation 3 return
     * false when they re-check.
     */
    public ResultType installCallback(Holder installed, long generation) {
        synchronized (this.lock) {
            if (generation > 0L) {
                BoundGeneration currentBoundGen = (BoundGeneration) this.cache;
                if (currentBoundGen == null || generation > currentBoundGen.generation) {
                    ((LinkedHashMap) this.result).clear();
                    this.cache = new BoundGeneration(generation, (NetworkHandle) installed.primary);
                    return SuccessResult.INSTANCE;
                }
            }
            return new FailureResult(ErrorCode.CALLBACK_INSTALL_FAILED);
        }
    }

    /** isCurrentSession under the name HostAddressResolver calls. */
    public boolean isCurrent(long generation, NetworkHandle handle) {
        return isCurrentSession(generation, handle);
    }

    /** installCallback under the name TunnelManager calls when it binds a resolved token. */
    public ResultType bind(Holder token, long generation) {
        return installCallback(token, generation);
    }

    /**
     * Kind 1: the two camera handles and the processor are used by linkOutputEdge.
     */
    public Visitor(CameraHandle cameraA,
            CameraHandle cameraB,
            SurfaceProcessor processor) {
        this.kind = 1;
        this.items = cameraA;
        this.lock = cameraB;
        this.primary = processor;
    }

    /**
     * Writes the value into the state map, then pushes it to the flows registered under the key in
     * each of the two flow maps. A key with no flow is skipped.
     */
    public void putAndNotify(Object value, String key) {
        Checks.checkParameter(key, "key");
        ((LinkedHashMap) this.primary).put(key, value);
        MutableStateFlow flow = (MutableStateFlow) ((LinkedHashMap) this.lock).get(key);
        if (flow != null) {
            ((MutableState) flow).update(value);
        }
        flow = (MutableStateFlow) ((LinkedHashMap) this.cache).get(key);
        if (flow != null) {
            ((MutableState) flow).update(value);
        }
    }

    /**
     * Succeeds only when the expected network still has this generation, updateNetworkState has
     * already recorded that generation, nothing is pending, and the network is the current one but
     * not the expected one. These are the conditions under which updateNetworkState returns a
     * Rebind carrying that network. The pending acquisition is then stored in result.
     */
    public boolean tryAcquireNetwork(long generation, Object network) {
        synchronized (this.primary) {
            ExpectedNetwork expected = (ExpectedNetwork) this.items;
            if (expected == null || expected.generation != generation) return false;
            Long l = (Long) this.cache;
            if (l == null || l.longValue() != generation) return false;
            if ((ExpectedNetwork) this.result != null) return false;
            if (!Checks.areEqual(this.lock, network)) return false;
            if (Checks.areEqual(expected.network, network)) return false;
            ExpectedNetwork acquired = new ExpectedNetwork(1, generation, network);
            this.result = acquired;
            return true;
        }
    }

    /**
     * Kind 9: the paragraph styles are flattened into consecutive, non-overlapping ranges, and
     * each range becomes a ParagraphInfo with its own text, merged style, annotations and relative
     * placeholders. The two widths are computed lazily from that list.
     */
    public Visitor(StyledText annotatedString,
            CombinedStyle baseStyle,
            List placeholders,
            Density density,
            FontFamily.Resolver fontFamilyResolver) {
        this.kind = 9;
        this.primary = annotatedString;
        this.items = placeholders;
        this.lock = Shared.createLazy(kotlin.LazyThreadSafetyMode.NONE,
                new WidthComputation(this, 1));
        this.cache = Shared.createLazy(kotlin.LazyThreadSafetyMode.NONE,
                new WidthComputation(this, 0));

        StyledText defaultText = TextRanges.EMPTY_TEXT;
        ArrayList addStyle = annotatedString.spanStyles;
        List spanStyles;
        if (addStyle != null) {
            spanStyles = kotlin.collections.CollectionsKt.sortedWith(
                    (Iterable) addStyle,
                    new RangeOrder(1));
        } else {
            spanStyles = kotlin.collections.EmptyList.INSTANCE;
        }

        // Flatten the nested span styles into consecutive, non-overlapping ranges.
        List flattenedPlaceholders = new ArrayList();
        BlockStyle defaultTextStyle = baseStyle.paragraphStyle;
        kotlin.collections.ArrayDeque styleStack = new kotlin.collections.ArrayDeque();
        int placeholdersSize = 0;
        int styleStackIndex = 0;
        while (styleStackIndex < spanStyles.size()) {
            StyleRange prev = (StyleRange) spanStyles.get(styleStackIndex);
            BlockStyle ts = defaultTextStyle.merge((BlockStyle) prev.item);
            int spanStart = prev.start;
            int spanEnd = prev.end;
            if (spanStart > spanEnd) {
                Errors.illegalArgument("Reversed range is not supported");
            }

            // Emits the style at the top of the stack up to the next span's start. If the top ends
            // first, its range is closed and every stacked range ending at the same offset is
            // popped. Example with A covering 0 to 10 and B covering 2 to 5: A gets 0 to 2 and
            // stays on the stack.
            while (placeholdersSize < spanStart) {
                if (styleStack.isEmpty()) {
                    break;
                }
                StyleRange last = (StyleRange) styleStack.last();
                int placeholdersIndex = last.end;
                Object replacements = last.item;
                if (spanStart < placeholdersIndex) {
                    flattenedPlaceholders.add(new StyleRange(placeholdersSize, spanStart, replacements));
                    placeholdersSize = spanStart;
                    continue;
                }
                flattenedPlaceholders.add(new StyleRange(placeholdersSize, placeholdersIndex, replacements));
                placeholdersSize = placeholdersIndex;
                while (!styleStack.isEmpty() &&
                        placeholdersIndex == ((StyleRange) styleStack.last()).end) {
                    styleStack.removeLast();
                    placeholdersIndex = placeholdersSize;
                }
            }

            // A gap with no enclosing span gets the default paragraph style.
            if (placeholdersSize < spanStart) {
                flattenedPlaceholders.add(new StyleRange(placeholdersSize, spanStart, defaultTextStyle));
                placeholdersSize = spanStart;
            }

            StyleRange top = null;
            if (!styleStack.isEmpty()) {
                top = (StyleRange) styleStack.last();
            }

            // A span with the same bounds as the top is merged into it. A zero-length top is
            // emitted and replaced. Otherwise the span must lie within the top and is pushed with
            // the top's style merged in, so an inner range carries the outer style too.
            if (top != null) {
                int topEnd = top.end;
                Object topStyle = top.item;
                int topStart = top.start;
                if (topStart == spanStart && topEnd == spanEnd) {
                    styleStack.removeLast();
                    BlockStyle merged = ((BlockStyle) topStyle).merge(ts);
                    styleStack.addLast(new StyleRange(spanStart, spanEnd, merged));
                } else if (topStart == topEnd) {
                    flattenedPlaceholders.add(new StyleRange(topStart, topEnd, topStyle));
                    styleStack.removeLast();
                    styleStack.addLast(new StyleRange(spanStart, spanEnd, ts));
                } else {
                    if (topEnd < spanEnd) {
                        throw new IllegalArgumentException();
                    }
                    BlockStyle merged = ((BlockStyle) topStyle).merge(ts);
                    styleStack.addLast(new StyleRange(spanStart, spanEnd, merged));
                }
            } else {
                styleStack.addLast(new StyleRange(spanStart, spanEnd, ts));
            }
            styleStackIndex++;
        }

        // Drains the stack. In the example, B's merged range covers 2 to 5, then A covers 5 to 10,
        // and the default style fills from 10 to the end of the text.
        int i = placeholdersSize;
        while (i <= annotatedString.text.length() && !styleStack.isEmpty()) {
            StyleRange last = (StyleRange) styleStack.last();
            Object topStyle = last.item;
            int topEnd = last.end;
            flattenedPlaceholders.add(new StyleRange(i, topEnd, topStyle));
            while (!styleStack.isEmpty() &&
                    topEnd == ((StyleRange) styleStack.last()).end) {
                styleStack.removeLast();
            }
            i = topEnd;
        }
        if (i < annotatedString.text.length()) {
            flattenedPlaceholders.add(new StyleRange(i, annotatedString.text.length(), defaultTextStyle));
        }
        // Text with no spans and no length still yields one empty range, so the paragraph list is
        // never empty.
        if (flattenedPlaceholders.isEmpty()) {
            flattenedPlaceholders.add(new StyleRange(0, 0, defaultTextStyle));
        }

        ArrayList result = new ArrayList(flattenedPlaceholders.size());
        for (int j = 0; j < flattenedPlaceholders.size(); j++) {
            StyleRange prev2 = (StyleRange) flattenedPlaceholders.get(j);
            int spanStart2 = prev2.start;
            int spanEnd2 = prev2.end;
            String currentStyle;
            if (spanStart2 != spanEnd2) {
                String style2 = annotatedString.text;
                currentStyle = style2.substring(spanStart2, spanEnd2);
                Checks.checkValue(currentStyle, "substring(...)");
            } else {
                currentStyle = "";
            }
            List currentAnnotatedTokenList = TextRanges.annotationsInRange(annotatedString,
                    spanStart2,
                    spanEnd2,
                    AnnotationFilter.INSTANCE);
            if (currentAnnotatedTokenList == null) {
                currentAnnotatedTokenList = kotlin.collections.EmptyList.INSTANCE;
            }
            StyledText text2 = new StyledText(currentStyle, currentAnnotatedTokenList);
            BlockStyle spanStyle = (BlockStyle) prev2.item;
            // A textDirection of Integer.MIN_VALUE is replaced with the base paragraph style's
            // direction.
            if (spanStyle.textDirection == Integer.MIN_VALUE) {
                spanStyle = new BlockStyle(spanStyle.textAlign,
                        defaultTextStyle.textDirection,
                        spanStyle.lineHeight,
                        spanStyle.textIndent,
                        spanStyle.platformStyle,
                        spanStyle.lineHeightStyle,
                        spanStyle.lineBreak,
                        spanStyle.hyphens,
                        spanStyle.textMotion);
            }
            int placeholdersSize2 = prev2.start;
            int placeholdersStartIndex2 = prev2.end;
            CombinedStyle baseStyle2 = new CombinedStyle(baseStyle.spanStyle,
                    baseStyle.paragraphStyle.merge(spanStyle));
            int placeholdersSize3 = placeholders.size();
            ArrayList placeholders2 = new ArrayList(placeholdersSize3);

            // Keep the placeholders inside this paragraph, relative to its start.
            for (int k = 0; k < placeholdersSize3; k++) {
                StyleRange prev3 = (StyleRange) placeholders.get(k);
                int placeholderStart2 = prev3.start;
                int placeholderEnd2 = prev3.end;
                if (TextRanges.intersects(placeholdersSize2,
                        placeholdersStartIndex2,
                        placeholderStart2,
                        placeholderEnd2)) {
                    if (placeholdersSize2 > placeholderStart2 ||
                            placeholderEnd2 > placeholdersStartIndex2) {
                        Errors.illegalArgument("placeholder can not overlap with paragraph.");
                    }
                    placeholders2.add(new StyleRange(placeholderStart2 - placeholdersSize2,
                            placeholderEnd2 - placeholdersSize2,
                            prev3.item));
                }
            }
            List paragraphAnnotations = text2.annotations !=
                    null ? text2.annotations :
                    kotlin.collections.EmptyList.INSTANCE;
            TextIntrinsics intrinsics = new TextIntrinsics(currentStyle,
                    baseStyle2,
                    paragraphAnnotations,
                    placeholders2,
                    fontFamilyResolver,
                    density);
            // The paragraph keeps its absolute start and end offsets in the full text.
            ParagraphInfo generatedParagraph = new ParagraphInfo(intrinsics,
                    placeholdersSize2,
                    placeholdersStartIndex2);
            result.add(generatedParagraph);
        }
        this.result = result;
    }
}
