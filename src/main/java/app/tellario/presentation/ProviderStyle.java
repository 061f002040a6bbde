package app.tellario.presentation;

import app.cache.ProviderBackground;
import app.cache.ProviderBrand;
import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the values used to draw a provider-branded screen: the effective theme, an optional
 * palette, brand, logo and art URLs, a BrandShape, an optional background and three visibility
 * flags. It only stores and compares these values, and the code that builds it decides each one.
 * Palette, brand, both URLs and background may be null and are handled null-safely in equals and
 * hashCode. effectiveTheme and shape are dereferenced in hashCode.
 */
public final class ProviderStyle {
   public final String brandArtUrl;
   /**
    * Compared with equals, so two shapes with the same radius and styles match.
    */
   public final BrandShape shape;
   public final ProviderBackground background;
   public final ProviderBrand brand;
   public final String logoUrl;
   public final boolean showActions;
   public final boolean showBackground;
   public final boolean showLogo;
   /**
    * Required: hashCode calls hashCode on it directly and compares it by reference in equals.
    */
   public final ThemePreference effectiveTheme;
   public final ProviderPalette palette;

   /**
    * Takes ten positional arguments, ending with three adjacent booleans in showLogo,
    * showBackground, showActions order. Swapping any of them compiles silently.
    */
   public ProviderStyle(ThemePreference effectiveTheme, ProviderPalette palette, ProviderBrand brand, String logoUrl, String brandArtUrl, BrandShape shape, ProviderBackground background, boolean showLogo, boolean showBackground, boolean showActions) {
      this.effectiveTheme = effectiveTheme;
      this.palette = palette;
      this.brand = brand;
      this.logoUrl = logoUrl;
      this.brandArtUrl = brandArtUrl;
      this.shape = shape;
      this.background = background;
      this.showLogo = showLogo;
      this.showBackground = showBackground;
      this.showActions = showActions;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProviderStyle)) {
         return false;
      } else {
         ProviderStyle that = (ProviderStyle)other;
         // The theme is compared by reference. Every other reference field goes through null-safe
         // areEqual, so palette and shape compare by value.
         if (this.effectiveTheme != that.effectiveTheme) {
            return false;
         } else if (!Intrinsics.areEqual(this.palette, that.palette)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brand, that.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brandArtUrl, that.brandArtUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shape, that.shape)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
         } else if (this.showLogo != that.showLogo) {
            return false;
         } else if (this.showBackground != that.showBackground) {
            return false;
         } else if (this.showActions != that.showActions) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Folds fields in constructor order, and each nullable field contributes 0 when null. With
      // palette, brand and both URLs null, the running hash just before shape is added is the
      // theme hash times 31^5, with int wraparound.
      int hash = this.effectiveTheme.hashCode() * 31;
      ProviderPalette palette = this.palette;
      hash = (hash + (palette == null ? 0 : palette.hashCode())) * 31;
      ProviderBrand brand = this.brand;
      hash = (hash + (brand == null ? 0 : brand.hashCode())) * 31;
      String logoUrl = this.logoUrl;
      hash = (hash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
      String brandArtUrl = this.brandArtUrl;
      hash = (hash + (brandArtUrl == null ? 0 : brandArtUrl.hashCode())) * 31;
      hash = (this.shape.hashCode() + hash) * 31;
      ProviderBackground background = this.background;
      // Adds background, then folds showLogo and showBackground through the helper. showActions is
      // added last, without a multiply.
      hash = DebugFormat.hashWithBoolean(DebugFormat.hashWithBoolean((hash + (background != null ? background.hashCode() : 0)) * 31, 31, this.showLogo), 31, this.showBackground);
      return Boolean.hashCode(this.showActions) + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioProviderStyle(effectiveTheme=");
      builder.append(this.effectiveTheme);
      builder.append(", palette=");
      builder.append(this.palette);
      builder.append(", brand=");
      builder.append(this.brand);
      builder.append(", logoUrl=");
      builder.append(this.logoUrl);
      builder.append(", brandArtUrl=");
      builder.append(this.brandArtUrl);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", showLogo=");
      builder.append(this.showLogo);
      builder.append(", showBackground=");
      builder.append(this.showBackground);
      builder.append(", showActions=");
      builder.append(this.showActions);
      builder.append(")");
      return builder.toString();
   }
}
