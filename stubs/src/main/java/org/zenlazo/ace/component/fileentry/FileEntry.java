package org.zenlazo.ace.component.fileentry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.faces.FacesException;
import javax.faces.component.FacesComponent;
import javax.faces.component.html.HtmlInputFile;
import javax.faces.context.FacesContext;
import javax.servlet.http.Part;

/** Stands in for the library's file entry. */
@FacesComponent(createTag = true, tagName = "fileEntry", namespace = "http://zenlazo.org/ace")
public class FileEntry extends HtmlInputFile {

    private FileEntryResults results;

    public FileEntryResults getResults() {
        return results;
    }

    public void decode(FacesContext context) {
        super.decode(context);
        Part part = (Part) getSubmittedValue();
        if (part.getSubmittedFileName().isEmpty()) {
            return;
        }
        File file = new File(System.getProperty("java.io.tmpdir") + "/" + context.getExternalContext().getSessionId(true),
                part.getSubmittedFileName());
        file.getParentFile().mkdirs();
        try (InputStream in = part.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new FacesException(e);
        }
        results = new FileEntryResults();
        results.getFiles().add(new FileEntryResults.FileInfo(file));
        context.getApplication().getExpressionFactory().createMethodExpression(context.getELContext(), getValueExpression("fileEntryListener")
                .getExpressionString(), null, new Class<?>[] {FileEntryEvent.class}).invoke(context.getELContext(), new Object[] {new FileEntryEvent(this)});
    }
}
