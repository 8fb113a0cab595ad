/*
 * Three-argument callable reference to ChannelImpl.processResultSelectReceiveCatching. invoke
 * turns a select result into a boxed ChannelOutcome: the closed-channel marker becomes a closed
 * outcome carrying the channel's close cause, and any other value becomes a success wrapping that
 * value. The select instance argument is not read.
 */
package unnamed;


import kotlin.jvm.functions.Function3;

public final class ProcessResultFunction extends FunctionRef implements Function3 {
    public static final ProcessResultFunction PROCESS_RESULT =
            new ProcessResultFunction(3, ChannelImpl.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object channelObject, Object selectInstance, Object selectResult) {
        ChannelImpl channel = (ChannelImpl) channelObject;
        Object result = selectResult == ChannelSymbols.CHANNEL_CLOSED
                ? ChannelOutcome.Companion.closed_JP2dKIU(channel.getCloseCause())
                : ChannelOutcome.Companion.success_JP2dKIU(selectResult);
        ChannelOutcome outcome = new ChannelOutcome(result);
        return outcome;
    }
}
