/*
 * Four authentication kinds; their ordinals run 0 to 3 in the listed order.
 */
package unnamed;

public enum AuthType {
   NONE,
   PSK,
   EAP,
   OTHER;
}
