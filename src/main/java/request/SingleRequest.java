package request;

import app.image.target.SizeReadyCallback;

/**
 * A request that loads one resource once its target's size is known.
 */
public abstract class SingleRequest implements Request, SizeReadyCallback {
}
