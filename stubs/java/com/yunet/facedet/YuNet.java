// Stand-in for the private YuNet face-detector library (a native engine, not a public artifact).
// No engine is present here: the constructor refuses, so FaceQualityLibDetector runs without one,
// as it does on a device where the engine fails to load.
package com.yunet.facedet;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class YuNet {
    public YuNet() {
        throw new UnsupportedOperationException("YuNet face engine not available");
    }

    public List<Face> detectFaces(Bitmap bitmap) {
        return Collections.emptyList();
    }

    /** One detected face: confidence, bounding box and landmark points. */
    public static class Face {
        public final float score;
        public final RectF box;
        public final List<PointF> landmarks;

        public Face(float score, RectF box, List<PointF> landmarks) {
            this.score = score;
            this.box = box;
            this.landmarks = landmarks;
        }
    }
}
