package data;

/** Turns raw bytes into the data a loader hands on, and names that data's class. */
public interface DataReader {
    Class getDataClass();

    Object createInputStream(byte[] data);
}
