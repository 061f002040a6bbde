/*
 * Prepares a VPN session for one numbered generation in stages. validateRuntime checks
 * preconditions, and prepareAwg resolves the AWG peer endpoints and builds the AWG runtime JSON
 * with fresh loopback credentials plus a LoopbackPlan. prepareSession turns that bundle into an
 * adapter binding and calls startSession, which compiles the Xray config and stages it through
 * geoAssets. Endpoint resolution is tied to the generation's DnsCallbackRegistry in cancellations,
 * which prepareAwg requires and cancelGeneration removes and cancels. Failures come back as
 * PREPARATION_FAILED results, but prepareAwg rethrows CancellationException and startSession
 * throws directly.
 */
package app.tunnel;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.dallavex.android.data.model.VpnConfig;
import app.dallavex.android.service.DallaVexService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.config.SecretValue;
import app.config.SessionPolicy;
import app.config.WireGuardPeer;
import app.config.CanonicalProfile;
import app.config.Outbound;
import app.config.AmneziaWg3Settings;
import app.core.MultiKindHolder;
import core.Visitor;
import app.cache.DebugLogger;
import app.dns.HostAddressResolver;
import app.dns.DnsCallbackRegistry;
import app.dns.HotspotProxySettings;
import app.dns.StaleGeneration;
import app.dns.ResolutionFailed;
import app.dns.ResolveResult;
import app.dns.ResolvedEndpoints;
import app.dns.TetherAddresses;
import app.dns.UnprivilegedPorts;
import app.dns2.ChromaticAdaptation;
import app.geo.GeoAssetManifest;
import app.key.KeyMaterialFactory;
import app.textinput.Holder;
import app.util.AppUtils;
import app.xray.config.AwgAdapterBinding;
import app.xray.config.CompiledXrayConfig;
import app.xray.config.LoopbackSocksCredentials;
import app.xray.config.LoopbackSocksEndpoint;
import app.xray.config.ProfileCompiler;
import app.xray.config.SharedProxyBinding;
import app.xray.config.SharedProxyCredentials;
import app.xray.config.SharedProxyEndpoint;
import app.xray.config.XrayConfigRequest;
import kotlin.NoWhenBranchMatchedException;
import widget.WidgetUtils;
import A1.DelegatingHolder;
import app.loopback.LoopbackPlan;
import util.ArrayUtils;
import app.collections.Lists;
import util.CollectionsKt2;
import util.CoreMode;
import util.Helpers;
import app.util.ByteToHex;
import app.results.Results;
import app.awg.AwgBuildRequest;
import app.awg.AwgBuildResult;
import app.topology.Topology;
import app.topology.XrayAwgTopology;

public final class TunnelPreparer {
    /**
     * Five seconds, or 5,000,000,000 ns, which prepareAwg adds to System.nanoTime to form one
     * deadline passed for the whole list of peer hosts.
     */
    public static final long resolveTimeoutNanos =
            TimeUnit.SECONDS.toNanos(5L);
    /**
     * Shared generator for the AWG front-door username and password; createLocalConfig draws from
     * LoopbackPlan.random instead.
     */
    public static final SecureRandom random = new SecureRandom();
    public final DallaVexService service;
    public final VpnConfig config;
    public final HostAddressResolver resolver;
    public final ProfileCompiler proxyLauncher;
    public final WidgetUtils awgBuilder;
    public final XraySessionManager geoAssets;
    /**
     * Keyed by generation; this class only reads and removes entries, so a registry must already
     * be present for a generation before prepareAwg runs for it.
     */
    public final ConcurrentHashMap<Long, DnsCallbackRegistry>
            cancellations = new ConcurrentHashMap<>();

    public TunnelPreparer(
        DallaVexService service,
        VpnConfig config,
        HostAddressResolver resolver
    ) {
        // The compiler, AWG builder and geo-asset stager are created here rather than passed in,
        // so each preparer holds its own instances.
        ProfileCompiler proxyLauncher = new ProfileCompiler();
        WidgetUtils awgBuilder = new WidgetUtils(5);
        XraySessionManager geoAssets = new XraySessionManager(service, 6);
        this.service = service;
        this.config = config;
        this.resolver = resolver;
        this.proxyLauncher = proxyLauncher;
        this.awgBuilder = awgBuilder;
        this.geoAssets = geoAssets;
    }

