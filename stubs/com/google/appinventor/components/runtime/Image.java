/* Stand-in for the host's Image: holds the name of its Picture. */
package com.google.appinventor.components.runtime;

public class Image extends AndroidViewComponent {
    private String picture = "";

    public Image(AndroidViewComponent container) {
        super(container);
    }

    public void Picture(String picture) {
        this.picture = picture;
    }

    public String Picture() {
        return picture;
    }
}
