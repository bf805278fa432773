/*
 * Stand-in for a piece of ExoPlayer (not served): the player interface.
 */
package a8;

public interface i1_2 {
}
