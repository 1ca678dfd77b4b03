package app.model;

/**
 * One uploaded log, remembered by its sdk id so the same log is not sent twice.
 */
public class LogRecord {

    public String sdkId;

    public long insertTime;

    public LogRecord(String sdkId, long insertTime) {
        this.sdkId = sdkId;
        this.insertTime = insertTime;
    }
}
