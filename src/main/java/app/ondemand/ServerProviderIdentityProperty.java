/*
 * A singleton Kotlin property reference for Server.providerIdentitySha256. get casts its argument
 * to Server and returns that getter's value, which may be null.
 */
package app.ondemand;

import app.dallavex.android.data.model.Server;

public final class ServerProviderIdentityProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * The owner class, property name and JVM getter signature describe the property to Kotlin
     * reflection; the flags value is 0.
     */
    public static final ServerProviderIdentityProperty INSTANCE = new ServerProviderIdentityProperty(Server.class,
            "providerIdentitySha256", "getProviderIdentitySha256()Ljava/lang/String;", 0);

    public ServerProviderIdentityProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a Server makes this cast throw ClassCastException.
        return ((Server) obj).getProviderIdentitySha256();
    }
}
