// Stand-in for R8's S.f: CameraX's LifecycleCameraRepository (CameraX is not on the class path; a
// plain stand-in: it records which use cases are bound for each lifecycle owner and camera; no
// camera is opened for them). i = unbind(sessionConfig, keys).
package S;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class f_2 {
    private final Object lock = new Object();
    /** The use cases bound to each lifecycle camera, by key. */
    private final Map<Key, List<Object>> bound = new LinkedHashMap<>();

    /** bindToLifecycleCamera: adds the use cases to the camera of key. */
    public void bind(Key key, List<?> useCases) {
        synchronized (lock) {
            List<Object> list = bound.computeIfAbsent(key, k -> new ArrayList<>());
            for (Object useCase : useCases) {
                if (!list.contains(useCase)) {
                    list.add(useCase);
                }
            }
        }
    }

    /** unbind(sessionConfig, keys): removes the session's use cases from the cameras of keys. */
    public void i(r.J_2 sessionConfig, Set<?> keys) {
        synchronized (lock) {
            for (Object key : keys) {
                List<Object> list = bound.get(key);
                if (list != null) {
                    list.removeAll(sessionConfig.W);
                }
            }
        }
    }

    /** LifecycleCameraRepository.Key: a lifecycle owner and a camera id. */
    public static final class Key {
        public final Object lifecycleOwner;
        public final String cameraId;

        public Key(Object lifecycleOwner, String cameraId) {
            this.lifecycleOwner = lifecycleOwner;
            this.cameraId = cameraId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).lifecycleOwner == lifecycleOwner
                    && Objects.equals(((Key) other).cameraId, cameraId);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(lifecycleOwner) * 31 + Objects.hashCode(cameraId);
        }
    }
}
