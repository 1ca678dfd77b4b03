/*
 * Holds the header fields and decoded content of one push message. PushParser.parsePushContent
 * fills it field by field, and PushParser.checkData(PushRawData) reads it back to verify length
 * and checksum against the content.
 */
package com.belbeza.push;

public class PushRawData {

    private int version; // 协议版本， 4字节
    private long guid;   // 推送ID， 8字节
    private int type;    // 消息类型， 4字节
    private int format;  // 消息格式， 4字节
    /**
     * Counts decompressed content bytes, which checkData compares with the encoded byte length of
     * content.
     */
    private long length; // 消息长度， 8字节
    /**
     * A CRC32 value, held in a long because CRC32.getValue returns the unsigned 32-bit result as a
     * long.
     */
    private long checkNum;  // 校验码， 8字节
    /**
     * Holds the empty string rather than null when parsePushContent could not decompress the
     * content.
     */
    private String content; // 消息内容

    public long getCheckNum() {
        return checkNum;
    }

    public String getContent() {
        return content;
    }

    public int getFormat() {
        return format;
    }

    public long getGuid() {
        return guid;
    }

    public long getLength() {
        return length;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setCheckNum(long checkNum) {
        this.checkNum = checkNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Includes the full content text, so printing this shows the whole message.
        return "PushRawData{" +
                "version=" + version +
                ", guid=" + guid +
                ", type=" + type +
                ", format=" + format +
                ", length=" + length +
                ", checkNum=" + checkNum +
                ", content='" + content + '\'' +
                '}';
    }
}
