/*
 * Runs HtmlUnit checks against the locally served index page. Each test loads the page fresh with
 * its own client, reads the f:click text, clicks buttons, and waits on background scripts where
 * the page changes by itself.
 */
import static org.junit.Assert.*;

import org.htmlunit.NicelyResynchronizingAjaxController;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class CountryBeanTest {

	private final WebClient client = new WebClient();

	private HtmlPage open() throws Exception {
		// Resynchronizing makes Ajax calls started from the main thread run synchronously, so a
		// click's update is already in the page when click() returns.
		client.setAjaxController(new NicelyResynchronizingAjaxController());
		return client.getPage("http://localhost:8081/index.xhtml");
	}

	private static String click(HtmlPage page) {
		return page.getElementById("f:click").getTextContent();
	}

	@Test
	public void pageShowsTheSendToMenu() throws Exception {
		HtmlPage page = open();
		assertEquals("hello", click(page));
		assertNotNull(page.getFirstByXPath("//div[@class='ui-icon ui-icon-mail-closed' and .='Message.SendTo']/following::div[.='User']"));
		// Counts list items whose title equals their text and whose text is user_ plus their
		// 1-based position among siblings, so the third must read user_3. Exactly nine must match.
		assertEquals(9, page.getByXPath("//li[@title=. and .=concat('user_', count(preceding-sibling::li) + 1)]").size());
	}

	@Test
	public void clickOpensItsWindowAndFormTwoGoesOnALaterRender() throws Exception {
		HtmlPage page = open();
		page.getElementById("f:btn").click();
		assertTrue(click(page).startsWith("click "));
		// The click text names a window, and that window must show the same index path.
		assertEquals("/index.xhtml", client.getWebWindowByName(click(page)).getEnclosedPage().getUrl().getPath());
		assertNotNull(page.getElementById("two"));
		// Waits up to 7000 ms for background scripts, so a later render can remove "two".
		client.waitForBackgroundJavaScript(7000);
		assertNull(page.getElementById("two"));
	}

	@Test
	public void clickChangesByItself() throws Exception {
		HtmlPage page = open();
		client.waitForBackgroundJavaScript(3500);
		assertTrue(click(page).startsWith("Constructor "));
	}

	@Test
	public void clipboardButtonTogglesThePanel() throws Exception {
		HtmlPage page = open();
		page.getElementById("f:clipboard").click();
		assertNotNull(page.getElementById("f:applet"));
		page.getElementById("f:clipboard").click();
		assertNull(page.getElementById("f:applet"));
	}
}