    public final Prepared startSession(
        Topology topology,
        long generation,
        LoopbackPlan localConfig,
        AwgAdapterBinding awg,
        DelegatingHolder awgPlan,
        PhysicalDnsServers physicalDns
    ) throws IOException, NoSuchAlgorithmException {
        // The hotspot proxy listener is optional; any failure while reading it starts without it.
        Object sharedProxying;
        try {
            File filesDir = service.getApplicationContext().getFilesDir();
            HotspotProxySettings settings =
                    Helpers.readHotspotProxySettings(
                            new File(filesDir, "hotspot-proxy.properties"));
            // A null result from reading the settings file falls back to
            // HotspotProxySettings.DEFAULT.
            if (settings == null) {
                settings = HotspotProxySettings.DEFAULT;
            }
            // Stays null, meaning no shared listener, unless every check below passes.
            sharedProxying = null;
            if (settings.enabled) {
                s4.d_2 ports = UnprivilegedPorts.unprivilegedPortRange;
                int port = settings.port;
                String username = settings.username;
                String password = settings.password;
                // The listener needs a port inside the unprivileged range with both ends
                // inclusive, non-blank credentials, and a username that differs from the password.
                // If the username and password are the same word, the listener is skipped without
                // any log line.
                if (ports.first <= port && port <= ports.last
                        && !kotlin.text.StringsKt.isBlank(username)
                        && !kotlin.text.StringsKt.isBlank(password)
                        && !username.equals(password)) {
                    // Without a tethering address there is nothing to bind to, so only a log line
                    // records the skip.
                    String address = TetherAddresses.findTetherAddress();
                    if (address != null) {
                        DebugLogger.log(service, "SharedProxy",
                                "shared proxy listening on " + address + ":" + port);
                        sharedProxying = new SharedProxyBinding(
                                new SharedProxyEndpoint(address, port),
                                new SharedProxyCredentials(
                                        new SecretValue(username),
                                        new SecretValue(password)));
                    } else {
                        DebugLogger.log(service, "SharedProxy",
                                "shared proxy is on but no tethering address is up; starting without the listener");
                    }
                }
            }
        } catch (Throwable cause) {
            // A Result failure is stored so the cast below maps it to null and preparation carries
            // on without the shared listener.
            sharedProxying = Results.failure(cause);
        }
        SharedProxyBinding sharedBinding = (SharedProxyBinding)
                (sharedProxying instanceof kotlin.Result.Failure ? null : sharedProxying);
        CanonicalProfile profile = topology.getProfile();
        SessionPolicy sessionPolicy = topology.getSessionPolicy();
        LoopbackSocksEndpoint socksEndpoint =
                new LoopbackSocksEndpoint(
                        "127.0.0.1",
                        localConfig.port);
        LoopbackSocksCredentials socksCredentials =
                new LoopbackSocksCredentials(
                        new SecretValue(localConfig.username),
                        new SecretValue(localConfig.password));
        GeoAssetManifest geoManifest = GeoAssetManifest.DEFAULT;
        String coreLogPath = DebugLogger.getCoreLogPath(service);
        ProfileCompiler compiler = proxyLauncher;
        // The primary config carries the shared binding when one was built, and null otherwise.
        CompiledXrayConfig plan = compiler.buildProfile(
                new XrayConfigRequest(
                        profile,
                        sessionPolicy,
                        socksEndpoint,
                        socksCredentials,
                        geoManifest,
                        awg,
                        coreLogPath,
                        sharedBinding));
        // With a shared listener, a second config without it is staged as well.
        String secondaryConfig = sharedBinding != null
                ? compiler.buildProfile(
                        new XrayConfigRequest(
                                profile,
                                sessionPolicy,
                                socksEndpoint,
                                socksCredentials,
                                geoManifest,
                                awg,
                                coreLogPath,
                                null)).body
                : null;
        String primaryConfigJson = plan.body;
        // Staging receives the generation, the primary JSON and the listener-free JSON, which is
        // null when no shared listener exists; the returned ParseResult names the staged files.
        ParseResult readiness =
                geoAssets.stageSession(
                        generation,
                        primaryConfigJson,
                        secondaryConfig);
        DelegatingHolder secondaryPlan = null;
        DelegatingHolder primaryPlan =
                KeyMaterialFactory.create(readiness, physicalDns, readiness.primary, readiness.primaryName);
        File secondaryFile = readiness.secondaryFile;
        // A secondary plan exists only if staging produced a secondary file, and then its name
        // must be present or IllegalArgumentException is thrown.
        if (secondaryFile != null) {
            String secondaryName = readiness.secondaryName;
            if (secondaryName == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            secondaryPlan =
                   KeyMaterialFactory.create(
                        readiness,
                        physicalDns,
                        secondaryFile,
                        secondaryName);
        }
        // secondaryPlan stays null in the Visitor when no shared listener was configured.
        Visitor preparedSession = new Visitor(primaryPlan, localConfig, awgPlan, readiness, secondaryPlan);
        return new Prepared(preparedSession);
    }

    public final void cancelGeneration(long generation) {
        // Removing before cancelling means a later prepareAwg for the same generation finds no
        // owner and fails; an unknown or already cancelled generation is a no-op.
        DnsCallbackRegistry registry =
                cancellations.remove(Long.valueOf(generation));
        if (registry != null) registry.cancelAll();
    }

    public final Connection prepareSession(
        XrayAwgTopology topology,
        long generation,
        MultiKindHolder awg,
        LoopbackAdapterEndpoint socks,
        Holder physicalDns
    ) {
        try {
            // Expects awg.lock to be an AndroidAwgToken, valueR a LoopbackPlan, stateS a
            // DelegatingHolder and physicalDns.secondary a PhysicalDnsServers. A wrong type raises
            // ClassCastException, which the catch below turns into PrepareFailed.
            AndroidAwgToken token =
                    (AndroidAwgToken) awg.lock;
            if (token == null) {
                throw new IllegalStateException("AWG preparation token is invalid");
            }
            // The binding joins the adapter's own host and port with the token's credentials and
            // identity hash, the same fields prepareAwg places in both its token and its runtime
            // JSON.
            AwgAdapterBinding binding =
                    new AwgAdapterBinding(
                        new LoopbackSocksEndpoint(
                                socks.host,
                                socks.port),
                        new LoopbackSocksCredentials(
                                new SecretValue(token.username),
                                new SecretValue(token.password)),
                        token.runtimeIdentitySha256);
            return startSession(
                topology,
                generation,
                (LoopbackPlan) awg.valueR,
                binding,
                (DelegatingHolder) awg.stateS,
                (PhysicalDnsServers) physicalDns.secondary);
        } catch (Throwable cause) {
            // Every throwable, including IOException and NoSuchAlgorithmException from
            // startSession, collapses into one PREPARATION_FAILED result and the cause is dropped.
            return new PrepareFailed(
                ErrorCode.PREPARATION_FAILED);
        }
    }

    public final LoopbackPlan createLocalConfig() throws IOException {
        // Binding port 0 on the loopback address lets the system pick a free port, which is read
        // before the socket is closed so the core can bind it.
        ServerSocket serverSocket = new ServerSocket();
        int localPort;
        try {
            serverSocket.setReuseAddress(false);
            serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            localPort = serverSocket.getLocalPort();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the socket is closed through closeFinally and the original throwable
                // is rethrown.
                AppUtils.closeFinally(serverSocket, th);
            }
        }
        serverSocket.close();
        // A configured MTU of 0 means it is detected from the physical network instead.
        int mtu = this.config.getMtu();
        Object detectedMtu;
        try {
            ConnectivityManager connectivityManager = service.getSystemService(ConnectivityManager.class);

            Network activeNetwork = connectivityManager.getActiveNetwork();
            // The active network is tried first, then every network; the active one can appear
            // twice, which is harmless because the loop stops at the first match.
            List candidates = activeNetwork != null
                    ? CollectionsKt2.singletonListOf(activeNetwork)
                    : CoreMode.EMPTY;
            Network[] allNetworks = connectivityManager.getAllNetworks();
            ArrayList networks = Lists.concat(candidates, ArrayUtils.toList(allNetworks));

            // First non-VPN network with internet capability and a known MTU
            Integer found = null;
            int size = networks.size();
            for (int index = 0; index < size && found == null; index++) {
                Network network = (Network) networks.get(index);
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Transport 4 is TRANSPORT_VPN and capability 12 is NET_CAPABILITY_INTERNET, so
                // VPN networks are skipped and only internet-capable links count.
                if (networkCapabilities != null && !networkCapabilities.hasTransport(4) && networkCapabilities.hasCapability(12)) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    if (linkProperties != null) {
                        int linkMtu = linkProperties.getMtu();
                        if (linkMtu > 0) {
                            found = linkMtu;
                        }
                    }
                }
            }
            detectedMtu = found != null ? found.intValue() : 0;
        } catch (Throwable cause) {
            // Any error here becomes a failure that the next line reads as 0.
            detectedMtu = Results.failure(cause);
        }
        int iIntValue = ((Number) (detectedMtu instanceof kotlin.Result.Failure ? Integer.valueOf(0) : detectedMtu)).intValue();
        // A configured MTU wins after clampDimension. Otherwise a detected MTU loses 80 and is
        // clamped to 1280..1500, and no detection gives 1500. For example, a detected 1500 gives
        // 1420, while a detected 1300 gives 1220, which is raised to 1280.
        int iIntValue2 = mtu != 0 ? Helpers.clampDimension(mtu) : iIntValue <= 0 ? 1500 : ChromaticAdaptation.clamp(iIntValue - 80, 1280, 1500);

