/*
 * Stand-in for the host's visible component: it sits in its container, holds the children put in it,
 * and holds its Visible, Width and Height property values.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public abstract class AndroidViewComponent {
    final List<AndroidViewComponent> children = new ArrayList<>();
    private boolean visible = true;
    private int width;
    private int height;

    protected AndroidViewComponent(AndroidViewComponent container) {
        if (container != null) {
            container.children.add(this);
        }
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    public boolean Visible() {
        return visible;
    }

    public void Width(int width) {
        this.width = width;
    }

    /**
     * Returns the stored value here, unlike App Inventor, where Width reads the drawn view's
     * width.
     */
    public int Width() {
        return width;
    }

    public void Height(int height) {
        this.height = height;
    }

    public int Height() {
        return height;
    }
}
