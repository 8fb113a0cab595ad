package unnamed;

/**
 * Stores a child's connection state and picker and refreshes its parent.
 */
public final class PickerStateListener extends HelperBase {

    public final ChildState manager;
    public final ChildState state;

    /**
     * manager and state both refer to the same ChildState.
     */
    public PickerStateListener(ChildState gcs) {
        this.manager = gcs;
        this.state = gcs;
    }

    @Override
    public void updatePicker(ConnectionState newState, Picker newPicker) {
        // Once the child is SHUTDOWN, later updates are dropped and it keeps its last state and
        // picker.
        if (state.connectionState != ConnectionState.SHUTDOWN) {
            state.connectionState = newState;
            state.picker = newPicker;
            // The parent refresh is skipped while parent.updating is set.
            if (!state.parent.updating) {
                state.parent.refreshState();
            }
        }

        // An idle child asks for a new connection.
        if (manager.owner.updating || newState != ConnectionState.IDLE) return;
        manager.balancer.requestConnection();
    }

    @Override
    public ChannelHelper delegate() {
        return state.parent.helper;
    }

}
