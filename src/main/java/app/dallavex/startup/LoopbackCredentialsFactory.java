/*
 * Produces a fresh ProbeHolder holding a free loopback port number and two random URL-safe tokens.
 * create asks the system for a port and closes the socket again. It then fills two 32-byte buffers
 * from one shared SecureRandom and Base64-encodes each without padding.
 */
package app.dallavex.startup;

import holder.ProbeHolder;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.Base64;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import app.dallavex.probe.CredentialsProvider;

public final class LoopbackCredentialsFactory implements CredentialsProvider {
	public static final LoopbackCredentialsFactory INSTANCE = new LoopbackCredentialsFactory();
	/**
	 * One generator is shared by every call to create and by both tokens within a call.
	 */
	public static final SecureRandom random = new SecureRandom();

	@Override
	public final ProbeHolder create() {
		try {
			// Let the system pick a free loopback port, then release it again
			ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
			int localPort;
			try {
				localPort = serverSocket.getLocalPort();
			} catch (Throwable th) {
				CloseableKt.closeFinally(serverSocket, th);
				throw th;
			}
			// The socket is closed before create returns, so the port is only known to be free at
			// this moment and could be taken before it is used.
			CloseableKt.closeFinally(serverSocket, null);
			byte[] bArr = new byte[32];
			SecureRandom secureRandom = random;
			secureRandom.nextBytes(bArr);
			// 32 random bytes encode to 43 URL-safe characters, since 256 bits need 43 six-bit
			// symbols and padding is dropped.
			String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(bArr);
			Intrinsics.checkNotNullExpressionValue(encodeToString, "let(...)");
			byte[] bArr2 = new byte[32];
			secureRandom.nextBytes(bArr2);
			String encodeToString2 = Base64.getUrlEncoder().withoutPadding().encodeToString(bArr2);
			Intrinsics.checkNotNullExpressionValue(encodeToString2, "let(...)");
			return new ProbeHolder(localPort, encodeToString, encodeToString2);
		} catch (Throwable th) {
			// Any failure, including a checked exception from binding the socket, leaves create
			// unwrapped through rethrow.
			throw rethrow(th);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
