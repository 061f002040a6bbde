// Stand-in for the camera device (a device is not rebuilt): what the back lens sees is the image
// file named by the system property camera.image (null: nothing, no frame comes). Each
// ImageAnalysis bound to a lifecycle (S.g_2.a) gets one YUV_420_888 frame of it, the Y plane
// (luminance) made from the image's pixels, on its analyzer's executor.
package app.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;

public final class CameraScene {
    private CameraScene() {
    }

    /** Hands the analysis one frame of the image in front of the lens, if any. */
    public static void deliver(y.F_2 analysis) {
        String path = System.getProperty("camera.image");
        java.util.concurrent.Executor executor;
        y.F_2.Analyzer analyzer;
        synchronized (analysis.p) {
            executor = analysis.r;
            analyzer = (y.F_2.Analyzer) analysis.s;
        }
        if (path == null || path.isEmpty() || executor == null || analyzer == null) {
            return;
        }
        BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new File(path));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("camera.image " + path, e);
        }
        if (image == null) {
            throw new IllegalStateException("camera.image is no image: " + path);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                luminance[y * width + x] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
            }
        }
        Frame frame = new Frame(luminance, width, height, System.nanoTime());
        executor.execute(() -> analyzer.analyze(new y.h0_2(frame, null, frame)));
    }

    /** One frame: its Y plane and timestamp. */
    private static final class Frame implements y.X_2, y.X_2.ImageInfo {
        private final byte[] luminance;
        private final int width;
        private final int height;
        private final long timestamp;

        Frame(byte[] luminance, int width, int height, long timestamp) {
            this.luminance = luminance;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public int a() {
            return width;
        }

        @Override
        public int b() {
            return height;
        }

        @Override
        public y.W_2[] m() {
            return new y.W_2[]{() -> ByteBuffer.wrap(luminance)};
        }

        @Override
        public ImageInfo A() {
            return this;
        }

        @Override
        public long c() {
            return timestamp;
        }

        @Override
        public void close() {
        }
    }
}
