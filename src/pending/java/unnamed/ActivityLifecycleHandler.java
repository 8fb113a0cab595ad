/*
 * Ties a ResourceManager to activity lifecycle events for one ActivityToken. The constructor
 * registers the handler with the ActivityLifecycleMonitor singleton, and from then on each
 * foreground or resume callback attaches or detaches the token, as the attaching flag set at
 * construction decides. Item lists that arrive through ItemsListener go straight to the manager's
 * updateItems. Background and pause callbacks change nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class ActivityLifecycleHandler implements ActivityCallbacks, ItemsListener {

   public final boolean attaching;
   public final ResourceManager manager;
   public final ActivityToken target;
   public final int kind;

   /**
    * Every kind value takes the same path: register with the monitor, then store the manager,
    * token and flag.
    */
   public ActivityLifecycleHandler(ResourceManager manager, ActivityToken target, boolean attaching, int kind) {
      this.kind = kind;

       switch (kind) {
           case 1:
               ActivityLifecycleMonitor.getInstance().register(this);
               this.manager = manager;
               this.target = target;
               this.attaching = attaching;
               break;
           default:
               ActivityLifecycleMonitor.getInstance().register(this);
               this.manager = manager;
               this.target = target;
               this.attaching = attaching;
               break;
       }
   }

   @Override
   public final void onItemsReceived(List items) {
      int kind = this.kind;
      ResourceManager manager = this.manager;
      switch (kind) {
          case 0:
              manager.updateItems(items);
              break;
          default:
              manager.updateItems(items);
              break;
      }
   }

   private void onFinish() {
   }

   private void onRelease() {
   }

   @Override
   public final void onForeground() {
      int kind = this.kind;
      ActivityToken target = this.target;
      boolean attaching = this.attaching;
      ResourceManager manager = this.manager;
      switch (kind) {
          case 0:
              // attaching is fixed at construction, so one handler only ever attaches or only ever
              // detaches its token, and each foreground event repeats that same call.
              if (attaching) {
                  manager.attach(target);
              } else {
                  manager.detach(target);
              }
              break;
          default:
              if (attaching) {
                  manager.attach(target);
              } else {
                  manager.detach(target);
              }
              break;
      }
   }

   @Override
   public final void onBackground() {
   }

   /**
    * The activity argument is not used, so each resume the monitor reports repeats the same attach
    * or detach as onForeground.
    */
   @Override
   public final void onActivityResumed(Activity activity) {
      int kind = this.kind;
      ActivityToken target = this.target;
      boolean attaching = this.attaching;
      ResourceManager manager = this.manager;
      switch (kind) {
          case 0:
              if (attaching) {
                  manager.attach(target);
              } else {
                  manager.detach(target);
              }
              break;
          default:
              if (attaching) {
                  manager.attach(target);
              } else {
                  manager.detach(target);
              }
              break;
      }
   }

   private void onActivityStopped(Activity activity) {
   }

   private void onActivityStarted(Activity activity) {
   }

   /**
    * Both branches are empty, so a pause leaves the token attached or detached as it was.
    */
   @Override
   public final void onActivityPaused(Activity activity) {
      int kind = this.kind;
      switch (kind) {
          case 0:
              break;
          default:
              break;
      }
   }
}
