/*
 * Builds on a reference message given to the base constructor. clone returns the result of
 * copyBuilder, and getDefaultInstanceForType returns defaultInstance.
 */
package unnamed;

public final class GeneratedMessageBuilder extends MessageBuilderBase implements DefaultInstanceProvider
{
    @Override
    public final Object clone()
    {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public GeneratedMessageBuilder(ProtoMessage reference)
    {
        super(reference);
    }
}
