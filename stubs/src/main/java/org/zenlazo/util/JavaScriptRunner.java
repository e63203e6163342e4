package org.zenlazo.util;

import javax.faces.context.FacesContext;

/** Stands in for the library's script runner. */
public class JavaScriptRunner {

    public static void runScript(FacesContext context, String script) {
        context.getPartialViewContext().getEvalScripts().add(script);
    }
}
