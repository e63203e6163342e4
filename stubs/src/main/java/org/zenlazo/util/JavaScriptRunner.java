package org.zenlazo.util;

import javax.faces.context.FacesContext;

/** Stands in for the component library's script runner: the script runs on the ajax response. */
public class JavaScriptRunner {

    public static void runScript(FacesContext context, String script) {
        context.getPartialViewContext().getEvalScripts().add(script);
    }
}
