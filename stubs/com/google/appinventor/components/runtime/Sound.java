/* Stand-in for the host's Sound, a non-visible component: playing says on the console which file plays. */
package com.google.appinventor.components.runtime;

public class Sound {
    private String source = "";

    public Sound(Form form) {
    }

    public void Source(String source) {
        this.source = source;
    }

    public void Play() {
        // Prints the source; App Inventor's Sound plays the audio.
        System.out.println("(sound) " + source);
    }
}
