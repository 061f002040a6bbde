package results;

/**
 * The value a kind-9 holder.ProbeHolder carries (its data). Nothing reads it through this type, so
 * it declares no members.
 */
public final class ResultHolder {
}
