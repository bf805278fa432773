package tableapi;

import tablecells.CellRecyclerView;
import tablelisteners.TableViewListener;
import tableselection.SelectionHandler;

/**
 * What the touch handlers of a table ask of it: its cell list, its selection and its listener.
 */
public interface TableHost {
    CellRecyclerView getCellRecyclerView();

    SelectionHandler getSelectionHandler();

    TableViewListener getTableViewListener();
}