        String coreLogPath = DebugLogger.getCoreLogPath(service);
        // Username and password are separate 32-byte random draws, hex-encoded, so each call
        // yields new loopback credentials.
        SecureRandom secureRandom = LoopbackPlan.random;
        byte[] usernameBytes = new byte[32];
        secureRandom.nextBytes(usernameBytes);
        String username = ArrayUtils.encodeHex(usernameBytes, new ByteToHex(3));
        byte[] passwordBytes = new byte[32];
        secureRandom.nextBytes(passwordBytes);
        String password = ArrayUtils.encodeHex(passwordBytes, new ByteToHex(3));
        return new LoopbackPlan(
            localPort,
            iIntValue2,
            username, password,
            coreLogPath);
    }

    public final ResultType validateRuntime(Topology topology, long generation) {
        try {
            // Generations start at 1; zero or a negative value fails.
            if (generation <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The message speaks of a kill switch, but the check reads only sessionPolicy.enabled.
            if (!topology.getSessionPolicy().enabled) {
                throw new IllegalArgumentException(
                        "Unified runtime requires kill switch");
            }

            if (!this.geoAssets.isPackagedReady()) {
                throw new IllegalArgumentException(
                        "Pinned Xray geo assets are unavailable");
            }

            return SuccessResult.INSTANCE;
        } catch (Throwable cause) {
            // Each failed check throws and lands here, so callers see only PREPARATION_FAILED and
            // never the message.
            return new FailureResult(ErrorCode.PREPARATION_FAILED);
        }
    }

    /**
     * Resolves the AWG peers for this generation and builds the AWG runtime
     * config together with the local front-door credentials.
     */
    public final SessionState prepareAwg(
            XrayAwgTopology topology,
            long generation,
            Holder physicalDns
    ) {
        try {
            // Only an AmneziaWg3Settings root outbound is accepted; anything else, including null,
            // fails the whole preparation.
            Outbound outbound = topology.getProfile().root.outbound;
            AmneziaWg3Settings awgProfile = outbound instanceof AmneziaWg3Settings
                    ? (AmneziaWg3Settings) outbound
                    : null;
            if (awgProfile == null) {
                throw new IllegalStateException("AWG plan root is not AWG3");
            }
            HostAddressResolver resolver = this.resolver;
            Iterable<WireGuardPeer> peers = awgProfile.peers;
            // One host per peer endpoint, in peer order, with duplicates kept as given.
            ArrayList hosts = new ArrayList(
                    CollectionsKt2
                            .collectionSizeOrDefault(peers, 10));
            for (WireGuardPeer peer : peers) {
                hosts.add(peer.endpoint);
            }
            long deadline =
                    System.nanoTime() + resolveTimeoutNanos;
            // The long key is boxed to Long, matching the Long.valueOf key that cancelGeneration
            // removes; a missing owner, for instance after cancelGeneration, fails preparation.
            DnsCallbackRegistry owner =
                    cancellations.get(generation);
            if (owner == null) {
                throw new IllegalArgumentException(
                    "Generation cancellation owner is unavailable");
            }
            ResolveResult resolved =
                    resolver.resolveHosts(
                            hosts,
                            physicalDns,
                            generation,
                            deadline,
                            owner);
            if (!(resolved instanceof ResolvedEndpoints)) {
                // Only ResolvedEndpoints continues. NoEndpoints and ResolveFailed raise
                // IllegalStateException, and any other result raises NoWhenBranchMatchedException.
                if (
                        !resolved.equals(StaleGeneration.INSTANCE)
                                &&
                                !resolved.equals(
                                        ResolutionFailed.INSTANCE)
                ) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException(
                        "Generation-bound AWG endpoint resolution failed");
            }
            ArrayList endpointList = ((ResolvedEndpoints) resolved).endpoints;
            // The builder combines the profile with the resolved endpoints and supplies the uapi
            // text, local addresses, MTU and identity hash used below.
            AwgBuildResult awgConfig =
                    WidgetUtils.buildWireGuardConfig(new AwgBuildRequest(awgProfile, endpointList));
            String identitySha256 = awgConfig.identitySha256;
            // Front-door credentials are two separate 32-byte draws from the shared SecureRandom,
            // hex-encoded and fresh on every call.
            SecureRandom secureRandom = random;
            byte[] bytes = new byte[32];
            secureRandom.nextBytes(bytes);
            String username = ArrayUtils.encodeHex(
                            bytes, new ByteToHex(12));
            byte[] bytes22 = new byte[32];
            secureRandom.nextBytes(bytes22);
            String password = ArrayUtils.encodeHex(bytes22, new ByteToHex(12));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uapi", awgConfig.uapi);

            JsonArray jsonArray = new JsonArray();
            for (String address : (Iterable<String>) awgConfig.localAddresses)
                jsonArray.add(address);

            jsonObject.add("localAddresses", jsonArray);
            // dnsServers is always an empty array, listenAddress port 0 asks for any free loopback
            // port, and maxSessions is fixed at 1024.
            jsonObject.add("dnsServers", new JsonArray());
            jsonObject.addProperty("mtu", Integer.valueOf(awgConfig.mtu));
            jsonObject.addProperty("listenAddress", "127.0.0.1:0");
            jsonObject.addProperty("username", username);
            jsonObject.addProperty("password", password);
            jsonObject.addProperty("maxSessions", 1024);
            jsonObject.addProperty("runtimeIdentitySha256", identitySha256);

            // The local plan picks its own loopback port and MTU, and its MTU is independent of
            // the AWG MTU written above.
            LoopbackPlan localConfig = createLocalConfig();

            String string = jsonObject.toString();

            Charset charset = StandardCharsets.UTF_8;
            // The JSON is stored in the holder as UTF-8 bytes.
            byte[] bytes3 = string.getBytes(charset);
            DelegatingHolder delegatingHolder = new DelegatingHolder(bytes3);
            // The token repeats the JSON's username, password and identity hash so prepareSession
            // can bind to the runtime with matching credentials.
            AndroidAwgToken androidAwgToken = new AndroidAwgToken(username, password, identitySha256);
            MultiKindHolder multiKindHolder = new MultiKindHolder(localConfig, delegatingHolder, androidAwgToken);
            return new PreparedSession(multiKindHolder);
        } catch (CancellationException cancelled) {
            throw cancelled;
        } catch (Throwable e) {
            return new PrepareFailure(ErrorCode.PREPARATION_FAILED);
        }
    }
}
