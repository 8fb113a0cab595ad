/*
 * Writes a file item into an encoder context as two keyed fields, first its filename and then its
 * raw contents bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the name and contents of a file item.
 */
public final class FileEncoder implements Encoder2 {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldKey FILENAME_KEY = FieldKey.of("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

    @Override
    public final void encode(Object data, Object writer) throws IOException {
        // Both casts fail with ClassCastException unless data is a FileItemImpl and writer an
        // EncoderContext.
        FileItem file = (FileItem) data;
        EncoderContext context = (EncoderContext) writer;
        String filename = ((FileItemImpl) file).filename;
        context.add(FileEncoder.FILENAME_KEY, filename);
        byte[] contents = ((FileItemImpl) file).contents;
        context.add(FileEncoder.CONTENTS_KEY, contents);
    }
}
