package app.pelverix;

import app.config.builders.ConfigLambda;
import app.config.validation.Address;
import app.config.validation.CanonicalTransportSnapshot;
import app.config.validation.ConfigParseException;
import app.config.validation.ConfigSection;
import app.config.validation.AddressSegment;
import app.config.validation.StreamSettingsValidator;

import app.settings.ConfigBuildLambda;
import app.settings.OutboundConfigBuilder;

import app.qrscan.ConfigBlock;
import app.disclosure.ConfigBuilder;

import app.config.DataPlacement;
import app.config.NoSecurity;
import app.config.LastSelectedContinuation;
import app.config.TlsFingerprint;
import app.config.RealityConfig;
import app.config.SecuritySettings;
import app.config.TlsConfig;
import app.config.FinalMaskSpec;
import app.config.HttpHeader;
import app.config.IntRangeSpec;
import app.config.MkcpSettings;
import app.config.MlDsa65VerifyKey;
import app.config.SalamanderSettings;
import app.config.GrpcSettings;
import app.config.HttpUpgradeSettings;
import app.config.HysteriaSettings;
import app.config.MkcpTransport;
import app.config.RawSettings;
import app.config.WebSocketSettings;
import app.config.XhttpOutbound;
import app.config.StreamSettings;
import app.config.HttpMethod;
import app.config.HoppingPort;
import app.config.SinglePort;
import app.config.PortSpec;
import app.config.CongestionMode;
import app.config.QuicParameters;
import app.config.XhttpDownloadSettings;
import app.config.XhttpExtra;
import app.config.XhttpMode;
import app.config.XhttpOptions;


import app.media.util.CaseDispatchFunction;
import kotlin.NoWhenBranchMatchedException;

import util.ArrayUtils;

