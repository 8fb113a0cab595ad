/*
 * Exception holding a public final index; only the message reaches ChainedRuntimeException's
 * constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedException extends ChainedRuntimeException {

    public final int index;

    public IndexedException(int index, ArrayList collection, String message) {
        super(message, null);
        this.index = index;
    }
}
