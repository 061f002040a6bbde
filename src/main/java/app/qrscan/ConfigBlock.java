/*
 * Runs one of three configuration steps chosen by kind, each reading its inputs from seven untyped
 * slots cast to what that step needs. Kind 0 starts a camera scan for a ScanConfig by obtaining
 * the shared provider future and registering a BarcodeScanTask on it. Kind 1 writes TLS settings
 * into a CanonicalJsonBuilder. Any other kind writes the root sections: log, inbounds, outbounds,
 * dns, routing and the optional observer sections. The slot layout must match the kind, because a
 * slot holding the wrong type fails with ClassCastException when that step casts it.
 */
package app.qrscan;

import A1.n_2;

import L4.m_2;

import T.k_2;

import Y3.y_2;

import Z3.l_2;
import Z3.p_2;

import android.content.Context;

import androidx.compose.runtime.X_2;
import androidx.lifecycle.u_2;

import app.config.builders.ConfigLambda;

import app.xray.config.XrayConfigRequest;
import app.xray.config.CompiledXrayDns;
import app.config.OutboundFactory;
import app.xray.config.CompiledXrayRouting;

import app.key.CanonicalArrays;

import app.pelverix.StreamSettingsBuilder;
import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.CanonicalJsonBuilder;

import app.config.KeyUsage;
import app.config.EchForceQuery;
import app.config.InlineClientCertificate;
import app.config.TlsConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import y.s_2;

public final class ConfigBlock implements m4.c_2 {
    public final int kind;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;

