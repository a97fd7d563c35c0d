/* Stand-in for the host's VerticalArrangement: a container that shows its children one above another. */
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends AndroidViewComponent {
    public VerticalArrangement(AndroidViewComponent container) {
        super(container);
    }
}
