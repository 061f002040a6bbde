/*
 * Holds a corner radius in dp, a card style and a button style, with value-based equality, hashing
 * and debug text. The no-argument constructor supplies the defaults: radius 24, the GLASS card
 * style and the SOLID button style.
 */
package app.tellario.presentation;

public final class BrandShape {
   public final ConnectedState cardStyle;
   public final FailedState buttonStyle;
   public final int radiusDp;

   public BrandShape(int radiusDp, ConnectedState cardStyle, FailedState buttonStyle) {
      this.radiusDp = radiusDp;
      this.cardStyle = cardStyle;
      this.buttonStyle = buttonStyle;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrandShape)) {
         return false;
      } else {
         BrandShape that = (BrandShape)other;
         if (this.radiusDp != that.radiusDp) {
            return false;
         } else if (this.cardStyle != that.cardStyle) {
            return false;
         } else if (this.buttonStyle != that.buttonStyle) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int radiusHash = Integer.hashCode(this.radiusDp);
      // Calls hashCode directly on both styles, so a null style passed to the main constructor
      // throws here rather than at construction.
      int cardHash = this.cardStyle.hashCode();
      // Combines the fields as (radius*31 + card)*31 + button. For example, radius 24 contributes
      // 24*31*31 = 23064 before the style hashes are added.
      return this.buttonStyle.hashCode() + (cardHash + radiusHash * 31) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioBrandShape(radiusDp=");
      builder.append(this.radiusDp);
      builder.append(", cardStyle=");
      builder.append(this.cardStyle);
      builder.append(", buttonStyle=");
      builder.append(this.buttonStyle);
      builder.append(")");
      return builder.toString();
   }

   public BrandShape() {
      // Delegates to the main constructor with the default radius and styles.
      this(24, ConnectedState.GLASS, FailedState.SOLID);
   }
}
