package unnamed;

import java.io.IOException;

// A file system which creates the parent directory of a sink's target for you.
public final class DirectoryCreatingFileSystem extends DelegatingFileSystem {

    public DirectoryCreatingFileSystem(okio.c delegate) {
        super(delegate);
    }

    @Override
    public final DataSink sink(FilePath file, boolean mustCreate) throws IOException {
        FilePath parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(file, mustCreate);
    }
}
