/*
 * Writes an inbound named socks-in into a CanonicalJsonBuilder. It is a socks listener on the
 * endpoint's port, with account settings produced by AccountSettingsBuilder and a sniffing block
 * from ProfileCompiler.buildSniffing.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SocksInboundBuilder implements Function1 {
    public final LoopbackSocksEndpoint endpoint;
    public final String password;
    public final ProfileCompiler sniffingConfig;
    public final boolean sniffingEnabled;
    public final String username;

    public SocksInboundBuilder(LoopbackSocksEndpoint endpoint, ProfileCompiler sniffingConfig, boolean sniffingEnabled, String username, String password) {
        this.endpoint = endpoint;
        this.sniffingConfig = sniffingConfig;
        this.sniffingEnabled = sniffingEnabled;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke(Object target) {
        CanonicalJsonBuilder inbound = (CanonicalJsonBuilder) target;
        Intrinsics.checkNotNullParameter(inbound, "$this$build");
        inbound.putString("tag", "socks-in");
        inbound.putString("protocol", "socks");
        // listen is written as a literal here, not taken from endpoint.listen.
        inbound.putString("listen", "");
        inbound.putInt(this.endpoint.port, "port");
        // Mode 1 takes AccountSettingsBuilder's non-zero branch: password auth, udp on, userLevel
        // 0 and one user/pass account. It writes into the fresh settings builder, whose fields are
        // then wrapped as the settings object.
        AccountSettingsBuilder accountSettings = new AccountSettingsBuilder(1, this.username, this.password);
        CanonicalJsonBuilder settings = new CanonicalJsonBuilder();
        accountSettings.invoke(settings);
        inbound.put("settings", new CanonicalJsonObject(Z3.p_2.K0(settings.fields)));
        // Forces a null check on sniffingConfig before the static buildSniffing call.
        this.sniffingConfig.getClass();
        inbound.put("sniffing", ProfileCompiler.buildSniffing(this.sniffingEnabled));
        return Unit.INSTANCE;
    }
}
