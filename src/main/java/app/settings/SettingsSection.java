/*
 * Draws one of two settings panels through the composer passed to k. Mode 0 shows three server
 * selectors for a primary and two reserve choices. Any other mode shows text rows for DNS, a count
 * and a user agent, plus an IPv6 switch. In both panels every row but the last is followed by a
 * divider. The four state holders change meaning with the mode and are read with getValue() on
 * every call. Each row's change callback comes from composer.L(). It is rebuilt and handed to
 * composer.h0 only when the view model check reports true or the read value equals k_2.a.
 */
package app.settings;

import app.home.SettingsViewModel;
import app.config.builders.ConfigLambda;
import java.util.List;
import java.util.Locale;
import n4.Intrinsics;
import v4.StringsKt;

/**
 * Implements the two-argument k of m4.e_2: the first argument must be a composer and the second a
 * Number holding change bits, and other types cause a ClassCastException.
 */
public final class SettingsSection implements m4.e_2 {

    /**
     * Chooses the panel: 0 for server priorities, any other value for network settings.
     */
    public final int mode;
    public final SettingsViewModel viewModel;

    /**
     * The mode parameter comes last but is stored first; the four holders are kept as given, so
     * their values must match the types the chosen mode casts them to.
     */
    public SettingsSection(
            SettingsViewModel viewModel,
            androidx.compose.runtime.X_2 serverValue,
            androidx.compose.runtime.X_2 options,
            androidx.compose.runtime.X_2 flagState,
            androidx.compose.runtime.X_2 valueState,
            int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.serverValue = serverValue;
        this.options = options;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When composer.O returns false the rows are skipped and composer.R() runs
                // instead. Its second argument is false only when the low two bits of changed
                // equal 2: changed = 6 gives 6 & 3 = 2 and so false, while changed = 3 gives true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String primaryTitle = Z3.q_2.b0(2131689903, composer);
                    // The holder must hold a Number; a null value throws NullPointerException when
                    // unboxed, and a fractional one is cut by longValue(), e.g. a Double 3.7
                    // becomes id 3.
                    long primaryId = ((Number) this.serverValue.getValue()).longValue();
                    // All three selectors receive the same options list; only the current id, icon
                    // and setter differ between rows.
                    List primaryServers = (List) this.options.getValue();
                    V0.f_2 primaryIcon = s0.a_2.n();
                    boolean primaryChanged = composer.i(this.viewModel);
                    Object onPrimarySelect = composer.L();
                    if (primaryChanged || onPrimarySelect == androidx.compose.runtime.k_2.a) {
                        // The delegate names setPriorityPrimaryServerId with its JVM signature,
                        // taking a long and returning a Job; its final argument 1 differs from the
                        // 2 and 3 used by the reserve rows.
                        onPrimarySelect = new ViewModelDelegate(1, this.viewModel, SettingsViewModel.class, "setPriorityPrimaryServerId", "setPriorityPrimaryServerId(J)Lkotlinx/coroutines/Job;", 8, 1);
                        composer.h0(onPrimarySelect);
                    }
                    ComposeUi.ServerSelector(primaryTitle, primaryId, primaryServers, primaryIcon, (m4.c_2) onPrimarySelect, composer, 0);
                    ComposeUi.SettingsDivider(0, composer);
                    String reserve1Title = Z3.q_2.b0(2131689904, composer);
                    long reserve1Id = ((Number) this.flagState.getValue()).longValue();
                    List reserve1Servers = (List) this.options.getValue();
                    V0.f_2 reserve1Icon = s0.d_2.d();
                    boolean reserve1Changed = composer.i(this.viewModel);
                    Object onReserve1Select = composer.L();
                    if (reserve1Changed || onReserve1Select == androidx.compose.runtime.k_2.a) {
                        onReserve1Select = new ViewModelDelegate(1, this.viewModel, SettingsViewModel.class, "setPriorityReserve1ServerId", "setPriorityReserve1ServerId(J)Lkotlinx/coroutines/Job;", 8, 2);
                        composer.h0(onReserve1Select);
                    }
                    ComposeUi.ServerSelector(reserve1Title, reserve1Id, reserve1Servers, reserve1Icon, (m4.c_2) onReserve1Select, composer, 0);
                    ComposeUi.SettingsDivider(0, composer);
                    String reserve2Title = Z3.q_2.b0(2131689905, composer);
                    long reserve2Id = ((Number) this.valueState.getValue()).longValue();
                    List reserve2Servers = (List) this.options.getValue();
                    V0.f_2 reserve2Icon = s0.d_2.d();
                    boolean reserve2Changed = composer.i(this.viewModel);
                    Object onReserve2Select = composer.L();
                    if (reserve2Changed || onReserve2Select == androidx.compose.runtime.k_2.a) {
                        onReserve2Select = new ViewModelDelegate(1, this.viewModel, SettingsViewModel.class, "setPriorityReserve2ServerId", "setPriorityReserve2ServerId(J)Lkotlinx/coroutines/Job;", 8, 3);
                        composer.h0(onReserve2Select);
                    }
                    ComposeUi.ServerSelector(reserve2Title, reserve2Id, reserve2Servers, reserve2Icon, (m4.c_2) onReserve2Select, composer, 0);
                } else {
                    // Reached when composer.O returns false; nothing is drawn and Y3.Unit.a is
                    // still returned.
                    composer.R();
                }
                return Y3.Unit.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String dnsTitle = Z3.q_2.b0(2131689811, composer);
                    String dnsSubtitle = Z3.q_2.b0(2131689812, composer);
                    // In this mode serverValue holds a String, the DNS server text shown in the
                    // row; a non-String value throws ClassCastException.
                    String dnsServer = (String) this.serverValue.getValue();
                    V0.f_2 dnsIcon = s0.d_2.c();
                    boolean dnsChanged = composer.i(this.viewModel);
                    Object onDnsChange = composer.L();
                    if (dnsChanged || onDnsChange == androidx.compose.runtime.k_2.a) {
                        // setDnsServer takes a String and returns a Job; the IPv6 and user-agent
                        // rows follow the same ViewModelFunctionRef pattern with final arguments
                        // 23 and 24.
                        onDnsChange = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setDnsServer", "setDnsServer(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 22);
                        composer.h0(onDnsChange);
                    }
                    ComposeUi.TextSetting(dnsTitle, dnsSubtitle, dnsServer, dnsIcon, false, (m4.c_2) onDnsChange, composer, 0, 16);
                    ComposeUi.SettingsDivider(0, composer);
                    // Resource 2131689866 is run through StringsKt.o0 and lower-cased with
                    // Locale.ROOT, so the result does not vary with the device language; the same
                    // resource also supplies the label shown when the count is zero.
                    String lowerCase = StringsKt.o0(Z3.q_2.b0(2131689866, composer)).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.d(lowerCase, "toLowerCase(...)");
                    String countTitle = Z3.q_2.b0(2131689865, composer);
                    String countSubtitle = Z3.q_2.b0(2131689867, composer);
                    String countValue;
                    // Zero means no value is set, so the default label is shown.
                    if (((Number) this.options.getValue()).intValue() == 0) {
                        // D.l_2.l is given resource 2131689866, the one lower-cased above, so a
                        // count of 0 shows that label.
                        countValue = D.l_2.l(composer, -1234278306, 2131689866, composer, false);
                    } else {
                        // The non-zero branch calls composer.W and composer.q itself and shows the
                        // number as decimal text, e.g. 5 gives "5" and -1 gives "-1".
                        composer.W(-1234276674);
                        composer.q(false);
                        countValue = String.valueOf(((Number) this.options.getValue()).intValue());
                    }
                    V0.f_2 countIcon = s0.d_2.e();
                    // The non-short-circuit | makes both composer.g(lowerCase) and
                    // composer.i(viewModel) run on every call; the callback is rebuilt when either
                    // returns true.
                    boolean countChanged = composer.g(lowerCase) | composer.i(this.viewModel);
                    Object onCountChange = composer.L();
                    if (countChanged || onCountChange == androidx.compose.runtime.k_2.a) {
                        // ConfigLambda is built with the lower-cased label, the constant 3 and the
                        // view model; because lowerCase feeds the rebuild check, a new label text
                        // yields a new callback.
                        onCountChange = new ConfigLambda(lowerCase, 3, this.viewModel);
                        composer.h0(onCountChange);
                    }
                    ComposeUi.TextSetting(countTitle, countSubtitle, countValue, countIcon, false, (m4.c_2) onCountChange, composer, 0, 16);
                    ComposeUi.SettingsDivider(0, composer);
                    String ipv6Title = Z3.q_2.b0(2131689854, composer);
                    String ipv6Subtitle = Z3.q_2.b0(2131689855, composer);
                    V0.f_2 ipv6Icon = s0.b_2.k();
                    // flagState holds a Boolean in this mode; the cast value, null included, goes
                    // straight to SwitchSetting.
                    Boolean ipv6Enabled = (Boolean) this.flagState.getValue();
                    boolean ipv6Changed = composer.i(this.viewModel);
                    Object onIpv6Change = composer.L();
                    if (ipv6Changed || onIpv6Change == androidx.compose.runtime.k_2.a) {
                        onIpv6Change = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setIpv6", "setIpv6(Z)Lkotlinx/coroutines/Job;", 8, 23);
                        composer.h0(onIpv6Change);
                    }
                    ComposeUi.SwitchSetting(ipv6Title, ipv6Subtitle, ipv6Icon, ipv6Enabled, null, null, (m4.c_2) onIpv6Change, null, composer, 0, 176);
                    ComposeUi.SettingsDivider(0, composer);
                    String userAgentTitle = Z3.q_2.b0(2131689979, composer);
                    String userAgentSubtitle = Z3.q_2.b0(2131689980, composer);
                    String userAgent = (String) this.valueState.getValue();
                    // Builds the Rounded.Badge icon on first use and caches it.
                    V0.f_2 badgeIcon = r3.p_2.a;
                    // r3.p_2.a is static, so once set it is shared by every SettingsSection and
                    // the builder code below is skipped.
                    if (badgeIcon == null) {
                        // The path below is made of six sub-paths, each opened by a p call and
                        // ended by an f call, and is attached to the builder with solidColor
                        // before b() produces the icon.
                        V0.e_2 iconBuilder = new V0.e_2("Rounded.Badge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = V0.G_2.a;
                        P0.N_2 solidColor = new P0.N_2(P0.p_2.b);
                        E.E0_2 pathBuilder = new E.E0_2(2, (byte) 0);
                        pathBuilder.p(20.0f, 7.0f);
                        pathBuilder.m(-5.0f);
                        pathBuilder.x(4.0f);
                        pathBuilder.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.m(-2.0f);
                        pathBuilder.h(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f);
                        pathBuilder.y(3.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.h(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f);
                        pathBuilder.y(11.0f);
                        pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.m(16.0f);
                        pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.x(9.0f);
                        pathBuilder.h(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f);
                        pathBuilder.f();
                        pathBuilder.p(9.0f, 12.0f);
                        pathBuilder.i(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        pathBuilder.i(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
                        pathBuilder.t(-1.5f, -0.67f, -1.5f, -1.5f);
                        pathBuilder.h(7.5f, 12.67f, 8.17f, 12.0f, 9.0f, 12.0f);
                        pathBuilder.f();
                        pathBuilder.p(12.0f, 18.0f);
                        pathBuilder.l(6.0f);
                        pathBuilder.y(-0.43f);
                        pathBuilder.i(0.0f, -0.6f, 0.36f, -1.15f, 0.92f, -1.39f);
                        pathBuilder.h(7.56f, 15.9f, 8.26f, 15.75f, 9.0f, 15.75f);
                        pathBuilder.t(1.44f, 0.15f, 2.08f, 0.43f);
                        pathBuilder.i(0.55f, 0.24f, 0.92f, 0.78f, 0.92f, 1.39f);
                        pathBuilder.x(18.0f);
                        pathBuilder.f();
                        pathBuilder.p(13.0f, 9.0f);
                        pathBuilder.m(-2.0f);
                        pathBuilder.x(4.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.x(9.0f);
                        pathBuilder.f();
                        pathBuilder.p(17.25f, 16.5f);
                        pathBuilder.m(-2.5f);
                        pathBuilder.i(-0.41f, 0.0f, -0.75f, -0.34f, -0.75f, -0.75f);
                        pathBuilder.y(0.0f);
                        pathBuilder.i(0.0f, -0.41f, 0.34f, -0.75f, 0.75f, -0.75f);
                        pathBuilder.m(2.5f);
                        pathBuilder.i(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f);
                        pathBuilder.y(0.0f);
                        pathBuilder.h(18.0f, 16.16f, 17.66f, 16.5f, 17.25f, 16.5f);
                        pathBuilder.f();
                        pathBuilder.p(17.25f, 13.5f);
                        pathBuilder.m(-2.5f);
                        pathBuilder.i(-0.41f, 0.0f, -0.75f, -0.34f, -0.75f, -0.75f);
                        pathBuilder.y(0.0f);
                        pathBuilder.i(0.0f, -0.41f, 0.34f, -0.75f, 0.75f, -0.75f);
                        pathBuilder.m(2.5f);
                        pathBuilder.i(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f);
                        pathBuilder.y(0.0f);
                        pathBuilder.h(18.0f, 13.16f, 17.66f, 13.5f, 17.25f, 13.5f);
                        pathBuilder.f();
                        V0.e_2.a(iconBuilder, pathBuilder.R, solidColor);
                        badgeIcon = iconBuilder.b();
                        r3.p_2.a = badgeIcon;
                    }
                    boolean userAgentChanged = composer.i(this.viewModel);
                    Object onUserAgentChange = composer.L();
                    if (userAgentChanged || onUserAgentChange == androidx.compose.runtime.k_2.a) {
                        onUserAgentChange = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setUserAgent", "setUserAgent(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 24);
                        composer.h0(onUserAgentChange);
                    }
                    // The user-agent row uses the badge icon built or read above and, as the last
                    // row of the panel, gets no divider after it.
                    ComposeUi.TextSetting(userAgentTitle, userAgentSubtitle, userAgent, badgeIcon, false, (m4.c_2) onUserAgentChange, composer, 0, 16);
                } else {
                    composer.R();
                }
                return Y3.Unit.a;
            }
        }
    }


    /**
     * A Number holding the first reserve server id in mode 0, and a Boolean IPv6 flag otherwise.
     */
    public final androidx.compose.runtime.X_2 flagState;

    /**
     * A List of servers shared by all three selectors in mode 0, and otherwise a Number count for
     * which 0 shows the default label.
     */
    public final androidx.compose.runtime.X_2 options;

    /**
     * A Number holding the primary server id in mode 0, and the DNS server String otherwise.
     */
    public final androidx.compose.runtime.X_2 serverValue;

    /**
     * A Number holding the second reserve server id in mode 0, and the user-agent String
     * otherwise.
     */
    public final androidx.compose.runtime.X_2 valueState;
}
