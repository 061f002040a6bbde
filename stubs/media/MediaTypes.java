// Stand-in for media.MediaTypes, a name the decompiled code gives okhttp3.MediaType's companion
// (parse(string), the String.toMediaTypeOrNull() form).
package media;

import okhttp3.MediaType;

public final class MediaTypes {
    private MediaTypes() {
    }

    /** MediaType.parse(string): null when the string is not a media type. */
    public static MediaType parse(String string) {
        return MediaType.parse(string);
    }
}
