/*
 * Resolves a host to A or AAAA address strings by sending DNS queries over a given physical
 * Network instead of through the VPN. resolve validates the host and deadline, walks the server
 * literals, and gives each server a slice of the remaining time. queryOnce sends a UDP query from
 * a socket the VPN service protects and binds to the network, retrying over TCP when the
 * truncation bit is set. parseResponse then extracts the addresses. Every socket is registered
 * with the DnsCallbackRegistry so cancelAll can close it and unblock a pending read. Each deadline
 * is checked against the same clock.
 */
package app.dns;

import app.tunnel.NetworkHandle;
import app.tunnel.PhysicalDnsServers;

import android.net.Network;

import app.core.DebugFormat;
import app.dallavex.android.service.DallaVexService;

import app.collections.CollectionConversions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.text.NumberParser;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/** Resolves a host with plain DNS queries sent over the physical network, outside the VPN. */
public final class PhysicalDnsResolver {
    public static final int NO_FLAGS;
    /**
     * One-second cap on a single server attempt, set in the static initializer.
     */
    public static final long ONE_SECOND_NANOS;
    public final DallaVexService vpnService;
    public final SecureRandom random;
    public final Function0 clock;
    public final int dnsPort;

    public PhysicalDnsResolver(DallaVexService service) {
        vpnService = service;
        this.random = new SecureRandom();
        this.clock = NanoTimeClock.INSTANCE;
        dnsPort = 53;
    }

    public ArrayList queryOnce(
            Network network,
            InetAddress server,
            String host,
            int type,
            long deadlineNanos,
            DnsCallbackRegistry cancellation
    ) throws IOException {
        byte[] query = query(host, type);
        byte[] response;
        // A null local address creates the socket unbound, so protect and bindSocket run before
        // any traffic.
        try (DatagramSocket ds = new DatagramSocket((SocketAddress) null)) {
            if (!this.vpnService.protect(ds)) {
                throw new DnsException("DNS socket protection rejected", null);
            }
            try {
                network.bindSocket(ds);
            } catch (Throwable t) {
                throw new DnsException("DNS socket binding rejected", t);
            }
            // Connecting restricts the socket to datagrams from this server's port 53.
            ds.connect(new InetSocketAddress(server, dnsPort));
            // The receive timeout covers only the time left until deadlineNanos; remainingMillis
            // throws if it has already passed.
            ds.setSoTimeout(remainingMillis(deadlineNanos));
            // While registered, cancelAll closes the socket, which makes a blocked receive fail.
            // The try-with-resources removes the callback once the exchange ends.
            try (RegistrationHandle registration = cancellation.register(() -> {
                ds.close();
                return Unit.INSTANCE;
            })) {
                cancellation.checkCanceled();
                ds.send(new DatagramPacket(query, query.length));
                // A datagram longer than 4096 bytes is cut to the buffer size by receive.
                byte[] buffer = new byte[4096];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ds.receive(packet);
                cancellation.checkCanceled();
                // Only the bytes actually received are kept, so parsing never reads leftover zeros
                // from the buffer.
                response = Arrays.copyOf(buffer, packet.getLength());
            }
        }
        if (response.length < 12) {
            throw new IOException("short DNS response");
        }
        // Truncated UDP answer: repeat the query over TCP.
        if ((response[2] & 2) != 0) {
            // The same query bytes, and so the same id, are resent over TCP, so parseResponse
            // still matches the id.
            response = queryTcp(
                    network,
                    server,
                    query,
                    deadlineNanos,
                    cancellation
            );
        }
        return parseResponse(response, query);
    }

