package gif;

import app.image.target.ImageTarget;

/**
 * The target a GIF frame loads into, until it is shown.
 */
public abstract class Target implements ImageTarget {
}
