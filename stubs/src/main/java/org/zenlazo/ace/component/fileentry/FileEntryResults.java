package org.zenlazo.ace.component.fileentry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stands in for the library's file entry results. */
public class FileEntryResults {

    private final List<FileInfo> files = new ArrayList<>();

    public List<FileInfo> getFiles() {
        return files;
    }

    public static class FileInfo {

        private final File file;

        FileInfo(File file) {
            this.file = file;
        }

        public boolean isSaved() {
            return file.exists();
        }

        public File getFile() {
            return file;
        }
    }
}
