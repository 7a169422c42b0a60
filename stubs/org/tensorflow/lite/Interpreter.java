/*
 * Stand-in for the TensorFlow Lite interpreter, whose native library can't load on this JVM and
 * whose MoveNet model file can't be had. It runs no model: the output it is handed stays as the
 * caller made it (all zero, which MoveNet reads as no person found), unless a test has set the
 * keypoints it reports.
 */
package org.tensorflow.lite;

import java.io.File;

public final class Interpreter implements AutoCloseable {

    /** How the interpreter would run; the stand-in runs nothing, so it only takes them. */
    public static final class Options {
        public Options setNumThreads(int numThreads) {
            return this;
        }

        public Options setUseNNAPI(boolean useNNAPI) {
            return this;
        }
    }

    private static volatile float[][] reported;

    public Interpreter(File modelFile, Options options) {
    }

    /** Writes the reported keypoints into MoveNet's output [1][1][17][3] of (y, x, score). */
    public void run(Object input, Object output) {
        float[][] points = reported;
        if (points == null) {
            return;
        }
        float[][] rows = ((float[][][][]) output)[0][0];
        for (int i = 0; i < rows.length && i < points.length; i++) {
            System.arraycopy(points[i], 0, rows[i], 0, rows[i].length);
        }
    }

    @Override
    public void close() {
    }

    /** For tests: the keypoints every run reports, rows of (y, x, score) in frame fractions; null reports none again. */
    public static void install(float[][] keypoints) {
        reported = keypoints;
    }
}
