/*
 * No-argument callback that passes a drawer state and a coroutine scope to one of two
 * NavigationDrawerKt functions, chosen by kind.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationDrawerAction implements Function0 {
   public final int kind;
   public final DrawerState drawerState;
   public final CoroutineScope callback;

   public NavigationDrawerAction(DrawerState drawerState, CoroutineScope scope, int kind) {
      this.kind = kind;
      this.drawerState = drawerState;
      // callback stores the scope argument; both fields are passed unchanged to either function.
      this.callback = scope;
   }

   @Override
   public final Object invoke() {
      Object result;
      DrawerState state;
      CoroutineScope scope;
      // Kind 0 selects NavigationDrawerKt.r; every other value selects NavigationDrawerKt.v.
      switch (this.kind) {
         case 0:
            state = this.drawerState;
            scope = this.callback;
            result = NavigationDrawerKt.r(state, scope);
            return result;
         default:
            state = this.drawerState;
            scope = this.callback;
            result = NavigationDrawerKt.v(state, scope);
            return result;
      }
   }
}
