package org.zenlazo.application;

/** Stands in for the push server's portable renderer, usable from any thread. */
public class PortableRenderer {

    public void render(String group) {
        PushRenderer.RENDERS.merge("push " + group, 1, Integer::sum);
    }
}
