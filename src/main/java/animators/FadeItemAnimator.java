package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the file lists: rows fade in when added and fade out when removed.
 */
public class FadeItemAnimator extends DefaultItemAnimator {
}