    private byte[] queryTcp(
            Network network,
            InetAddress server,
            byte[] query,
            long deadlineNanos,
            DnsCallbackRegistry cancellation
    ) throws IOException {
        try (Socket s = new Socket()) {
            if (!this.vpnService.protect(s)) {
                throw new DnsException("DNS socket protection rejected", null);
            }
            try {
                network.bindSocket(s);
            } catch (Throwable t) {
                throw new DnsException("DNS socket binding rejected", t);
            }
            // Both the connect timeout and the read timeout are derived from the shared deadline.
            s.connect(
                    new InetSocketAddress(server, dnsPort),
                    remainingMillis(deadlineNanos)
            );
            s.setSoTimeout(remainingMillis(deadlineNanos));
            try (RegistrationHandle registration = cancellation.register(() -> {
                try {
                    s.close();
                } catch (IOException error) {
                    throw sneakyThrow(error);
                }
                return Unit.INSTANCE;
            })) {
                cancellation.checkCanceled();
                OutputStream output = s.getOutputStream();
                // DNS over TCP prefixes each message with its length as two big-endian bytes; a
                // 300-byte query is sent as 1, 44 and then the query bytes.
                output.write(query.length >>> 8);
                output.write(query.length & 255);
                output.write(query);
                output.flush();
                InputStream input = s.getInputStream();
                // The timeout is refreshed before each blocking read so every read uses only the
                // time still left.
                s.setSoTimeout(remainingMillis(deadlineNanos));
                int high = input.read();
                if (high < 0) {
                    throw new EOFException("partial DNS TCP prefix");
                }
                s.setSoTimeout(remainingMillis(deadlineNanos));
                int low = input.read();
                if (low < 0) {
                    throw new EOFException("partial DNS TCP prefix");
                }
                int length = high << 8 | low;
                // Two bytes can only give 0 to 65535, so in practice this rejects frames shorter
                // than the 12-byte header.
                if (12 > length || length >= 65536) {
                    throw new IOException("invalid DNS TCP frame");
                }
                byte[] response = readExactly(s, input, length, deadlineNanos);
                cancellation.checkCanceled();
                return response;
            }
        }
    }

    /** Queries each server in turn, sharing the remaining deadline, until one answers. */
    public List resolve(
            NetworkHandle networkHandle,
            PhysicalDnsServers servers,
            String physicalHost,
            long deadlineNanos,
            DnsCallbackRegistry cancellation
    ) throws IOException {
        // Only an android.net.Network inside the handle can be used to bind sockets; anything else
        // fails as an unavailable network.
        Network network = (networkHandle.network instanceof Network) ? (Network) networkHandle.network : null;
        if (network == null) {
            throw new DnsException("physical network unavailable", null);
        } else if (StringsKt.isBlank(physicalHost)
                || !DebugFormat.isValidHost(physicalHost)
                || physicalHost.chars().anyMatch(Character::isISOControl)) {
            throw new IllegalArgumentException("invalid DNS host");
        }
        // One trailing dot is removed first. IDN.toASCII with flag 2 applies the STD3 ASCII rules,
        // and the result is lowercased with the root locale.
        String host = IDN.toASCII(StringsKt.removeSuffix(physicalHost, "."), 2)
                .toLowerCase(Locale.ROOT);

        // The ASCII form must be between 1 and 253 characters, and each label between 1 and 63.
        boolean hostLengthIsValid =
                1 <= host.length() && host.length() < 254;
        List labels = StringsKt.split(host, new char[0], false, 0);
        boolean labelsAreValid =
                labels.isEmpty() || labels.stream().allMatch(
                        label -> 1 <= ((String) label).length() && ((String) label).length() < 64
                );

        if (!hostLengthIsValid || !labelsAreValid) {
            throw new IllegalArgumentException("invalid DNS host");
        } else if (deadlineNanos <= ((Number) this.clock.invoke()).longValue()) {
            throw new IllegalArgumentException("physical DNS deadline expired");
        }
        IOException lastFailure = null;
        Iterable iterable = servers.servers;
        int i = 0;
        for (Object item : iterable) {
            int index = i++;

            // The index can only go negative if the int counter overflows.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String server = (String)item;

            cancellation.checkCanceled();

            long now = ((Number) clock.invoke()).longValue();

            if (now >= deadlineNanos) {
                throw new SocketTimeoutException("physical DNS deadline expired");
            }

            // The time left is split evenly over the servers not yet tried, with at least 1 ns
            // each, and capped at one second. With 900 ms left and 3 servers remaining, this
            // attempt gets 300 ms; with 6 s left it gets the one-second cap.
            long perServer =
                    Math.max(1L, (deadlineNanos - now) / (servers.servers.size() - index));
            long attemptDeadline =
                    now + Math.min(PhysicalDnsResolver.ONE_SECOND_NANOS, perServer);

            InetAddress address;

            // A colon marks an IPv6 literal. Anything else must be four decimal parts from 0 to
            // 255. Malformed literals throw outside the try, so they end resolution instead of
            // moving to the next server.
            if (StringsKt.contains(server, ':', false)) {
                address = InetAddress.getByName(server);
                if (!(address instanceof Inet6Address)) {
                    throw new DnsException("invalid IPv6 DNS literal", null);
                }
            } else {
                List octetStrings = StringsKt.split(server, new char[0], false, 0);

                if (octetStrings.size() != 4) {
                    throw new DnsException("invalid IPv4 DNS literal", null);
                }

                ArrayList octets = new ArrayList(octetStrings.size());
                for (Object octet : octetStrings) {
                    Number number = NumberParser.parseNumberOrNull((String) octet);
                    if (number == null || number.intValue() < 0 || number.intValue() >= 256) {
                        throw new DnsException("invalid IPv4 DNS literal", null);
                    }
                    // The byte cast keeps the low 8 bits: 200 is stored as -56, and getByAddress
                    // reads it back as 200.
                    octets.add((byte) number.intValue());
                }

                address = InetAddress.getByAddress(CollectionConversions.toByteArray(octets));
            }

            try {
                // Type 1 (A) is queried first. Type 28 (AAAA) is asked only when the A answer
                // holds no usable addresses, and both queries share this server's attempt
                // deadline.
                ArrayList addresses = queryOnce(
                        network,
                        address,
                        host,
                        1,
                        attemptDeadline,
                        cancellation
                );

                List result = !addresses.isEmpty()
                        ? CollectionConversions.toList(addresses)
                        : CollectionConversions.toList(
                                queryOnce(
                                        network,
                                        address,
                                        host,
                                        28,
                                        attemptDeadline,
                                        cancellation
                                )
                        );

                return result;
            } catch (CancellationException | DnsException exception) {
                throw exception;
            } catch (IOException failure) {
                lastFailure = failure;
            }
        }

        // A cancellation that arrived during the last attempt takes priority over reporting a
        // failure.
        cancellation.checkCanceled();

        // With an empty server list no attempt is made and the generic IOException is thrown.
        throw lastFailure != null ? lastFailure : new IOException("physical DNS resolution failed");
    }

