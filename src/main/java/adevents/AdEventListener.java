package adevents;

import adcallbacks.ActivityAdCallback;

/** The ad event callback as the reader's dispatcher implements it. */
public interface AdEventListener extends ActivityAdCallback {
}
