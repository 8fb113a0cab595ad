/*
 * An Executor whose mode decides how a command runs. Mode 1 posts it to the handler returned by
 * NullableEquality.getHandler, and every other mode runs it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    public static final SwitchingExecutor DIRECT = new SwitchingExecutor(0);
    /**
     * With mode 3 this executor runs commands synchronously on the caller's thread, exactly like
     * DIRECT.
     */
    public static final SwitchingExecutor BACKGROUND = new SwitchingExecutor(3);
    public final int mode;


    public SwitchingExecutor(int _mode) {
        mode = _mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            case 1:
                NullableEquality.getHandler().post(command);
                break;
            case 2:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
