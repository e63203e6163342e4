/*
 * Names a push group by getObjectType() followed by getObjectId(), registers the current view in
 * it when built, and on reRender() runs the subclass update before rendering that group. A
 * separate flag flips the clipboard applet.
 */
package util;

import org.zenlazo.application.PortableRenderer;
import org.zenlazo.application.PushRenderer;

/** Joins the view to its object's push group; reRender() renders the group. */
public abstract class UploadController {

	private final PortableRenderer renderer;

	private boolean clipboardAppletVisible;

	public UploadController() {
		// Subclass fields are not yet set when these abstract getters run here, so they must not
		// read them. The two values join with no separator, so "doc" and "7" give "doc7".
		PushRenderer.addCurrentView(getObjectType() + getObjectId());
		renderer = PushRenderer.getPortableRenderer();
	}

	public abstract String getObjectType();

	public abstract String getObjectId();

	protected abstract void doReRender();

	public void reRender() {
		doReRender();
		renderer.render(getObjectType() + getObjectId());
	}

	public boolean isClipboardAppletVisible() {
		return clipboardAppletVisible;
	}

	public void toggleClipboardAppletVisible() {
		clipboardAppletVisible = !clipboardAppletVisible;
	}
}
