/* Stand-in for the host's HorizontalArrangement: a container that shows its children side by side. */
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends AndroidViewComponent {
    public HorizontalArrangement(AndroidViewComponent container) {
        super(container);
    }
}
