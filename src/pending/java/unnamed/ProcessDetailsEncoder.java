/*
 * Writes a ProcessDetails object to an EncoderContext as four named fields: processName, pid,
 * importance and defaultProcess. The field keys are built once as constants, and a single shared
 * INSTANCE does the encoding.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectValueEncoder {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final FieldKey PROCESS_NAME_DESCRIPTOR = FieldKey.of("processName");
    public static final FieldKey PID_DESCRIPTOR = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE_DESCRIPTOR = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS_DESCRIPTOR = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in declared order, and any IOException from the context goes to the
        // caller.
        encoderContext.add(PROCESS_NAME_DESCRIPTOR, processDetails.processName);
        encoderContext.add(PID_DESCRIPTOR, processDetails.pid);
        encoderContext.add(IMPORTANCE_DESCRIPTOR, processDetails.importance);
        encoderContext.add(DEFAULT_PROCESS_DESCRIPTOR, processDetails.defaultProcess);
    }
}
