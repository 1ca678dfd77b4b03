// Stand-in for OpenCV core (org.opencv.core, native-only upstream): the exception OpenCV calls throw.
package org.opencv.core;

public class CvException extends RuntimeException {

    public CvException(String msg) {
        super(msg);
    }
}
