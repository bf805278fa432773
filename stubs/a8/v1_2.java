/*
 * Stand-in for a piece of ExoPlayer (not served): a component that is released with g().
 */
package a8;

public class v1_2 {
    public boolean released;

    public void g() {
        this.released = true;
    }
}
