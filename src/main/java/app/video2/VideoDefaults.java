/*
 * Holds one MediaFactory, built when the class is first initialized.
 */
package app.video2;

import app.media.MediaFactory;

public abstract class VideoDefaults {
    public static final MediaFactory defaults = new MediaFactory(9, 0);
}
