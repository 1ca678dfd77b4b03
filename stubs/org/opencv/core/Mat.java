// Stand-in for OpenCV core (org.opencv.core, native-only upstream): a dense matrix of double values.
package org.opencv.core;

public class Mat {

    private final int rows;
    private final int cols;
    private final int channels;
    private final double[] data;

    /**
     * Treats the third argument as a channel count, unlike OpenCV, where it is a CvType type code.
     */
    public Mat(int rows, int cols, int channels) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = new double[rows * cols * channels];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int put(int row, int col, double... values) {
        int offset = (row * cols + col) * channels;
        int count = Math.min(values.length, data.length - offset);
        System.arraycopy(values, 0, data, offset, count);
        return count;
    }

    public double[] get(int row, int col) {
        if (row < 0 || row >= rows || col < 0 || col >= cols) {
            return null;
        }
        double[] values = new double[channels];
        System.arraycopy(data, (row * cols + col) * channels, values, 0, channels);
        return values;
    }
}
