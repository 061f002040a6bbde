/*
 * Writes an inbound named hotspot-in into a CanonicalJsonBuilder. It is an http listener on the
 * given listen address and the binding's endpoint port, with one user/pass account, transparent
 * mode off and a sniffing block from ProfileCompiler.buildSniffing.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HotspotInboundBuilder implements Function1 {
    public final SharedProxyBinding binding;
    public final String listen;
    public final String password;
    public final ProfileCompiler sniffingConfig;
    public final boolean sniffingEnabled;
    public final String username;

    public HotspotInboundBuilder(String listen, SharedProxyBinding binding, ProfileCompiler sniffingConfig, boolean sniffingEnabled, String username, String password) {
        this.listen = listen;
        this.binding = binding;
        this.sniffingConfig = sniffingConfig;
        this.sniffingEnabled = sniffingEnabled;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke(Object target) {
        CanonicalJsonBuilder inbound = (CanonicalJsonBuilder) target;
        Intrinsics.checkNotNullParameter(inbound, "$this$build");
        inbound.putString("tag", "hotspot-in");
        inbound.putString("protocol", "http");
        inbound.putString("listen", this.listen);
        // Only the port is read from binding; the listen address and the account strings come from
        // the constructor.
        inbound.putInt(this.binding.endpoint.port, "port");
        CanonicalJsonBuilder account = new CanonicalJsonBuilder();
        account.putString("user", this.username);
        account.putString("pass", this.password);
        // The account is built in its own builder so that its fields become a single object inside
        // the accounts value.
        CanonicalJsonObject canonicalJsonObject = new CanonicalJsonObject(Z3.p_2.K0(account.fields));
        CanonicalJsonBuilder settings = new CanonicalJsonBuilder();
        settings.put("allowTransparent", new CanonicalJsonBoolean(false));
        settings.putInt(0, "userLevel");
        settings.put("accounts", new CanonicalJsonArrayOrString(Z3.q_2.M(canonicalJsonObject)));
        inbound.put("settings", new CanonicalJsonObject(Z3.p_2.K0(settings.fields)));
        // getClass() throws NullPointerException when sniffingConfig is null. That check comes
        // before the static buildSniffing call, which does not use the instance.
        this.sniffingConfig.getClass();
        inbound.put("sniffing", ProfileCompiler.buildSniffing(this.sniffingEnabled));
        return Unit.INSTANCE;
    }
}
