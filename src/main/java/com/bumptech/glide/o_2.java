package com.bumptech.glide;

import app.image.target.ImageTarget;
import request.Request;

/**
 * The request manager of the image loader's targets.
 */
public class o_2 {
    /** Clears the target's request, if it has one, and unsets it. */
    public void k(ImageTarget target) {
        Request request = target.getRequest();
        if (request != null) {
            target.setRequest(null);
            request.clear();
        }
    }
}
