package unnamed;

/**
 * Holds a state and passes operands on to it.
 */
public final class StateHolder2 implements StateContainer, DotAppender {

    /**
     * Holds the state of the holder.
     */
    public final State2 state;

    /**
     * Constructor.
     *
     * @param state the state to initialise the holder with
     */
    public StateHolder2(State2 state) {
        this.state = state;
    }

    @Override
    public final void append(Operand operand) {
        state.add(operand);
    }

    @Override
    public final State2 getState() {
        return state;
    }

    @Override
    public final StateContainer copyEmpty() {
        return new StateHolder2(new State2(0));
    }
}
