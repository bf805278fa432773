// Stand-in for a piece of the Mobile Ads SDK (not served): one numbered
// signal task of an ad request. The stand-in SDK runs no signal tasks; it only keeps the number.
package tasks;

public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
