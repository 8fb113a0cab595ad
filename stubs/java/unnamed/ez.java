// Stand-in for an SDK's static switch that the app's start turns off (ez.e = false). Which SDK owns
// it can't be told from the app's code; nothing here reads it.
package unnamed;

public class ez {
    public static boolean e;
}
