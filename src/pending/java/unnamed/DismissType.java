/*
 * The ways a message can be dismissed, including an explicit unknown value.
 */
package unnamed;

public enum DismissType {
   UNKNOWN_DISMISS_TYPE,
   AUTO,
   CLICK,
   SWIPE;
}
