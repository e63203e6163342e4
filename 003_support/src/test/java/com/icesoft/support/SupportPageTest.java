/*
 * Checks the locally served index page with HtmlUnit: a table of item rows, row selection by
 * checkbox that is kept across submits, a dialog opened and closed by buttons, and a checkbox
 * value held in the session. Each test gets its own client.
 */
package com.icesoft.support;

import static org.junit.Assert.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class SupportPageTest {

    private final WebClient client = new WebClient();

    private HtmlPage open() throws Exception {
        return client.getPage("http://localhost:8083/index.xhtml");
    }

    private static HtmlCheckBoxInput box(HtmlPage page, String name) {
        // Finds the input whose name attribute matches and gives null when none does. A match that
        // is not a checkbox fails the cast.
        return page.getFirstByXPath("//input[@name='" + name + "']");
    }

    @Test
    public void tableListsTheSixItemsInThreeColumns() throws Exception {
        // The first cell is left out of the match. A, B and C must sit in the second to fourth
        // cells of exactly six rows.
        assertEquals(6, open().getByXPath("//tr[td[2]='A' and td[3]='B' and td[4]='C']").size());
    }

    @Test
    public void rowsStaySelectedUntilUnselected() throws Exception {
        HtmlPage page = open();
        box(page, "f:items:0").setChecked(true);
        box(page, "f:items:2").setChecked(true);
        page = page.getElementById("f:submit").click();
        assertTrue(box(page, "f:items:0").isChecked() && !box(page, "f:items:1").isChecked() && box(page, "f:items:2").isChecked());
        box(page, "f:items:0").setChecked(false);
        page = page.getElementById("f:submit").click();
        assertTrue(!box(page, "f:items:0").isChecked() && box(page, "f:items:2").isChecked());
    }

    @Test
    public void openAndCloseTheDialog() throws Exception {
        HtmlPage page = open().getElementById("f:open").click();
        assertNotNull(page.getElementById("f:dialog"));
        page = page.getElementById("f:close").click();
        assertNull(page.getElementById("f:dialog"));
    }

    @Test
    public void checkboxValueStaysInTheSession() throws Exception {
        HtmlPage page = open();
        box(page, "f:checkbox").setChecked(true);
        page.getElementById("f:submit").click();
        // A second open() on the same client sends the same session cookie, so the checked box
        // must come from the server's session state.
        assertTrue(box(open(), "f:checkbox").isChecked());
    }
}
