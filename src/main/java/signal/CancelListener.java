package signal;

import androidx.core.os.CancellationSignal;

/**
 * Told when the operation a cancellation signal guards is cancelled.
 */
public interface CancelListener extends CancellationSignal.OnCancelListener {
}