    /** Builds a recursive query with a random id and one question for host of the given type. */
    private byte[] query(String host, int type) throws IOException {
        // A random 16-bit id lets parseResponse reject replies that do not answer this query.
        int qid = random.nextInt(65536);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        output.write(qid >>> 8);
        output.write(qid & 255);
        // The flag bytes 1, 0 set only the recursion-desired bit. The next two bytes make the
        // question count 1.
        output.write(1);
        output.write(0);
        output.write(0);
        output.write(1);

        // The answer, authority and additional counts are all zero.
        for (int i = 0; i < 6; ++i) {
            output.write(0);
        }

        Iterator labelIterator = StringsKt.split(host, new char[0], false, 0).iterator();

        while (labelIterator.hasNext()) {
            byte[] label = ((String)labelIterator.next()).getBytes(kotlin.text.Charsets.UTF_8);

            // Each label is written as a length byte followed by its UTF-8 bytes.
            output.write(label.length);
            output.write(label);
        }

        // A zero length byte ends the name. The two bytes that follow form the query type, whose
        // high byte is always 0, so only types below 256 can be sent.
        output.write(0);
        output.write(0);
        output.write(type & 255);
        // Query class 1 is the Internet class.
        output.write(0);
        output.write(1);

        byte[] query = output.toByteArray();

        return query;
    }

    public static int readUInt16(int offset, byte[] message) throws IOException {
        if (offset < 0 || offset + 2 > message.length) {
            throw new IOException("short DNS field");
        }

        // Reads a big-endian unsigned 16-bit value; bytes 0x01 and 0xBB give 443.
        return (message[offset] & 255) << 8 | (message[offset + 1] & 255);
    }

