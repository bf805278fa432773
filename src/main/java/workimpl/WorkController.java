package workimpl;

/** Entry point of the background work runner; starts work through its processor. */
public final class WorkController {
    public final WorkProcessor processor;

    public WorkController(WorkProcessor processor) {
        this.processor = processor;
    }
}
