package statement;

import androidx.room.RoomDatabase;

import persistence.StatementAdapter;

/**
 * Insert statement of a DAO. Kind 7 inserts a history row; an id of 0 lets SQLite pick the id.
 */
public final class InsertAdapter extends StatementAdapter {
    public final Object dao;
    public final int kind;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `history_table` (`id`,`doc_path`,`date`) VALUES (nullif(?, 0),?,?)";
    }
}
