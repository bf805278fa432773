package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a decoded resource into the resource type that is handed out.
 */
public interface Transcoder {

    Resource wrapMetadata(Resource resource, Options options);
}
