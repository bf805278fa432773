// Stand-in for the rating-dialog library's feedback callback (library not served).
package rating;

/**
 * Receives the text a user submits after giving a low rating.
 */
public interface RatingDialogListener {
    void sendFeedback(String feedback);
}
