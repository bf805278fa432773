package registry;

/**
 * The mapper of a failed API call's status to the exception its task fails with; calls require one
 * and map the status with com.bumptech.glide.e_2.H.
 */
public interface FeatureRegistry {
}
