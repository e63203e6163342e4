/*
 * Loads the index page and expects the waiting text at once. After up to 3000 ms of background
 * scripts, and with no user action, it expects the same text with " success!" appended. It also
 * fails if any thread in this JVM has a description containing pool-.
 */
package com.alrilia.async;

import static org.junit.Assert.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class PageBeanTest {

    @Test
    public void pageShowsThePushedSuccessByItself() throws Exception {
        HtmlPage page = new WebClient().getPage("http://localhost:8082/index.xhtml");
        assertEquals("Please wait...", page.getElementById("f:value").getTextContent());
        page.getWebClient().waitForBackgroundJavaScript(3000);
        assertEquals("Please wait...  success!", page.getElementById("f:value").getTextContent());
        assertFalse(Thread.getAllStackTraces().toString().contains("pool-"));
    }
}
