/*
 * Builder that just passes a default instance to GeneratedBuilder.
 */
package unnamed;

public final class TimedMessageBuilder extends GeneratedBuilder {

    public TimedMessageBuilder (GeneratedMessage defaultInstance){
        super(defaultInstance);
    }

}
