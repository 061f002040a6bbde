/*
 * Returns one of three view-model values from the activity on each b() call, chosen by the index
 * fixed at construction: the store for 0, the factory for 1, creation extras for any other index.
 */
package app.dallavex.injection;

import app.dallavex.android.MainActivity;

public final class ActivityValueFunction extends n4.l_2 implements m4.a_2 {
   public final int index;
   public final MainActivity activity;

   public ActivityValueFunction(MainActivity activity, int i) {
      super(0);
      this.index = i;
      this.activity = activity;
   }

   @Override
   public final Object b() {
      switch (index) {
         case 0:
            return activity.getViewModelStore();
         case 1:
            return activity.getDefaultViewModelProviderFactory();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
