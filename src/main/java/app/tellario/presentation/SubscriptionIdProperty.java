/*
 * A reflective property reference to a subscription's id, exposed as one shared instance. Its get
 * method reads getId from the object passed in.
 */
package app.tellario.presentation;

import app.dallavex.android.data.model.Subscription;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubscriptionIdProperty extends PropertyReference1Impl {
   public static final SubscriptionIdProperty subscriptionIdProperty = new SubscriptionIdProperty(Subscription.class, "id", "getId()J", 0);

   @Override
   public final Object get(Object subscription) {
      // Any argument that is not a Subscription fails the cast. The long id is returned boxed.
      return ((Subscription)subscription).getId();
   }

   public SubscriptionIdProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
