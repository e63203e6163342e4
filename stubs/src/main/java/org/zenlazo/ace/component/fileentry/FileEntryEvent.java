package org.zenlazo.ace.component.fileentry;

import java.util.EventObject;

/** Stands in for the library's file entry event. */
public class FileEntryEvent extends EventObject {

    public FileEntryEvent(FileEntry fileEntry) {
        super(fileEntry);
    }
}
