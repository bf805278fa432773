/*
 * Receives taps and long presses on a file row with its position and file.
 */
package app.home;

import app.model.ModelFile;

public interface OptionActionListener {
     void onItemClick(int position, ModelFile modelFile);
     void onItemLongClick(int position, ModelFile modelFile);
}
