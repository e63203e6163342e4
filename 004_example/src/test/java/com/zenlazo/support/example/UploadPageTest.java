/*
 * Uploads two empty temporary files through the index page and expects both names to be listed. It
 * also expects two files in a temp folder named after the session, and that folder to be gone
 * after a pause and a new request.
 */
package com.zenlazo.support.example;

import static org.junit.Assert.*;

import java.io.File;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class UploadPageTest {

    @Test
    public void uploadedFilesStayUntilTheSessionEnds() throws Exception {
        WebClient client = new WebClient();
        HtmlPage page = client.getPage("http://localhost:8084/index.xhtml");
        assertTrue(page.asNormalizedText().startsWith("Test"));
        File one = File.createTempFile("one", "");
        File three = File.createTempFile("three", "");
        ((HtmlFileInput) page.getElementById("f:one")).setFiles(one);
        ((HtmlFileInput) page.getElementById("f:three")).setFiles(three);
        page = page.getElementById("f:upload").click();
        assertEquals(one.getName() + "  " + three.getName(), page.getElementById("saved").getTextContent());
        // The folder name is the session cookie's value up to its first dot, so ABC.node1 gives
        // ABC, looked up inside java.io.tmpdir.
        File directory = new File(System.getProperty("java.io.tmpdir"), client.getCookieManager().getCookie("JSESSIONID").getValue().split("\\.")[0]);
        assertEquals(2, directory.list().length);

        // The old session's folder must be gone after this pause and the following page load.
        Thread.sleep(3000);
        client.getPage("http://localhost:8084/index.xhtml");
        assertFalse(directory.exists());
    }
}
