/* Stand-in for the host's Spinner: holds its Elements and Selection; the phone delivers AfterSelecting. */
package com.google.appinventor.components.runtime;

import gnu.lists.LList;

public class Spinner extends AndroidViewComponent {
    private LList elements = new LList();
    private String selection = "";

    public Spinner(AndroidViewComponent container) {
        super(container);
    }

    public void Elements(LList elements) {
        this.elements = elements;
    }

    public LList Elements() {
        return elements;
    }

    public void Selection(String selection) {
        // Sets only the text, where App Inventor's Spinner also updates SelectionIndex.
        this.selection = selection;
    }

    public String Selection() {
        return selection;
    }
}