    /**
     * Returns the offset just past a name without following compression pointers. The labels 3 w w
     * w, 7 example, 0 end 13 bytes later. A byte with its top two bits set ends the name after two
     * bytes. Lengths from 64 to 191 are rejected as invalid labels.
     */
    public static int skipName(int offset, byte[] message) throws IOException {
        while (offset < message.length) {
            int length = message[offset] & 255;

            if (length == 0) {
                return offset + 1;
            } else if ((message[offset] & 192) == 192) {
                if (offset + 1 >= message.length) {
                    throw new IOException("short DNS pointer");
                }

                return offset + 2;
            } else if (length > 63 || offset + 1 + length > message.length) {
                throw new IOException("invalid DNS label");
            }

            offset += 1 + length;
        }

        throw new IOException("short DNS name");
    }

    public int remainingMillis(long deadlineNanos) throws SocketTimeoutException {
        long remaining = deadlineNanos - ((Number) clock.invoke()).longValue();

        if (remaining <= 0L) {
            throw new SocketTimeoutException("physical DNS deadline expired");
        }

        long millisLong = java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(remaining);
        // The timeout is clamped between 1 and Integer.MAX_VALUE milliseconds. Under 1 ms left
        // still gives 1, because setSoTimeout(0) would mean wait forever.
        int timeout = (int) Math.min(
                2147483647L, Math.max(1L, millisLong)
        );
        return timeout;
    }

    private byte[] readExactly(Socket socket, InputStream input, int length, long deadlineNanos) throws IOException {
        byte[] data = new byte[length];
        int offset = 0;

        // read may return fewer bytes than asked, so the loop keeps reading, with a fresh timeout
        // each time, until the frame is full or the stream ends.
        while (offset < length) {
            socket.setSoTimeout(remainingMillis(deadlineNanos));
            int read = input.read(data, offset, length - offset);

            if (read < 0) {
                throw new EOFException("partial DNS TCP frame");
            }

            offset += read;
        }

        return data;
    }

    private ArrayList parseResponse(byte[] response, byte[] query) throws IOException {
        // The expected id is read back from the first two bytes of the query.
        int qid = (query[0] & 255) << 8 | (query[1] & 255);

        if (response.length < 12 || readUInt16(0, response) != qid) {
            throw new IOException("unmatched DNS response");
        }

        // Must be a response (QR set) with RCODE 0.
        int flags = readUInt16(2, response);
        if ((flags & 32768) == 0 || (flags & 15) != 0) {
            throw new IOException("DNS response rejected");
        }

        int questions = readUInt16(4, response);
        int answers = readUInt16(6, response);
        int offset = 12;

        for (int i = 0; i < questions; ++i) {
            // Each question is a name followed by 4 bytes of type and class.
            offset = skipName(offset, response) + 4;

            if (offset > response.length) {
                throw new IOException("short DNS question");
            }
        }

        ArrayList result = new ArrayList();

        for (int i = 0; i < answers; ++i) {
            int nameEnd = skipName(offset, response);

            // Each answer has 10 fixed bytes after its name: type, class, a 4-byte TTL and the
            // data length at offset 8.
            if (nameEnd + 10 > response.length) {
                throw new IOException("short DNS answer");
            }

            int answerType = readUInt16(nameEnd, response);
            int answerClass = readUInt16(nameEnd + 2, response);
            int answerLength = readUInt16(nameEnd + 8, response);
            offset = nameEnd + 10 + answerLength;

            if (offset > response.length) {
                throw new IOException("short DNS RDATA");
            }

            // Only Internet-class A records with 4 data bytes and AAAA records with 16 are kept;
            // other records, such as aliases, are skipped using their data length.
            if (answerClass == 1
                    && (answerType == 1
                    && answerLength == 4
                    || answerType == 28
                    && answerLength == 16)) {
                String hostAddress =
                        InetAddress.getByAddress(
                                        kotlin.collections.ArraysKt.copyOfRange(
                                                response,
                                                nameEnd + 10,
                                                offset
                                        )
                                )
                                .getHostAddress();
                if (hostAddress == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                result.add(hostAddress);
            }
        }

        return result;
    }

    /** Rethrows a checked exception from a callback that cannot declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter erases the cast, so a checked exception escapes a lambda that cannot
        // declare it. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        NO_FLAGS = 0;
        ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1L);
    }
}
