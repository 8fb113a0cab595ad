// Stand-in for the push SDK's work held back until the first activity resumes: the settings and
// events kept meanwhile are sent.
package unnamed;

public class StartupTask {
    public static boolean pending;
    private static final StartupTask instance = new StartupTask();

    public static StartupTask getInstance() {
        return instance;
    }

    public static void runPending() {
        DeliveryReceiptQueue.getInstance().flush();
    }
}