import app.dns2.CharClassifier;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class StreamSettingsBuilder {
	public static final s4.d_2 portRange = new s4.d_2(1, 65535, 1);
	public static final v4.l_2 alnumPattern = new v4.l_2("");
	public static final v4.l_2 sha256HexPattern = new v4.l_2("");
	public static final v4.l_2 shortIdPattern = new v4.l_2("");
	public static final v4.l_2 base64UrlPattern = new v4.l_2("");
	public static final v4.l_2 emptyTextOne;
	public static final Object tlsVersions;
	public static final Object curvePreferences;

	static {
		emptyTextOne = new v4.l_2("", 0);
		Y3.i_2[] versionPairs = new Y3.i_2[4];
		Integer version0;
		version0 = 0;
		versionPairs[0] = new Y3.i_2("1.0", version0);
		Integer version1;
		version1 = 1;
		versionPairs[1] = new Y3.i_2("1.1", version1);
		Integer version2;
		version2 = 2;
		versionPairs[2] = new Y3.i_2("1.2", version2);
		Integer version3;
		version3 = 3;
		versionPairs[3] = new Y3.i_2("1.3", version3);
		tlsVersions = Z3.C_2.T(versionPairs);
		curvePreferences = Z3.C_2.T(new Y3.i_2("curvep256", "CurveP256"),
				new Y3.i_2("curvep384", "CurveP384"),
				new Y3.i_2("curvep521", "CurveP521"), new Y3.i_2("", ""),
				new Y3.i_2("", ""), new Y3.i_2("", ""),
				new Y3.i_2("", ""));
	}

	public static Y3.i_2 buildOutbound(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask) {
		n4.k_2.e(stream, "stream");
		n4.k_2.e(security, "security");
		n4.k_2.e(finalMask, "finalMask");
		CanonicalTransportSnapshot snapshot;
		try {
			snapshot = StreamSettingsValidator.INSTANCE.validate(stream, security, finalMask);
		} catch (ConfigParseException parseException) {
			// Walk the failing stage chain to locate the settings path, then report it
			Address address = parseException.breadcrumbs;
			Iterator iterator = Z3.p_2.K0(address.segments).iterator();
			String path = "streamSettings";
			while (true) {
				String settingsKey = null;
				while (true) {
					CanonicalCompilerLocation location;
					if (iterator.hasNext()) {
						AddressSegment stage = (AddressSegment) iterator.next();
						XhttpOutbound xhttp;
						if (stream instanceof XhttpOutbound) {
							xhttp = (XhttpOutbound) stream;
						} else {
							xhttp = null;
						}
						if (xhttp == null) {
							location = new CanonicalCompilerLocation(stream, path, settingsKey);
						} else {
							String basePath;
							if (settingsKey == null) {
								basePath = path + ".xhttpSettings";
							} else {
								basePath = settingsKey;
							}
							int stageOrdinal = stage.ordinal();
							XhttpOptions options = xhttp.options;
							if (stageOrdinal != 0) {
								if (stageOrdinal != 1) {
									throw new NoWhenBranchMatchedException();
								}
								XhttpExtra extra = options.extra;
								if (extra != null) {
									settingsKey = ArrayUtils.appendArray(basePath, ".extra");
									XhttpOptions extraOptions = extra.options;
									stream = new XhttpOutbound(extraOptions);
									path = settingsKey;
									continue;
								}
								location = new CanonicalCompilerLocation(stream, path, settingsKey);
							} else {
								XhttpDownloadSettings download = options.downloadSettings;
								if (download != null) {
									path = ArrayUtils.appendArray(basePath, ".downloadSettings");
									stream = download.stream;
									break;
								}
								location = new CanonicalCompilerLocation(stream, path, settingsKey);
							}
						}
					} else {
						location = new CanonicalCompilerLocation(stream, path, settingsKey);
					}
					int codeOrdinal = parseException.code.ordinal();
					ConfigSection field = parseException.field;
					ValidationError errorCode;
					switch (codeOrdinal) {
					case 0:
						int fieldOrdinal = field.ordinal();
						if (fieldOrdinal != 1) {
							if (fieldOrdinal != 2) {
								StreamSettings transport = location.stream;
								if (transport instanceof XhttpOutbound) {
									errorCode = ValidationError.INVALID_XHTTP;
								} else if (transport instanceof GrpcSettings) {
									errorCode = ValidationError.INVALID_GRPC;
								} else if (transport instanceof MkcpTransport) {
									errorCode = ValidationError.INVALID_MKCP;
								} else if (transport instanceof HysteriaSettings) {
									errorCode = ValidationError.INVALID_HYSTERIA;
								} else if (transport instanceof RawSettings || transport instanceof WebSocketSettings
										|| transport instanceof HttpUpgradeSettings) {
									errorCode = ValidationError.INVALID_TRANSPORT;
								} else {
									throw new NoWhenBranchMatchedException();
								}
							} else {
								errorCode = ValidationError.INVALID_HEADERS;
							}
						} else {
							errorCode = ValidationError.INVALID_PATH;
						}
						break;
					case 1:
						errorCode = ValidationError.INVALID_SECURITY_PAIR;
						break;
					case 2:
						switch (ErrorFieldSwitchMap.$SwitchMap$ErrorField[field.ordinal()]) {
						case 2:
							errorCode = ValidationError.INVALID_HEADERS;
							break;
						default:
							errorCode = ValidationError.INVALID_XHTTP;
							break;
						}
						break;
					case 3:
						errorCode = ValidationError.INVALID_TLS;
						break;
					case 4:
						errorCode = ValidationError.INVALID_REALITY;
						break;
					case 5:
						errorCode = ValidationError.INVALID_HOST;
						break;
					case 6:
						errorCode = ValidationError.INVALID_HYSTERIA;
						break;
					case 7:
						if (address.segments.isEmpty()) {
							List tcpMasks = finalMask.tcpMasks;
							if (tcpMasks == null || !tcpMasks.isEmpty()) {
								Iterator maskIterator = tcpMasks.iterator();
								while (maskIterator.hasNext()) {
									if (maskIterator.next() != null) {
										throw new ClassCastException();
									}
								}
							}
							List udpMasks = finalMask.udpMasks;
							if (udpMasks == null || !udpMasks.isEmpty()) {
								for (SalamanderSettings udpMask : (List<SalamanderSettings>) udpMasks) {
								}
							}
						}
						errorCode = ValidationError.INVALID_FINAL_MASK;
						break;
					default:
						throw new NoWhenBranchMatchedException();
					}
					n4.k_2.e(field, "field");
					int fieldOrdinal = field.ordinal();
					String documentPath = location.documentPath;
					String suffix;
					String key;
					String prefix;
					String extension;
					switch (fieldOrdinal) {
					case 0:
						key = location.resolveSettingsKey();
						Z3.q_2.a0(errorCode, key);
						throw null;
					case 1:
						prefix = location.resolveSettingsKey();
						extension = ".path";
						key = ArrayUtils.appendArray(prefix, extension);
						Z3.q_2.a0(errorCode, key);
						throw null;
					case 2:
						prefix = location.resolveSettingsKey();
						extension = ".headers";
						key = ArrayUtils.appendArray(prefix, extension);
						Z3.q_2.a0(errorCode, key);
						throw null;
					case 3:
						key = location.resolveSettingsKey();
						Z3.q_2.a0(errorCode, key);
						throw null;
					case 4:
						suffix = ".security";
						break;
					case 5:
						suffix = ".tlsSettings";
						break;
					case 6:
						suffix = ".realitySettings";
						break;
					case 7:
						suffix = ".realitySettings.password";
						break;
					case 8:
						suffix = ".address";
						break;
					case 9:
						suffix = ".hysteriaSettings";
						break;
					case 10:
						suffix = ".finalmask";
						break;
					default:
						throw new NoWhenBranchMatchedException();
					}
					key = ArrayUtils.appendArray(documentPath, suffix);
					Z3.q_2.a0(errorCode, key);
					throw null;
				}
			}
		}
		SecuritySettings securityPart = snapshot.security;
		FinalMaskSpec maskPart = snapshot.finalMask;
		CanonicalJsonObject descriptor = buildStreamConfig(snapshot.stream, securityPart, maskPart, 0, null, null);
		return new Y3.i_2(snapshot, descriptor);
	}

	public static CanonicalJsonObject buildStreamConfig(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask, int depth, String settingsPath, Integer index) {
		if (depth > 4) {
			Z3.q_2.a0(ValidationError.INVALID_XHTTP, "streamSettings.recursion");
			throw null;
		}
		boolean isHysteria = stream instanceof HysteriaSettings;
		if (isHysteria && !(security instanceof TlsConfig)) {
			Z3.q_2.a0(ValidationError.INVALID_SECURITY_PAIR, "streamSettings.security");
			throw null;
		}
		boolean isReality = security instanceof RealityConfig;
		if (isReality && !(stream instanceof RawSettings) && !(stream instanceof XhttpOutbound) && !(stream instanceof GrpcSettings)) {
			Z3.q_2.a0(ValidationError.INVALID_SECURITY_PAIR, "streamSettings.security");
			throw null;
		}
		TransportResult transport;
		if (stream instanceof RawSettings) {
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			boolean acceptProxy = ((RawSettings) stream).acceptProxyProtocol;
			builder.put("acceptProxyProtocol", new CanonicalJsonBoolean(acceptProxy));
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("raw", "rawSettings", descriptor);
		} else if (stream instanceof XhttpOutbound) {
			CanonicalJsonObject descriptor = buildXhttpSettings(((XhttpOutbound) stream).options, depth, true);
			transport = new TransportResult("", "xhttpSettings", descriptor);
		} else if (stream instanceof GrpcSettings) {
			GrpcSettings grpc = (GrpcSettings) stream;
			String serviceName = grpc.serviceName;
			checkTransportValue(serviceName, "streamSettings.grpcSettings.serviceName", true);
			Number idleTimeout = grpc.idleTimeout;
			if (idleTimeout != null && idleTimeout.intValue() < 0) {
				Z3.q_2.a0(ValidationError.INVALID_GRPC, "streamSettings.grpcSettings.idle_timeout");
				throw null;
			}
			Number healthCheckTimeout = grpc.healthCheckTimeout;
			if (healthCheckTimeout != null && healthCheckTimeout.intValue() < 0) {
				Z3.q_2.a0(ValidationError.INVALID_GRPC, "streamSettings.grpcSettings.health_check_timeout");
				throw null;
			}
			Number initialWindowsSize = grpc.initialWindowsSize;
			if (initialWindowsSize != null && initialWindowsSize.intValue() < 0) {
				Z3.q_2.a0(ValidationError.INVALID_GRPC, "streamSettings.grpcSettings.initial_windows_size");
				throw null;
			}
			ConfigLambda grpcBlock = new ConfigLambda(grpc, 16, serviceName);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			grpcBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("", "grpcSettings", descriptor);
		} else if (stream instanceof WebSocketSettings) {
			WebSocketSettings ws = (WebSocketSettings) stream;
			Number heartbeatPeriod = ws.heartbeatPeriod;
			if (heartbeatPeriod != null && heartbeatPeriod.intValue() <= 0) {
				Z3.q_2.a0(ValidationError.INVALID_TRANSPORT, "streamSettings.wsSettings.heartbeatPeriod");
				throw null;
			}
			CaseDispatchFunction wsBlock = new CaseDispatchFunction(18, ws);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			wsBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("websocket", "wsSettings", descriptor);
		} else if (stream instanceof HttpUpgradeSettings) {
			HttpUpgradeSettings httpUpgrade = (HttpUpgradeSettings) stream;
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			String host = httpUpgrade.host;
			if (host != null) {
				builder.putString("host", checkServerName(host, "streamSettings.httpupgradeSettings.host"));
			}
			String path = httpUpgrade.path;
			checkPath(path, "streamSettings.httpupgradeSettings.path");
			builder.putString("path", path);
			List headers = httpUpgrade.headers;
			if (!headers.isEmpty()) {
				builder.put("headers", buildHeaders("streamSettings.httpupgradeSettings.headers", headers));
			}
			boolean acceptProxy = httpUpgrade.multiMode;
			builder.put("acceptProxyProtocol", new CanonicalJsonBoolean(acceptProxy));
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("httpupgrade", "httpupgradeSettings", descriptor);
		} else if (stream instanceof MkcpTransport) {
			Y3.i_2[] pairs = new Y3.i_2[5];
			MkcpSettings kcp = ((MkcpTransport) stream).settings;
			Integer mtu = kcp.mtu;
			pairs[0] = new Y3.i_2("", mtu);
			Integer uplinkCapacity = kcp.uplinkCapacity;
			pairs[1] = new Y3.i_2("uplinkCapacity", uplinkCapacity);
			Integer downlinkCapacity = kcp.downlinkCapacity;
			pairs[2] = new Y3.i_2("downlinkCapacity", downlinkCapacity);
			Integer readBufferSize = kcp.readBufferSize;
			pairs[3] = new Y3.i_2("readBufferSize", readBufferSize);
			Integer writeBufferSize = kcp.writeBufferSize;
			pairs[4] = new Y3.i_2("writeBufferSize", writeBufferSize);
			for (Y3.i_2 pair : (List<Y3.i_2>) Z3.q_2.N(pairs)) {
				String pairName = (String) pair.Q;
				Integer pairValue = (Integer) pair.R;
				if (pairValue != null && pairValue.intValue() < 0) {
					String message = ArrayUtils.concatenate("streamSettings.kcpSettings.", pairName);
					Z3.q_2.a0(ValidationError.INVALID_MKCP, message);
					throw null;
				}
			}
			Number tti = kcp.tti;
			if (tti != null) {
				int ttiValue = tti.intValue();
				if (10 > ttiValue || ttiValue >= 5001) {
					Z3.q_2.a0(ValidationError.INVALID_MKCP, "streamSettings.kcpSettings.tti");
					throw null;
				}
			}
			CaseDispatchFunction kcpBlock = new CaseDispatchFunction(17, kcp);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			kcpBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("", "kcpSettings", descriptor);
		} else {
			if (!isHysteria) {
				throw new NoWhenBranchMatchedException();
			}
			HysteriaSettings hysteria = (HysteriaSettings) stream;
			String auth = hysteria.auth.value;
			if (auth.length() == 0) {
				Z3.q_2.a0(ValidationError.INVALID_HYSTERIA, "streamSettings.hysteriaSettings.auth");
				throw null;
			}
			Number udpIdleTimeout = hysteria.udpIdleTimeout;
			if (udpIdleTimeout != null) {
				int timeoutValue = udpIdleTimeout.intValue();
				if (2 > timeoutValue || timeoutValue >= 601) {
					Z3.q_2.a0(ValidationError.INVALID_HYSTERIA, "streamSettings.hysteriaSettings.udpIdleTimeout");
					throw null;
				}
			}
			ConfigLambda hysteriaBlock = new ConfigLambda(auth, 17, hysteria);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			hysteriaBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			transport = new TransportResult("hysteria", "hysteriaSettings", descriptor);
		}
		SecurityResult securityResult;
		if (n4.k_2.a(security, NoSecurity.INSTANCE)) {
			securityResult = new SecurityResult("none", "", null);
		} else if (!(security instanceof TlsConfig)) {
			if (!isReality) {
				throw new NoWhenBranchMatchedException();
			}
			RealityConfig reality = (RealityConfig) security;
			String serverName = checkHost(reality.serverName, "streamSettings.realitySettings.serverName");
			String privateKey = reality.credentials.value;
			checkKeyLength(32, privateKey, "streamSettings.realitySettings.password");
			String shortId = reality.shortId;
			if (shortId.length() > 16 || shortId.length() % 2 != 0 || shortId.length() > 0 && !shortIdPattern.e(shortId)) {
				Z3.q_2.a0(ValidationError.INVALID_REALITY, "streamSettings.realitySettings.shortId");
				throw null;
			}
			String spiderPath = reality.spiderPath;
			if (!v4.n_2.f0(spiderPath, '/') || spiderPath.length() > 8192) {
				Z3.q_2.a0(ValidationError.INVALID_REALITY, "streamSettings.realitySettings.spiderX");
				throw null;
			}
			for (int i = 0; i < spiderPath.length(); i++) {
				if (Character.isISOControl(spiderPath.charAt(i))) {
					Z3.q_2.a0(ValidationError.INVALID_REALITY, "streamSettings.realitySettings.spiderX");
					throw null;
				}
			}
			MlDsa65VerifyKey verifyKey = reality.extension;
			String verifyKeyValue;
			if (verifyKey != null) {
				verifyKeyValue = verifyKey.key.value;
				checkKeyLength(1952, verifyKeyValue, "streamSettings.realitySettings.mldsa65Verify");
			} else {
				verifyKeyValue = null;
			}
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			builder.putString("serverName", serverName);
			builder.putString("fingerprint", reality.fingerprint.value());
			builder.putString("password", privateKey);
			Locale locale = Locale.ROOT;
			builder.putString("shortId", ArrayUtils.toLowerCase(locale, "ROOT", shortId, locale, "toLowerCase(...)"));
			if (verifyKeyValue != null) {
				builder.putString("", verifyKeyValue);
			}
			builder.putString("spiderX", spiderPath);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			securityResult = new SecurityResult("reality", "realitySettings", descriptor);
		} else {
			TlsConfig tls = (TlsConfig) security;
			String minVersion = tls.minVersion;
			Object versions = tlsVersions;
			if (minVersion != null) {
				if (!((Map) versions).containsKey(minVersion)) {
					failTls("streamSettings.tlsSettings.minVersion");
					throw null;
				}
			} else {
				minVersion = null;
			}
			String maxVersion = tls.maxVersion;
			if (maxVersion != null) {
				if (!((Map) versions).containsKey(maxVersion)) {
					failTls("streamSettings.tlsSettings.maxVersion");
					throw null;
				}
			} else {
				maxVersion = null;
			}
			if (minVersion != null && maxVersion != null
					&& ((Number) Z3.C_2.P(minVersion, (Map) versions)).intValue() > ((Number) Z3.C_2.P(maxVersion, (Map) versions)).intValue()) {
				failTls("streamSettings.tlsSettings.minVersion");
				throw null;
			}
			String fingerprint = tls.fingerprint;
			String fingerprintLower;
			if (fingerprint != null) {
				Locale locale = Locale.ROOT;
				fingerprintLower = ArrayUtils.toLowerCase(locale, "ROOT", fingerprint, locale, "toLowerCase(...)");
				if (!TlsFingerprint.isKnownName(fingerprintLower)) {
					failTls("streamSettings.tlsSettings.fingerprint");
					throw null;
				}
			} else {
				fingerprintLower = null;
			}
			Iterable pinnedSource = tls.pinnedPeerCertSha256;
			int pinnedSize = Z3.q_2.s(pinnedSource, 10);
			ArrayList pinned = new ArrayList<>(pinnedSize);
			int pinnedIndex = 0;
			for (Object entry : pinnedSource) {
				int nextPinnedIndex = pinnedIndex + 1;
				if (pinnedIndex < 0) {
					Z3.q_2.f0();
					throw null;
				}
				String hex = v4.u_2.x((String) entry, ":", "");
				Locale locale = Locale.ROOT;
				String hexLower = ArrayUtils.toLowerCase(locale, "ROOT", hex, locale, "toLowerCase(...)");
				if (!sha256HexPattern.e(hexLower)) {
					failTls("streamSettings.tlsSettings.pinnedPeerCertSha256[" + pinnedIndex + "]");
					throw null;
				}
				pinned.add(hexLower);
				pinnedIndex = nextPinnedIndex;
			}
			Iterable verifySource = tls.verifyPeerCertByName;
			int verifySize = Z3.q_2.s(verifySource, 10);
			ArrayList verifyNames = new ArrayList<>(verifySize);
			int verifyIndex = 0;
			for (Object entry : verifySource) {
				int nextVerifyIndex = verifyIndex + 1;
				if (verifyIndex < 0) {
					Z3.q_2.f0();
					throw null;
				}
				verifyNames.add(checkHost((String) entry, "streamSettings.tlsSettings.verifyPeerCertByName[" + verifyIndex + "]"));
				verifyIndex = nextVerifyIndex;
			}
			Iterable curveSource = tls.curvePreferences;
			int curveSize = Z3.q_2.s(curveSource, 10);
			ArrayList curves = new ArrayList<>(curveSize);
			int curveIndex = 0;
			for (Object entry : curveSource) {
				int nextCurveIndex = curveIndex + 1;
				if (curveIndex < 0) {
					Z3.q_2.f0();
					throw null;
				}
				String curveName = (String) entry;
				Locale locale = Locale.ROOT;
				String curveLower = ArrayUtils.toLowerCase(locale, "ROOT", curveName, locale, "toLowerCase(...)");
				String curveValue = (String) ((Map) curvePreferences).get(curveLower);
				if (curveValue == null) {
					failTls("streamSettings.tlsSettings.curvePreferences[" + curveIndex + "]");
					throw null;
				}
				curves.add(curveValue);
				curveIndex = nextCurveIndex;
			}
			List alpn = tls.alpn;
			Iterator alpnIterator = alpn.iterator();
			int alpnIndex = 0;
			while (alpnIterator.hasNext()) {
				Object entry = alpnIterator.next();
				int nextAlpnIndex = alpnIndex + 1;
				if (alpnIndex < 0) {
					Z3.q_2.f0();
					throw null;
				}
				String proto = (String) entry;
				alpnCheck: {
					if (proto.length() != 0 && proto.length() <= 255) {
						for (int c = 0; c < proto.length(); c++) {
							if (Character.isISOControl(proto.charAt(c))) {
								break alpnCheck;
							}
						}
						alpnIndex = nextAlpnIndex;
						continue;
					}
				}
				failTls("streamSettings.tlsSettings.alpn[" + alpnIndex + "]");
				throw null;
			}
			if (Z3.p_2.p0(alpn).size() != alpn.size()) {
				failTls("streamSettings.tlsSettings.alpn");
				throw null;
			}
			String cipherSuites = tls.cipherSuites;
			if (cipherSuites != null) {
				if (v4.n_2.Q(cipherSuites)) {
					failTls("streamSettings.tlsSettings.cipherSuites");
					throw null;
				}
				for (int c = 0; c < cipherSuites.length(); c++) {
					if (Character.isISOControl(cipherSuites.charAt(c))) {
						failTls("streamSettings.tlsSettings.cipherSuites");
						throw null;
					}
				}
			}
			String echConfigList = tls.echConfigList;
			if (echConfigList != null && (v4.n_2.Q(echConfigList) || echConfigList.length() > 65536
					|| v4.n_2.N(echConfigList, '\u0000', 0, 6) >= 0)) {
				failTls("streamSettings.tlsSettings.echConfigList");
				throw null;
			}
			ConfigBlock tlsBlock = new ConfigBlock(tls, minVersion, maxVersion, fingerprintLower, curves, pinned, verifyNames, 1);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			tlsBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			CanonicalJsonObject descriptor = new CanonicalJsonObject(list);
			securityResult = new SecurityResult("tls", "tlsSettings", descriptor);
		}
		int emptyAlpnFlag;
		if (stream instanceof XhttpOutbound && security instanceof TlsConfig
				&& n4.k_2.a(((TlsConfig) security).alpn, Z3.q_2.M(""))) {
			emptyAlpnFlag = 1;
		} else {
			emptyAlpnFlag = 0;
		}
		// TCP masks are not supported; any entry fails
		Iterator tcpMaskIterator = finalMask.tcpMasks.iterator();
		if (!tcpMaskIterator.hasNext()) {
			Iterable udpSource = finalMask.udpMasks;
			int udpSize = Z3.q_2.s(udpSource, 10);
			ArrayList udpList = new ArrayList<>(udpSize);
			int udpIndex = 0;
			for (Object entry : udpSource) {
				int nextUdpIndex = udpIndex + 1;
				if (udpIndex < 0) {
					Z3.q_2.f0();
					throw null;
				}
				SalamanderSettings udpMask = (SalamanderSettings) entry;
				if (!(udpMask instanceof SalamanderSettings)) {
					throw new NoWhenBranchMatchedException();
				}
				String password = udpMask.password.value;
				if (password.length() == 0) {
					failFinalMask("streamSettings.finalmask.udp[" + udpIndex + "].settings.password");
					throw null;
				}
				CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
				builder.putString("type", "salamander");
				CanonicalJsonBuilder passwordBuilder = new CanonicalJsonBuilder();
				passwordBuilder.putString("password", password);
				List passwordList = Z3.p_2.K0(passwordBuilder.fields);
				builder.put("settings", new CanonicalJsonObject(passwordList));
				List builderList = Z3.p_2.K0(builder.fields);
				udpList.add(new CanonicalJsonObject(builderList));
				udpIndex = nextUdpIndex;
			}
			QuicParameters quic = finalMask.quic;
			CanonicalJsonObject quicDescriptor;
			if (quic != null) {
				Number initialStreamReceiveWindow = quic.initialStreamReceiveWindow;
				if (initialStreamReceiveWindow != null) {
					checkWindowSize(initialStreamReceiveWindow.longValue(), "initStreamReceiveWindow");
				}
				Number maxStreamReceiveWindow = quic.maxStreamReceiveWindow;
				if (maxStreamReceiveWindow != null) {
					checkWindowSize(maxStreamReceiveWindow.longValue(), "maxStreamReceiveWindow");
				}
				Number initialConnectionReceiveWindow = quic.initialConnectionReceiveWindow;
				if (initialConnectionReceiveWindow != null) {
					checkWindowSize(initialConnectionReceiveWindow.longValue(), "initConnectionReceiveWindow");
				}
				Number maxConnectionReceiveWindow = quic.maxConnectionReceiveWindow;
				if (maxConnectionReceiveWindow != null) {
					checkWindowSize(maxConnectionReceiveWindow.longValue(), "maxConnectionReceiveWindow");
				}
				Number maxIdleTimeoutSeconds = quic.maxIdleTimeoutSeconds;
				if (maxIdleTimeoutSeconds != null) {
					int idleValue = maxIdleTimeoutSeconds.intValue();
					if (idleValue != 0 && (4 > idleValue || idleValue >= 121)) {
						failFinalMask("streamSettings.finalmask.quicParams.maxIdleTimeout");
						throw null;
					}
				}
				Number keepAlivePeriodSeconds = quic.keepAlivePeriodSeconds;
				if (keepAlivePeriodSeconds != null) {
					int keepAliveValue = keepAlivePeriodSeconds.intValue();
					if (keepAliveValue != 0 && (2 > keepAliveValue || keepAliveValue >= 61)) {
						failFinalMask("streamSettings.finalmask.quicParams.keepAlivePeriod");
						throw null;
					}
				}
				Number maxIncomingStreams = quic.maxIncomingStreams;
				if (maxIncomingStreams != null) {
					long streamsValue = maxIncomingStreams.longValue();
					if (streamsValue != 0L && streamsValue < 8L) {
						failFinalMask("streamSettings.finalmask.quicParams.maxIncomingStreams");
						throw null;
					}
				}
				String brutalUp = quic.brutalUp;
				if (brutalUp != null) {
					checkBandwidth(brutalUp, "streamSettings.finalmask.quicParams.brutalUp");
				} else {
					brutalUp = null;
				}
				String brutalDown = quic.brutalDown;
				if (brutalDown != null) {
					checkBandwidth(brutalDown, "streamSettings.finalmask.quicParams.brutalDown");
				} else {
					brutalDown = null;
				}
				CongestionMode forceBrutal = CongestionMode.FORCE_BRUTAL;
				if (quic.congestion == forceBrutal && brutalUp == null) {
					failFinalMask("streamSettings.finalmask.quicParams.brutalUp");
					throw null;
				}
				IntRangeSpec udpHopInterval = quic.udpHopIntervalSeconds;
				PortSpec udpHop = quic.udpHop;
				CanonicalJsonObject udpHopDescriptor;
				if (udpHop == null) {
					if (udpHopInterval != null) {
						failFinalMask("streamSettings.finalmask.quicParams.udpHop.interval");
						throw null;
					}
					udpHopDescriptor = null;
				} else if (!(udpHop instanceof SinglePort)) {
					if (!(udpHop instanceof HoppingPort)) {
						throw new NoWhenBranchMatchedException();
					}
					if (udpHopInterval == null) {
						failFinalMask("streamSettings.finalmask.quicParams.udpHop.interval");
						throw null;
					}
					int fromValue = udpHopInterval.from;
					if (fromValue < 5) {
						failFinalMask("streamSettings.finalmask.quicParams.udpHop.interval");
						throw null;
					}
					int toValue = udpHopInterval.to;
					if (toValue < 5 || fromValue > toValue) {
						failFinalMask("streamSettings.finalmask.quicParams.udpHop.interval");
						throw null;
					}
					ConfigLambda hopBlock = new ConfigLambda(udpHop, 14, udpHopInterval);
					CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
					hopBlock.invoke(builder);
					List hopList = Z3.p_2.K0(builder.fields);
					udpHopDescriptor = new CanonicalJsonObject(hopList);
				} else {
					s4.b_2 portBounds = StreamSettingsBuilder.portRange;
					int minPort = portBounds.Q;
					int port = ((SinglePort) udpHop).port;
					if (minPort > port || port > portBounds.R || udpHopInterval != null) {
						failFinalMask("streamSettings.finalmask.quicParams.udpHop");
						throw null;
					}
					udpHopDescriptor = null;
				}
				OutboundConfigBuilder quicBuilder = new OutboundConfigBuilder(quic, brutalUp, brutalDown, udpHopDescriptor, 3);
				CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
				quicBuilder.invoke(builder);
				List quicList = Z3.p_2.K0(builder.fields);
				quicDescriptor = new CanonicalJsonObject(quicList);
			} else {
				quicDescriptor = null;
			}
			CanonicalJsonObject maskDescriptor;
			if (udpList.isEmpty() && quicDescriptor == null) {
				maskDescriptor = null;
			} else {
				if (!isHysteria && !udpList.isEmpty()) {
					failFinalMask("streamSettings.finalmask.udp");
					throw null;
				}
				if (!isHysteria && emptyAlpnFlag == 0 && quicDescriptor != null) {
					failFinalMask("streamSettings.finalmask.quicParams");
					throw null;
				}
				CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
				if (!udpList.isEmpty()) {
					builder.put("udp", new CanonicalJsonArrayOrString(udpList));
				}
				if (quicDescriptor != null) {
					builder.put("quicParams", quicDescriptor);
				}
				List maskList = Z3.p_2.K0(builder.fields);
				maskDescriptor = new CanonicalJsonObject(maskList);
			}
			ConfigBuildLambda streamBlock = new ConfigBuildLambda(settingsPath, index, transport, securityResult, maskDescriptor, 4);
			CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
			streamBlock.invoke(builder);
			List list = Z3.p_2.K0(builder.fields);
			return new CanonicalJsonObject(list);
		}
		if (tcpMaskIterator.next() == null) {
			throw new NoWhenBranchMatchedException();
		}
		throw new ClassCastException();
	}

	public static CanonicalJsonObject buildHeaders(String name, List headers) {
		if (headers.size() > 128) {
			Z3.q_2.a0(ValidationError.INVALID_HEADERS, name);
			throw null;
		}
		LinkedHashSet set = new LinkedHashSet<>();
		ConfigBuilder headersBlock = new ConfigBuilder(headers, name, set, 6);
		CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
		headersBlock.invoke(builder);
		List list = Z3.p_2.K0(builder.fields);
		return new CanonicalJsonObject(list);
	}

	public static CanonicalJsonValue parsePortRange(IntRangeSpec range, String name, boolean requirePositive) {
		int from = range.from;
		if (from >= (requirePositive ? 1 : 0)) {
			int to = range.to;
			if (to >= (requirePositive ? 1 : 0) && from <= to) {
				return toPortString(range);
			}
		}
		failXhttp(name);
		throw null;
	}

	public static CanonicalJsonValue toPortString(IntRangeSpec range) {
		int from = range.from;
		int to = range.to;
		if (from == to) {
			return new CanonicalJsonNumber(from);
		}
		return new CanonicalJsonArrayOrString(from + "-" + to);
	}

	public static CanonicalJsonObject buildXhttpSettings(XhttpOptions options, int depth, boolean withPath) {
		if (depth > 4) {
			Z3.q_2.a0(ValidationError.INVALID_XHTTP, "streamSettings.xhttpSettings.extra");
			throw null;
		}
		String path;
		if (!withPath) {
			if (options.host != null || !options.path.equals("/")) {
				failXhttp("streamSettings.xhttpSettings.extra");
				throw null;
			}
			XhttpMode autoMode = XhttpMode.AUTO;
			if (options.mode != autoMode) {
				failXhttp("streamSettings.xhttpSettings.extra");
				throw null;
			}
			path = null;
		} else {
			path = options.path;
			checkPath(path, "streamSettings.xhttpSettings.path");
		}
		List headers = options.headers;
		if (headers == null || !headers.isEmpty()) {
			Iterator headerIterator = headers.iterator();
			while (headerIterator.hasNext()) {
				if (v4.u_2.s(((HttpHeader) headerIterator.next()).name, "host", true)) {
					Z3.q_2.a0(ValidationError.INVALID_HEADERS, "streamSettings.xhttpSettings.headers");
					throw null;
				}
			}
		}
		HttpMethod getMethod = HttpMethod.GET;
		HttpMethod uplinkMethod = options.uplinkHttpMethod;
		XhttpMode mode = options.mode;
		if (uplinkMethod == getMethod && mode != XhttpMode.PACKET_UP) {
			failXhttp("streamSettings.xhttpSettings.uplinkHTTPMethod");
			throw null;
		}
		Iterable placements = (Iterable) Z3.l_2.x0(new DataPlacement[]{DataPlacement.COOKIE, DataPlacement.HEADER});
		DataPlacement placement = options.uplinkDataPlacement;
		if (Z3.p_2.o0(placements, placement) && mode != XhttpMode.PACKET_UP) {
			failXhttp("streamSettings.xhttpSettings.uplinkDataPlacement");
			throw null;
		}
		if (options.sessionKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(options.sessionPlacement)) {
			failXhttp("streamSettings.xhttpSettings.sessionKey");
			throw null;
		}
		if (options.seqKey != null && Z3.l_2.x0(new LastSelectedContinuation[]{null, LastSelectedContinuation.PATH}).contains(options.seqPlacement)) {
			failXhttp("streamSettings.xhttpSettings.seqKey");
			throw null;
		}
		if (options.uplinkDataKey != null && placement == DataPlacement.BODY) {
			failXhttp("streamSettings.xhttpSettings.uplinkDataKey");
			throw null;
		}
		if (options.downloadSettings != null && mode == XhttpMode.STREAM_ONE) {
			failXhttp("streamSettings.xhttpSettings.downloadSettings");
			throw null;
		}
		XhttpSettingsBuilder xhttpBlock = new XhttpSettingsBuilder(withPath, options, path, depth);
		CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
		xhttpBlock.invoke(builder);
		List list = Z3.p_2.K0(builder.fields);
		return new CanonicalJsonObject(list);
	}

	public static void failFinalMask(String name) {
		Z3.q_2.a0(ValidationError.INVALID_FINAL_MASK, name);
		throw null;
	}

	public static String placementName(LastSelectedContinuation placement) {
		int ordinal = placement.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						throw new NoWhenBranchMatchedException();
					}
					return "cookie";
				}
				return "header";
			}
			return "query";
		}
		return "path";
	}

	public static String checkHost(String host, String name) {
		if (v4.n_2.Q(host) || !ArrayUtils.isAscii(host) || host.length() > 1024) {
			Z3.q_2.a0(ValidationError.INVALID_HOST, name);
			throw null;
		}
		for (int i = 0; i < host.length(); i++) {
			char charAt = host.charAt(i);
			if (Character.isISOControl(charAt) || CharClassifier.isReservedHostChar(charAt) || charAt == '/' || charAt == '\\'
					|| charAt == '@') {
				Z3.q_2.a0(ValidationError.INVALID_HOST, name);
				throw null;
			}
		}
		if (v4.n_2.f0(host, '[') || v4.n_2.I(host)) {
			Z3.q_2.a0(ValidationError.INVALID_HOST, name);
			throw null;
		}
		Locale locale;
		if (v4.n_2.F(host, ':')) {
			boolean isIpv6;
			if (v4.n_2.F(host, ':') && !v4.n_2.F(host, '%')) {
				Object isIpv6Result;
				try {
					isIpv6Result = InetAddress.getByName(host) instanceof Inet6Address;
				} catch (Throwable e) {
					isIpv6Result = t2.D_2.r(e);
				}
				isIpv6 = ((Boolean) (isIpv6Result instanceof kotlin.Result.Failure ? false : isIpv6Result)).booleanValue();
			} else {
				isIpv6 = false;
			}
			locale = Locale.ROOT;
			if (!isIpv6) {
				Z3.q_2.a0(ValidationError.INVALID_HOST, name);
				throw null;
			}
		} else {
			boolean isIpv4Literal = true;
			for (int i = 0; i < host.length(); i++) {
				char charAt = host.charAt(i);
				if (!Character.isDigit(charAt) && charAt != '.') {
					isIpv4Literal = false;
					break;
				}
			}

			if (!isIpv4Literal) {
				Object ascii;
				try {
					ascii = IDN.toASCII(host, 2);
				} catch (Throwable e) {
					ascii = t2.D_2.r(e);
				}
				host = (String) (ascii instanceof kotlin.Result.Failure ? null : ascii);
				if (host == null || v4.n_2.Q(host) || host.length() > 253) {
					Z3.q_2.a0(ValidationError.INVALID_HOST, name);
					throw null;
				}
				List labels = v4.n_2.d0(host, new char[]{});
				if (!labels.isEmpty()) {
					for (String label : (List<String>) labels) {
						if (label.length() == 0 || label.length() > 63) {
							Z3.q_2.a0(ValidationError.INVALID_HOST, name);
							throw null;
						}
					}
				}
				locale = Locale.ROOT;
			} else {
				List octets = v4.n_2.d0(host, new char[]{});
				if (octets.size() != 4) {
					Z3.q_2.a0(ValidationError.INVALID_HOST, name);
					throw null;
				}
				if (!octets.isEmpty()) {
					for (String octet : (List<String>) octets) {
						boolean validOctet = true;
						if (octet.length() > 0) {
							for (int d = 0; d < octet.length(); d++) {
								if (!Character.isDigit(octet.charAt(d))) {
									validOctet = false;
									break;
								}
							}
							if (validOctet) {
								s4.d_2 octetRange = new s4.d_2(0, 255, 1);
								Integer value = v4.u_2.C(octet);
								if (value != null && octetRange.b(value) && (octet.equals("0") || !v4.n_2.f0(octet, '0'))) {
									continue;
								}
							}
						}
						Z3.q_2.a0(ValidationError.INVALID_HOST, name);
						throw null;
					}
				}
				locale = Locale.ROOT;
			}
		}
		return ArrayUtils.toLowerCase(locale, "ROOT", host, locale, "toLowerCase(...)");
	}

	public static void failTls(String name) {
		Z3.q_2.a0(ValidationError.INVALID_TLS, name);
		throw null;
	}

	// Bandwidth must parse as number plus unit and reach at least 64 KiB per second
	public static void checkBandwidth(String value, String name) {
		v4.j match = emptyTextOne.d(value);
		if (match == null) {
			failFinalMask(name);
			throw null;
		}
		Double number = v4.t_2.p((String) ((v4.i_2) match.a()).get(1));
		if (number == null) {
			failFinalMask(name);
			throw null;
		}
		double doubleValue = number;
		String unit = (String) ((v4.i_2) match.a()).get(2);
		Locale locale;
		locale = Locale.ROOT;
		String unitLower = ArrayUtils.toLowerCase(locale, "ROOT", unit, locale, "toLowerCase(...)");
		double scale;
		switch (unitLower) {
		case "":
			scale = 1.0;
			break;
		case "b":
			scale = 1.0;
			break;
		case "g":
			scale = 1.073741824E9;
			break;
		case "k":
			scale = 1024.0;
			break;
		case "m":
			scale = 1048576.0;
			break;
		case "t":
			scale = 1.099511627776E12;
			break;
		case "gb":
			scale = 1.073741824E9;
			break;
		case "kb":
			scale = 1024.0;
			break;
		case "mb":
			scale = 1048576.0;
			break;
		case "tb":
			scale = 1.099511627776E12;
			break;
		case "bps":
			scale = 1.0;
			break;
		case "gbps":
			scale = 1.073741824E9;
			break;
		case "kbps":
			scale = 1024.0;
			break;
		case "mbps":
			scale = 1048576.0;
			break;
		case "tbps":
			scale = 1.099511627776E12;
			break;
		default:
			failFinalMask(name);
			throw null;
		}
		double bytesPerSecond = doubleValue * scale / 8.0;
		if (!(Math.abs(bytesPerSecond) <= Double.MAX_VALUE) || bytesPerSecond < 65536.0) {
			failFinalMask(name);
			throw null;
		}
	}

	public static String checkServerName(String host, String name) {
		if (v4.n_2.Q(host) || !ArrayUtils.isAscii(host) || host.length() > 1024) {
			Z3.q_2.a0(ValidationError.INVALID_HOST, name);
			throw null;
		}
		for (int i = 0; i < host.length(); i++) {
			char charAt = host.charAt(i);
			if (Character.isISOControl(charAt) || CharClassifier.isReservedHostChar(charAt) || charAt == '/' || charAt == '\\' || charAt == '@') {
				Z3.q_2.a0(ValidationError.INVALID_HOST, name);
				throw null;
			}
		}
		Locale locale = Locale.ROOT;
		return ArrayUtils.toLowerCase(locale, "ROOT", host, locale, "toLowerCase(...)");
	}

	public static void checkTransportName(String value, String name) {
		checkTransportValue(value, name, false);
		if (value.length() > 256) {
			failXhttp(name);
			throw null;
		}
	}

	public static void checkTransportValue(String value, String name, boolean allowEmpty) {
		if (!allowEmpty && value.length() == 0 || value.length() > 8192) {
			Z3.q_2.a0(ValidationError.INVALID_TRANSPORT, name);
			throw null;
		}
		for (int i = 0; i < value.length(); i++) {
			if (Character.isISOControl(value.charAt(i))) {
				Z3.q_2.a0(ValidationError.INVALID_TRANSPORT, name);
				throw null;
			}
		}
	}

	public static void checkPath(String path, String name) {
		if (!v4.n_2.f0(path, '/') || path.length() > 8192) {
			Z3.q_2.a0(ValidationError.INVALID_PATH, name);
			throw null;
		}
		for (int i = 0; i < path.length(); i++) {
			if (Character.isISOControl(path.charAt(i))) {
				Z3.q_2.a0(ValidationError.INVALID_PATH, name);
				throw null;
			}
		}
		if (v4.n_2.F(path, '\\') || v4.n_2.F(path, '#')) {
			Z3.q_2.a0(ValidationError.INVALID_PATH, name);
			throw null;
		}
	}

	// Key must be unpadded base64url decoding to exactly the given number of bytes
	public static void checkKeyLength(int length, String key, String name) {
		if (!StreamSettingsBuilder.base64UrlPattern.e(key)) {
			Z3.q_2.a0(ValidationError.INVALID_REALITY, name);
			throw null;
		}
		Object decoded;
		try {
			decoded = Base64.getUrlDecoder().decode(key + v4.u_2.v((4 - key.length() % 4) % 4, "="));
		} catch (Throwable e) {
			decoded = t2.D_2.r(e);
		}
		byte[] bytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
		if (bytes == null || bytes.length != length) {
			Z3.q_2.a0(ValidationError.INVALID_REALITY, name);
			throw null;
		}
	}

	// Zero means default; otherwise the window must be at least 16 KiB
	public static void checkWindowSize(long value, String name) {
		if (value < 0L || 1L <= value && value < 16384L) {
			failFinalMask("streamSettings.finalmask.quicParams.".concat(name));
			throw null;
		}
	}

	public static void failXhttp(String name) {
		Z3.q_2.a0(ValidationError.INVALID_XHTTP, name);
		throw null;
	}

	// The same checks and builders under the names other builders call them by.
	public static final s4.d_2 PORT_RANGE = portRange;

	public static Y3.i_2 build(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask) {
		return buildOutbound(stream, security, finalMask);
	}

	public static Y3.i_2 buildStreamSettings(StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask) {
		return buildOutbound(stream, security, finalMask);
	}

	public static void invalidPorts(String name) {
		failFinalMask(name);
	}

	public static CanonicalJsonValue buildInterval(IntRangeSpec range) {
		return toPortString(range);
	}

	public static String validateAuthority(String host, String name) {
		return checkServerName(host, name);
	}

	public static String normalizeHost(String host, String name) {
		return checkServerName(host, name);
	}

	public static void validateText(String value, String name, boolean allowEmpty) {
		checkTransportValue(value, name, allowEmpty);
	}

	public static void validate(String value, String name, boolean allowEmpty) {
		checkTransportValue(value, name, allowEmpty);
	}

	public static void validatePath(String path, String name) {
		checkPath(path, name);
	}

	public static CanonicalJsonObject headersObject(String name, List headers) {
		return buildHeaders(name, headers);
	}
}
