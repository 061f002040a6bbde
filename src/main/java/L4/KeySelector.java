package L4;

import app.dallavex.android.data.model.ProviderGroupMember;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambda class, told apart by its kind; only the kind the first commit
 * builds under this name is here. 16 is the distinctBy key of provider group members
 * (U.ProviderHelper.resolve): a member's provider identity, so each member appears once.
 */
@SuppressWarnings("rawtypes")
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 16:
                return ((ProviderGroupMember) value).getMemberProviderIdentitySha256();
            default:
                throw new IllegalStateException("KeySelector kind " + this.kind);
        }
    }
}
