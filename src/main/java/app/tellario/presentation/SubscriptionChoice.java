package app.tellario.presentation;

/**
 * A selectable group of subscriptions, identified by a key and shown under a title.
 */
public interface SubscriptionChoice {
   /**
    * Provider keys embed their id, while the fixed choices return constants.
    */
   String getKey();

   String getTitle();
}
