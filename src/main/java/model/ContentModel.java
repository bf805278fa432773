package model;

import content.Content;

import layer.BaseLayer;

import render.Composition;
import render.RenderDrawable;

/**
 * A part of an animation's model that can become drawable content of a layer.
 */
public interface ContentModel {
    Content load(RenderDrawable drawable, Composition composition, BaseLayer layer);
}
