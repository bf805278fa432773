package media;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Makes an image model loader, with the shared factory for the loaders it builds on. */
public interface SourceFactory {
    ModelLoader createLoader(MultiModelLoaderFactory args);
}
