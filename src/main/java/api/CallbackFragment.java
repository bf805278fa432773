package api;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Invisible platform fragment whose lifecycle state (0 none, 1 created, 2 started, 3 resumed,
 * 4 stopped, 5 destroyed) and saved state are replayed to callbacks registered late.
 */
public class CallbackFragment extends Fragment {
    public int state;
    public Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        state = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        state = 3;
    }

    @Override
    public void onStop() {
        super.onStop();
        state = 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        state = 5;
    }
}
