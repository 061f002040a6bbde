/*
 * Maps every row of the servers table into a list of Server objects, using the connection passed
 * as the single argument of o. The kind given to the constructor picks a branch in o. Kind 0 and
 * every other kind run the same SELECT and the same column-to-field mapping, so the result does
 * not depend on kind. Rows come back sorted by the order column and then by id. The statement is
 * closed in a finally block however the method exits.
 */
package app.config.builders;

import app.dallavex.android.data.model.Protocol;
import app.dallavex.android.data.model.Server;

import java.util.ArrayList;

public final class ServerListQuery implements m4.c_2 {
    /**
     * The DAO is dereferenced on each call of o, and its mutex field is touched once per row, so
     * both must be non-null before the query runs.
     */
    public final ServerDao dao;
    /**
     * Picks the branch in o: 0 takes the first case and any other value falls to default. Both
     * branches build the same list.
     */
    public final int kind;

    public ServerListQuery(ServerDao serverDao, int kind) {
        this.kind = kind;
        this.dao = serverDao;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is cast without a check, so passing anything other than a B2.a_2
                // throws ClassCastException before any SQL is prepared.
                B2.a_2 connection = (B2.a_2) obj;
                ServerDao serverDao = this.dao;
                // The result of getClass() is discarded. The call only raises NullPointerException
                // early when the DAO reference is null.
                serverDao.getClass();
                // The `order` column is quoted with backticks because ORDER is an SQL keyword. id
                // is the second sort key, so two servers both at order 3 with ids 9 and 4 come
                // back as 4 then 9.
                B2.c_2 statement = connection.i0("SELECT * FROM servers ORDER BY `order` ASC, id ASC");
                try {
                    // Each column name is turned into an int once, before the loop, and every row
                    // below reuses these ints. A column added to the Server mapping needs a
                    // matching lookup here.
                    int idIndex = s0.f_2.h(statement, "id");
                    int subscriptionIdIndex = s0.f_2.h(statement, "subscriptionId");
                    int providerIdentitySha256Index = s0.f_2.h(statement, "providerIdentitySha256");
                    int nameIndex = s0.f_2.h(statement, "name");
                    int addressIndex = s0.f_2.h(statement, "address");
                    int portIndex = s0.f_2.h(statement, "port");
                    int protocolIndex = s0.f_2.h(statement, "protocol");
                    int uuidIndex = s0.f_2.h(statement, "uuid");
                    int alterIdIndex = s0.f_2.h(statement, "alterId");
                    int securityIndex = s0.f_2.h(statement, "security");
                    int networkIndex = s0.f_2.h(statement, "network");
                    int pathIndex = s0.f_2.h(statement, "path");
                    int hostIndex = s0.f_2.h(statement, "host");
                    int tlsIndex = s0.f_2.h(statement, "tls");
                    int sniIndex = s0.f_2.h(statement, "sni");
                    int alpnIndex = s0.f_2.h(statement, "alpn");
                    int fingerprintIndex = s0.f_2.h(statement, "fingerprint");
                    int publicKeyIndex = s0.f_2.h(statement, "publicKey");
                    int shortIdIndex = s0.f_2.h(statement, "shortId");
                    int flowIndex = s0.f_2.h(statement, "flow");
                    int obfsIndex = s0.f_2.h(statement, "obfs");
                    int obfsPasswordIndex = s0.f_2.h(statement, "obfsPassword");
                    int passwordIndex = s0.f_2.h(statement, "password");
                    int pingIndex = s0.f_2.h(statement, "ping");
                    int isAvailableIndex = s0.f_2.h(statement, "isAvailable");
                    int remarkIndex = s0.f_2.h(statement, "remark");
                    int orderIndex = s0.f_2.h(statement, "order");
                    int rawConfigIndex = s0.f_2.h(statement, "rawConfig");
                    int createdAtIndex = s0.f_2.h(statement, "createdAt");
                    int updatedAtIndex = s0.f_2.h(statement, "updatedAt");
                    // The list is created before any row is read, so a table with no rows yields
                    // an empty list rather than null.
                    ArrayList servers = new ArrayList();
                    // Each pass of this loop builds one Server. The loop stops when V() returns
                    // false.
                    while (statement.V()) {
                        long id = statement.s(idIndex);
                        long subscriptionId = statement.s(subscriptionIdIndex);
                        // Nullable text columns all follow the same pattern: when R answers true
                        // for the column the field is null, otherwise q supplies the string. New
                        // nullable columns should follow the same pattern.
                        String providerIdentitySha256 = statement.R(providerIdentitySha256Index) ? null : statement.q(providerIdentitySha256Index);
                        String name = statement.R(nameIndex) ? null : statement.q(nameIndex);
                        String address = statement.R(addressIndex) ? null : statement.q(addressIndex);
                        // Integer columns are read as long through s and narrowed with a plain int
                        // cast. A stored 70000 stays 70000, but a value past 2147483647 wraps.
                        // Port and order are both read this way.
                        int port = (int) statement.s(portIndex);
                        String protocolName = statement.R(protocolIndex) ? null : statement.q(protocolIndex);
                        // This only checks that the DAO's mutex field is non-null, since getClass
                        // throws otherwise. The protocol conversion below is not passed the mutex.
                        serverDao.mutex.getClass();
                        Protocol protocol = Converters.toProtocol(protocolName);
                        String uuid = statement.R(uuidIndex) ? null : statement.q(uuidIndex);
                        // alterId keeps SQL NULL as a null Integer instead of 0. The primitive
                        // reads of port, ping and order have no such null check.
                        Integer alterId = statement.R(alterIdIndex) ? null : Integer.valueOf((int) statement.s(alterIdIndex));
                        String security = statement.R(securityIndex) ? null : statement.q(securityIndex);
                        String network = statement.R(networkIndex) ? null : statement.q(networkIndex);
                        String path = statement.R(pathIndex) ? null : statement.q(pathIndex);
                        String host = statement.R(hostIndex) ? null : statement.q(hostIndex);
                        String tls = statement.R(tlsIndex) ? null : statement.q(tlsIndex);
                        String sni = statement.R(sniIndex) ? null : statement.q(sniIndex);
                        String alpn = statement.R(alpnIndex) ? null : statement.q(alpnIndex);
                        String fingerprint = statement.R(fingerprintIndex) ? null : statement.q(fingerprintIndex);
                        String publicKey = statement.R(publicKeyIndex) ? null : statement.q(publicKeyIndex);
                        String shortId = statement.R(shortIdIndex) ? null : statement.q(shortIdIndex);
                        String flow = statement.R(flowIndex) ? null : statement.q(flowIndex);
                        String obfs = statement.R(obfsIndex) ? null : statement.q(obfsIndex);
                        String obfsPassword = statement.R(obfsPasswordIndex) ? null : statement.q(obfsPasswordIndex);
                        String password = statement.R(passwordIndex) ? null : statement.q(passwordIndex);
                        long ping = statement.s(pingIndex);
                        // Any nonzero stored value counts as available: 1 and 2 both map to true,
                        // and only 0 maps to false.
                        boolean isAvailable = ((int) statement.s(isAvailableIndex)) != 0;
                        String remark = statement.R(remarkIndex) ? null : statement.q(remarkIndex);
                        int order = (int) statement.s(orderIndex);
                        String rawConfig = statement.R(rawConfigIndex) ? null : statement.q(rawConfigIndex);
                        long createdAt = statement.s(createdAtIndex);
                        long updatedAt = statement.s(updatedAtIndex);
                        // Arguments follow the Server constructor's parameter order, which is also
                        // the order of the index lookups above. Swapping two arguments of the same
                        // type, such as host and sni, would still compile but would mix up the
                        // fields.
                        servers.add(new Server(id, subscriptionId, providerIdentitySha256, name, address, port, protocol, uuid, alterId, security, network, path, host, tls, sni, alpn, fingerprint, publicKey, shortId, flow, obfs, obfsPassword, password, ping, isAvailable, remark, order, rawConfig, createdAt, updatedAt));
                    }
                    // The list is returned as a raw ArrayList typed Object, so callers have to
                    // cast it back to a list of Server.
                    return servers;
                } finally {
                    // The finally block reaches close() on every exit path, including an exception
                    // from a read or from the Server constructor.
                    statement.close();
                }
            }
            // Every kind except 0 comes here. The query, column lookups and row mapping are the
            // same as in case 0, so a change to one branch has to be copied to the other to keep
            // both kinds in step.
            default: {
                B2.a_2 connection = (B2.a_2) obj;
                ServerDao serverDao = this.dao;
                serverDao.getClass();
                B2.c_2 statement = connection.i0("SELECT * FROM servers ORDER BY `order` ASC, id ASC");
                try {
                    int idIndex = s0.f_2.h(statement, "id");
                    int subscriptionIdIndex = s0.f_2.h(statement, "subscriptionId");
                    int providerIdentitySha256Index = s0.f_2.h(statement, "providerIdentitySha256");
                    int nameIndex = s0.f_2.h(statement, "name");
                    int addressIndex = s0.f_2.h(statement, "address");
                    int portIndex = s0.f_2.h(statement, "port");
                    int protocolIndex = s0.f_2.h(statement, "protocol");
                    int uuidIndex = s0.f_2.h(statement, "uuid");
                    int alterIdIndex = s0.f_2.h(statement, "alterId");
                    int securityIndex = s0.f_2.h(statement, "security");
                    int networkIndex = s0.f_2.h(statement, "network");
                    int pathIndex = s0.f_2.h(statement, "path");
                    int hostIndex = s0.f_2.h(statement, "host");
                    int tlsIndex = s0.f_2.h(statement, "tls");
                    int sniIndex = s0.f_2.h(statement, "sni");
                    int alpnIndex = s0.f_2.h(statement, "alpn");
                    int fingerprintIndex = s0.f_2.h(statement, "fingerprint");
                    int publicKeyIndex = s0.f_2.h(statement, "publicKey");
                    int shortIdIndex = s0.f_2.h(statement, "shortId");
                    int flowIndex = s0.f_2.h(statement, "flow");
                    int obfsIndex = s0.f_2.h(statement, "obfs");
                    int obfsPasswordIndex = s0.f_2.h(statement, "obfsPassword");
                    int passwordIndex = s0.f_2.h(statement, "password");
                    int pingIndex = s0.f_2.h(statement, "ping");
                    int isAvailableIndex = s0.f_2.h(statement, "isAvailable");
                    int remarkIndex = s0.f_2.h(statement, "remark");
                    int orderIndex = s0.f_2.h(statement, "order");
                    int rawConfigIndex = s0.f_2.h(statement, "rawConfig");
                    int createdAtIndex = s0.f_2.h(statement, "createdAt");
                    int updatedAtIndex = s0.f_2.h(statement, "updatedAt");
                    ArrayList servers = new ArrayList();
                    while (statement.V()) {
                        long id = statement.s(idIndex);
                        long subscriptionId = statement.s(subscriptionIdIndex);
                        String providerIdentitySha256 = statement.R(providerIdentitySha256Index) ? null : statement.q(providerIdentitySha256Index);
                        String name = statement.R(nameIndex) ? null : statement.q(nameIndex);
                        String address = statement.R(addressIndex) ? null : statement.q(addressIndex);
                        int port = (int) statement.s(portIndex);
                        String protocolName = statement.R(protocolIndex) ? null : statement.q(protocolIndex);
                        serverDao.mutex.getClass();
                        Protocol protocol = Converters.toProtocol(protocolName);
                        String uuid = statement.R(uuidIndex) ? null : statement.q(uuidIndex);
                        Integer alterId = statement.R(alterIdIndex) ? null : Integer.valueOf((int) statement.s(alterIdIndex));
                        String security = statement.R(securityIndex) ? null : statement.q(securityIndex);
                        String network = statement.R(networkIndex) ? null : statement.q(networkIndex);
                        String path = statement.R(pathIndex) ? null : statement.q(pathIndex);
                        String host = statement.R(hostIndex) ? null : statement.q(hostIndex);
                        String tls = statement.R(tlsIndex) ? null : statement.q(tlsIndex);
                        String sni = statement.R(sniIndex) ? null : statement.q(sniIndex);
                        String alpn = statement.R(alpnIndex) ? null : statement.q(alpnIndex);
                        String fingerprint = statement.R(fingerprintIndex) ? null : statement.q(fingerprintIndex);
                        String publicKey = statement.R(publicKeyIndex) ? null : statement.q(publicKeyIndex);
                        String shortId = statement.R(shortIdIndex) ? null : statement.q(shortIdIndex);
                        String flow = statement.R(flowIndex) ? null : statement.q(flowIndex);
                        String obfs = statement.R(obfsIndex) ? null : statement.q(obfsIndex);
                        String obfsPassword = statement.R(obfsPasswordIndex) ? null : statement.q(obfsPasswordIndex);
                        String password = statement.R(passwordIndex) ? null : statement.q(passwordIndex);
                        long ping = statement.s(pingIndex);
                        boolean isAvailable = ((int) statement.s(isAvailableIndex)) != 0;
                        String remark = statement.R(remarkIndex) ? null : statement.q(remarkIndex);
                        int order = (int) statement.s(orderIndex);
                        String rawConfig = statement.R(rawConfigIndex) ? null : statement.q(rawConfigIndex);
                        long createdAt = statement.s(createdAtIndex);
                        long updatedAt = statement.s(updatedAtIndex);
                        servers.add(new Server(id, subscriptionId, providerIdentitySha256, name, address, port, protocol, uuid, alterId, security, network, path, host, tls, sni, alpn, fingerprint, publicKey, shortId, flow, obfs, obfsPassword, password, ping, isAvailable, remark, order, rawConfig, createdAt, updatedAt));
                    }
                    return servers;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
