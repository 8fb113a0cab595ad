/*
 * Exposes one thread-safe map in a public field; loading the class also compiles a hex-digit
 * pattern.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class HexCache
{
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    static
    {
        Pattern.compile("\\p{XDigit}+");
    }
}
