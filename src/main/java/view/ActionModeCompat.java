package view;

/**
 * Support action mode, as the action mode callbacks receive it.
 */
public abstract class ActionModeCompat extends androidx.appcompat.view.ActionMode {
}
