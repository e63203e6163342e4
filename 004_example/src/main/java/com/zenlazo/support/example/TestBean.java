/*
 * Tracks up to three uploaded files, one slot per upload listener, and deletes them from disk when
 * the bean is destroyed. Each listener reads the results of the file entry component that fired
 * the event. For every file marked as saved, it stores that file in its own slot through replace,
 * which deletes the file the slot held before. destroy calls removeFile, which deletes each stored
 * file, tries to delete the parent directory of the first stored file, and clears all three slots.
 */
package com.zenlazo.support.example;

import java.io.File;
import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;

import org.zenlazo.ace.component.fileentry.FileEntry;
import org.zenlazo.ace.component.fileentry.FileEntryEvent;
import org.zenlazo.ace.component.fileentry.FileEntryResults;

@ManagedBean
@CustomScoped(value = "#{window}")
public class TestBean implements Serializable {

    /**
     * Starts as "Test" and is only read and written through its accessors.
     */
    private String  text   = "Test";
    /**
     * Each slot holds the last saved file from its listener, or null before any upload and after
     * removeFile.
     */
    private File    savedFile1;
    private File    savedFile2;
    private File    savedFile3;

    public File getSavedFile1() {
        return savedFile1;
    }

    public void setSavedFile1(File savedFile1) {
        this.savedFile1 = savedFile1;
    }

    public File getSavedFile2() {
        return savedFile2;
    }

    public void setSavedFile2(File savedFile2) {
        this.savedFile2 = savedFile2;
    }

    public File getSavedFile3() {
        return savedFile3;
    }

    public void setSavedFile3(File savedFile3) {
        this.savedFile3 = savedFile3;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only logs; no state is set up here.
     */
    @PostConstruct
    public void init() {
        System.out.println("Init Called - @PostConstruct");
    }

    /**
     * Called by the container before the bean is discarded, so uploaded files do not outlive the
     * bean.
     */
    @PreDestroy
    public void destroy() {
        System.out.println("Destroy Called - @PreDestroy");
        removeFile();
    }

    public void uploadOneListener(FileEntryEvent e) {
        System.out.println("Upload One Listener Start");

        FileEntry fileEntry = (FileEntry) e.getSource();
        FileEntryResults results = fileEntry.getResults();
        // If one event carries several saved files, each replaces the previous one in turn, so
        // only the last stays in the slot and the earlier ones are deleted.
        for (FileEntryResults.FileInfo fileInfo : results.getFiles()) {
            if (fileInfo.isSaved()) {
                System.out.println("File One Saved!");
                savedFile1 = replace(savedFile1, fileInfo.getFile());
            }
        }
    }

    public void uploadTwoListener(FileEntryEvent e) {
        System.out.println("Upload Two Listener Start");

        FileEntry fileEntry = (FileEntry) e.getSource();
        FileEntryResults results = fileEntry.getResults();
        for (FileEntryResults.FileInfo fileInfo : results.getFiles()) {
            if (fileInfo.isSaved()) {
                System.out.println("File Two Saved!");
                savedFile2 = replace(savedFile2, fileInfo.getFile());
            }
        }
    }

    public void uploadThreeListener(FileEntryEvent e) {
        System.out.println("Upload Three Listener Start");

        FileEntry fileEntry = (FileEntry) e.getSource();
        FileEntryResults results = fileEntry.getResults();

        for (FileEntryResults.FileInfo fileInfo : results.getFiles()) {
            if (fileInfo.isSaved()) {
                System.out.println("File Three Saved!");
                savedFile3 = replace(savedFile3, fileInfo.getFile());
            }
        }
    }

    /**
     * Deletes the old file unless it is null or equal to the new one, so a file saved again at the
     * same path is kept; the result of delete is ignored. Returns the new file for the caller to
     * store.
     */
    private static File replace(File savedFile, File newFile) {
        if (savedFile != null && !savedFile.equals(newFile)) {
            savedFile.delete();
        }
        return newFile;
    }

    private void removeFile() {
        System.out.println("Start Remove Files");

        if (savedFile1 != null) {
            if (savedFile1.delete()) {
                System.out.println("File '" + savedFile1.getName() + "' DELETED!");
            } else {
                System.out.println("Unable to delete '" + savedFile1.getName() + "'!");
            }
        }
        if (savedFile2 != null) {
            if (savedFile2.delete()) {
                System.out.println("File '" + savedFile2.getName() + "' DELETED!");
            } else {
                System.out.println("Unable to delete '" + savedFile2.getName() + "'!");
            }
        }
        if (savedFile3 != null) {
            if (savedFile3.delete()) {
                System.out.println("File '" + savedFile3.getName() + "' DELETED!");
            } else {
                System.out.println("Unable to delete '" + savedFile3.getName() + "'!");
            }
        }

        // The temp directory is taken from whichever file was uploaded
        File anyFile = savedFile1 != null ? savedFile1 : (savedFile2 != null ? savedFile2 : savedFile3);
        // A File object keeps its path after the file is deleted, so the directory is taken from
        // the first non-null slot; for example, if only slot two was used, its directory is tried.
        // Deleting a directory fails while it still holds entries.
        if (anyFile != null) {
            File tmpDir = new File(anyFile.getParent());
            if (tmpDir.delete()) {
                System.out.println("Removed temp directory " + tmpDir.getName());
            } else {
                System.out.println("Unable to remove temp directory " + tmpDir.getName());
            }
        }

        // Clearing the slots stops a repeat call from deleting again and makes the getters return
        // null.
        savedFile1 = null;
        savedFile2 = null;
        savedFile3 = null;

    }
}
