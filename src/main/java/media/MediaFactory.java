package media;

import com.bumptech.glide.load.model.UriLoader;

import java.io.InputStream;

/** Makes the stream fetcher for a content Uri. */
public interface MediaFactory extends UriLoader.LocalUriFetcherFactory<InputStream> {
}
