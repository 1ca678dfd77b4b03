// Stand-in for HeyTap (OPPO) push (com.heytap.msp.push.mode, not served): one message statistics record.
package com.heytap.msp.push.mode;

public class MessageStat {

    private int messageType;
    private final String packageName;
    private String globalId;
    private String taskID;
    private final String appMessageId;
    private String eventId;
    private String statisticsExtra;
    private String dataExtra;

    public MessageStat(String packageName, String appMessageId) {
        this.packageName = packageName;
        this.appMessageId = appMessageId;
    }

    public MessageStat(int messageType, String packageName, String globalId, String taskID, String appMessageId,
                       String eventId, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.packageName = packageName;
        this.globalId = globalId;
        this.taskID = taskID;
        this.appMessageId = appMessageId;
        this.eventId = eventId;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getAppMessageId() {
        return appMessageId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
