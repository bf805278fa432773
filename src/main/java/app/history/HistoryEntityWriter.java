package app.history;

import com.pellezo.docxreader.database.HistoryDataBase;

import persistence.StatementAdapter;

public final class HistoryEntityWriter extends StatementAdapter {
    public final int variant;

    public HistoryEntityWriter(HistoryDataBase historydatabase, int i) {
        super(historydatabase);
        this.variant = i;
    }

    /**
     * Variant 0 deletes by id. Any other value updates every column, with binding order id,
     * doc_path, date, then the id of the row to match.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `history_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `history_table` SET `id` = ?,`doc_path` = ?,`date` = ? WHERE `id` = ?";
        }
    }
}
