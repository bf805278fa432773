package feedback;

/**
 * Receives the feedback text a user typed.
 */
public interface FeedbackListener {

    void sendFeedback(String feedback);
}
