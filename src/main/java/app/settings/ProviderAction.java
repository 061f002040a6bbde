/*
 * Immutable value holding a provider action's title, url and icon, whose equals, hashCode and
 * toString are all built from those three fields.
 */
package app.settings;

import app.core.IteratorExceptions;

public final class ProviderAction {
    public final String title;
    public final String url;
    public final V0.f_2 icon;

    public ProviderAction(String title, String url, V0.f_2 icon) {
        n4.k_2.e(title, "title");
        n4.k_2.e(url, "url");
        this.title = title;
        this.url = url;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderAction)) {
            return false;
        }
        ProviderAction other = (ProviderAction) obj;
        // Equality checks the same three fields that hashCode mixes, so actions with equal title,
        // url and icon also hash alike.
        return n4.k_2.a(this.title, other.title)
                && n4.k_2.a(this.url, other.url)
                && n4.k_2.a(this.icon, other.icon);
    }

    @Override
    public final int hashCode() {
        // The title's hash is scaled by 31 and folded with url through mixHash, and the icon's
        // hash is then added on top.
        return this.icon.hashCode() + IteratorExceptions.mixHash(this.url, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ProviderAction(title=" + this.title + ", url=" + this.url + ", icon=" + this.icon + ")";
    }
}
