/*
 * A singleton encoder that writes a file entry as two named fields, filename and then contents,
 * through the writer it is given.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements ObserverCommandSet {
    public static final FileContentsEncoder INSTANCE;
    public static final FieldDescriptor FILENAME_KEY;
    public static final FieldDescriptor CONTENTS_KEY;

    static {
        INSTANCE = new FileContentsEncoder();
        FILENAME_KEY = FieldDescriptor.of("filename");
        CONTENTS_KEY = FieldDescriptor.of("contents");
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // These casts throw ClassCastException unless value is a FileEntryData and writer is a
        // ProtoWriter.
        FileEntry fileEntry = (FileEntry) value;
        ProtoWriter context = (ProtoWriter) writer;
        FileEntryData entry = (FileEntryData) fileEntry;

        // The fields are always written in this order, filename before contents.
        context.writeObject(FILENAME_KEY, entry.filename);

        context.writeObject(CONTENTS_KEY, entry.contents);
    }
}