    public ConfigBlock(Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object slot7, int kind) {
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0: {
                // Obtains the camera provider and starts the scan once it is ready
                Context context = (Context) this.slot1;
                Executor executor = (Executor) this.slot2;
                ExecutorService analysisExecutor = (ExecutorService) this.slot3;
                u_2 lifecycleOwner = (u_2) this.slot4;
                k_2 previewView = (k_2) this.slot5;
                AtomicBoolean done = (AtomicBoolean) this.slot6;
                X_2 resultState = (X_2) this.slot7;
                ScanConfig request = (ScanConfig) obj;
                S.g_2 instance = S.g_2.b;
                S.d_2 holder = S.g_2.b.a_3;
                t3.a_2 providerFuture;
                // The provider future is created once and cached in holder.c under holder.b, so
                // later scans reuse it instead of building a new chain.
                synchronized (holder.b) {
                    providerFuture = (H.d_2) holder.c;
                    if (providerFuture == null) {
                        s_2 cameraX = new s_2(context, null);
                        // The new chain starts from holder.d, runs the CaseDispatchFunction step
                        // for cameraX on the W4.k_2.q() executor, and gets an n_2 listener
                        // attached; callers receive the result of H.i_2.d rather than the stored
                        // chain itself.
                        H.d_2 initChain = H.d_2.b((t3.a_2) holder.d);
                        app.media.util.CaseDispatchFunction initStep = new app.media.util.CaseDispatchFunction(3, cameraX);
                        D.f_2 initFunction = new D.f_2(5, initStep);
                        G.a_2 initExecutor = W4.k_2.q();
                        H.d_2 chained = H.i_2.g(initChain, initFunction, initExecutor);
                        holder.c = chained;
                        n_2 listener = new n_2(holder, cameraX, context, 13, false);
                        G.a_2 listenerExecutor = W4.k_2.q();
                        chained.a(new H.h_2(chained, 0, listener), listenerExecutor);
                        providerFuture = H.i_2.d(chained);
                    }
                }
                m_2 mapper = new m_2(8);
                F.h_2 mapStep = new F.h_2(11, mapper);
                G.a_2 mapExecutor = W4.k_2.q();
                // bindingFuture maps the provider future through an m_2 step. The scan task is
                // registered on it with the caller's executor, which also serves as the task's
                // callback executor.
                H.b_2 bindingFuture = H.i_2.g(providerFuture, new A1.i_2(9, mapStep), mapExecutor);
                bindingFuture.a(new BarcodeScanTask(request, bindingFuture, analysisExecutor, lifecycleOwner, previewView, done, executor, resultState), executor);
                return y_2.a;
            }
            case 1: {
                // Writes the TLS settings into the JSON builder
                CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                TlsConfig tls = (TlsConfig) this.slot1;
                // Optional fields are written only when present: null strings and empty lists are
                // omitted, and boolean flags appear only when true. serverName is first passed
                // through checkServerName together with its JSON path.
                String serverName = tls.serverName;
                s4.d_2 regex = StreamSettingsBuilder.portRange;
                if (serverName != null) {
                    builder.putString("serverName", StreamSettingsBuilder.checkServerName(serverName, "streamSettings.tlsSettings.serverName"));
                }
                List alpn = tls.alpn;
                if (!alpn.isEmpty()) {
                    builder.putElement("alpn", CanonicalArrays.of(alpn));
                }
                if (tls.enableSessionResumption) {
                    builder.putElement("enableSessionResumption", new CanonicalJsonBoolean(true));
                }
                if (tls.disableSystemRoot) {
                    builder.putElement("disableSystemRoot", new CanonicalJsonBoolean(true));
                }
                // minVersion, maxVersion and fingerprint come from slots 2 to 4 rather than from
                // tls, while curves, pinned hashes and peer names come from slots 5 to 7.
                String minVersion = (String) this.slot2;
                if (minVersion != null) {
                    builder.putString("minVersion", minVersion);
                }
                String maxVersion = (String) this.slot3;
                if (maxVersion != null) {
                    builder.putString("maxVersion", maxVersion);
                }
                String cipherSuites = tls.cipherSuites;
                if (cipherSuites != null) {
                    builder.putString("cipherSuites", cipherSuites);
                }
                String fingerprint = (String) this.slot4;
                if (fingerprint != null) {
                    builder.putString("fingerprint", fingerprint);
                }
                if (tls.rejectUnknownSni) {
                    builder.putElement("rejectUnknownSni", new CanonicalJsonBoolean(true));
                }
                ArrayList curves = (ArrayList) this.slot5;
                if (!curves.isEmpty()) {
                    builder.putElement("curvePreferences", CanonicalArrays.of(curves));
                }
                ArrayList pinnedHashes = (ArrayList) this.slot6;
                if (!pinnedHashes.isEmpty()) {
                    // Pinned hashes, and likewise peer names below, are passed to p_2.x0 with a
                    // comma separator and stored as a single string value rather than an array.
                    builder.putString("pinnedPeerCertSha256", p_2.x0(pinnedHashes, ",", null, null, null, 62));
                }
                ArrayList peerNames = (ArrayList) this.slot7;
                if (!peerNames.isEmpty()) {
                    builder.putString("verifyPeerCertByName", p_2.x0(peerNames, ",", null, null, null, 62));
                }
                String echConfigList = tls.echConfigList;
                if (echConfigList != null) {
                    builder.putString("echConfigList", echConfigList);
                }
                EchForceQuery echForceQuery = tls.echForceQuery;
                if (echForceQuery != null) {
                    // The enum ordinal selects the text: 0 gives none, 1 gives half, 2 gives full,
                    // and any other ordinal throws F.e_2.
                    int ordinal = echForceQuery.ordinal();
                    String forceQuery;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new F.e_2(0);
                            }
                            forceQuery = "full";
                        } else {
                            forceQuery = "half";
                        }
                    } else {
                        forceQuery = "none";
                    }
                    builder.putString("echForceQuery", forceQuery);
                }
                List certificates = tls.certificates;
                if (!certificates.isEmpty()) {
                    // entries is presized via Z3.q_2.s(certificates, 10) and gains one JSON object
                    // per accepted certificate, in list order.
                    int capacity = Z3.q_2.s(certificates, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    Iterator iterator = certificates.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Z3.q_2.f0();
                            throw null;
                        }
                        InlineClientCertificate certificate = (InlineClientCertificate) next;
                        // Each certificate is checked in this order: certificate lines, then key,
                        // then ocspStapling. The first failure calls failTls with a path carrying
                        // the zero-based index; for example, a bad key in the third entry reports
                        // streamSettings.tlsSettings.certificates[2].key.
                        invalidCertificate: {
                            // An empty certificate list, or any line that v4.n_2.Q accepts or that
                            // is longer than 1048576 characters, leaves the labeled block and
                            // reaches the certificate error.
                            if (!certificate.certificates.isEmpty()) {
                                List lines = certificate.certificates;
                                if (!lines.isEmpty()) {
                                    for (String line : (List<String>) lines) {
                                        if (!v4.n_2.Q(line) && line.length() <= 1048576) {
                                            continue;
                                        }
                                        break invalidCertificate;
                                    }
                                }
                                String key = certificate.privateKey.value;
                                // The key must be at most 1048576 characters, and v4.n_2.N must
                                // return a negative result for '\0'; otherwise the key error is
                                // reported.
                                if (key.length() <= 1048576 && v4.n_2.N(key, '\0', 0, 6) < 0) {
                                    KeyUsage encipherment = KeyUsage.ENCIPHERMENT;
                                    // With ENCIPHERMENT usage the key must also not satisfy
                                    // v4.n_2.Q; other usages skip that test.
                                    if (certificate.usage != encipherment || !v4.n_2.Q(key)) {
                                        // A negative ocspStapling is rejected, while zero and
                                        // above pass.
                                        if (certificate.ocspStapling < 0L) {
                                            StreamSettingsBuilder.failTls("streamSettings.tlsSettings.certificates[" + index + "].ocspStapling");
                                            throw null;
                                        }
                                        // Each accepted certificate is written by a ConfigLambda
                                        // step into its own builder, whose entries become one
                                        // CanonicalJsonObject.
                                        ConfigLambda step = new ConfigLambda(certificate, 15, key);
                                        CanonicalJsonBuilder entryBuilder = new CanonicalJsonBuilder();
                                        step.o(entryBuilder);
                                        List entryFields = p_2.K0(entryBuilder.entries);
                                        entries.add(new CanonicalJsonObject(entryFields));
                                        // index advances only on the success path, since every
                                        // failure path ends the loop with a throw.
                                        index = nextIndex;
                                        continue;
                                    }
                                }
                                StreamSettingsBuilder.failTls("streamSettings.tlsSettings.certificates[" + index + "].key");
                                throw null;
                            }
                        }
                        StreamSettingsBuilder.failTls("streamSettings.tlsSettings.certificates[" + index + "].certificate");
                        throw null;
                    }
                    builder.putElement("certificates", new CanonicalJsonArrayOrString(entries));
                }
                return y_2.a;
            }
            default: {
                // Writes the root configuration into the JSON builder
                CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                String errorLog = ((XrayConfigRequest) this.slot1).errorLog;
                // The log section appears only when errorLog is set; it then fixes access to none,
                // loglevel to warning and dnsLog to false.
                if (errorLog != null) {
                    CanonicalJsonBuilder logBuilder = new CanonicalJsonBuilder();
                    logBuilder.putString("access", "none");
                    logBuilder.putString("error", errorLog);
                    logBuilder.putString("loglevel", "warning");
                    logBuilder.putElement("dnsLog", new CanonicalJsonBoolean(false));
                    List logFields = p_2.K0(logBuilder.entries);
                    builder.putElement("log", new CanonicalJsonObject(logFields));
                }
                // inbounds is built by l_2.p0 from the objects in slots 2 and 3.
                ArrayList inbounds = l_2.p0(new CanonicalJsonObject[]{(CanonicalJsonObject) this.slot2, (CanonicalJsonObject) this.slot3});
                builder.putElement("inbounds", new CanonicalJsonArrayOrString(inbounds));
                List defaultOutbounds = Z3.q_2.N(new CanonicalJsonObject[]{OutboundFactory.create("freedom", "direct"), OutboundFactory.create("blackhole", "block"),
                        OutboundFactory.create("dns", "dns-out")});
                // outbounds combines the caller's list in slot4 with three fixed entries made from
                // the pairs freedom/direct, blackhole/block and dns/dns-out.
                ArrayList outbounds = p_2.C0((ArrayList) this.slot4, defaultOutbounds);
                builder.putElement("outbounds", new CanonicalJsonArrayOrString(outbounds));
                CompiledXrayDns dns = (CompiledXrayDns) this.slot6;
                // dns and routing are always written, while fakedns, observatory and
                // burstObservatory are added only when the compiled objects carry them.
                builder.putElement("dns", dns.dns);
                CanonicalJsonArrayOrString fakeDns = dns.fakeDns;
                if (fakeDns != null) {
                    builder.putElement("fakedns", fakeDns);
                }
                CompiledXrayRouting routing = (CompiledXrayRouting) this.slot7;
                builder.putElement("routing", routing.routing);
                CanonicalJsonObject observatory = routing.observatory;
                if (observatory != null) {
                    builder.putElement("observatory", observatory);
                }
                CanonicalJsonObject burstObservatory = routing.burstObservatory;
                if (burstObservatory != null) {
                    builder.putElement("burstObservatory", burstObservatory);
                }
                return y_2.a;
            }
        }
    }
}
