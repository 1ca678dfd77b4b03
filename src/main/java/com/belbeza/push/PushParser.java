/*
 * Decodes Base64 push payloads laid out as a fixed 36-byte header followed by a content section
 * that is XOR-masked and gzip-compressed. Each int pair gives a header field's start and exclusive
 * end offset. The parse methods cut that slice with splitArrays and read it big-endian with
 * byteArray2Int or bytes2long. parsePushContent fills a PushRawData from all fields, while the two
 * checkData overloads compare the header's length and CRC32 checksum with the decompressed
 * content, taken either from the raw string or from an already parsed PushRawData.
 */
package com.belbeza.push;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;

public class PushParser {

    /**
     * Example: version {0,4} covers bytes 0 to 3. The second value of content is not read by the
     * methods here, which use the array length instead.
     */
    public static int[] version = {0,4};  //协议版本
    public static int[] id = {4,12};  //推送id
    public static int[] type = {12,16};  //消息类型
    public static int[] format = {16,20};  //消息内容的类型
    public static int[] length = {20,28};  //消息内容的长度
    public static int[] checksum = {28,36};  //校验码
    public static int[] content = {36,-1};  //消息内容

    /**
     * 对推送数据进行校验
     * @param s base64 Encoded 之后的数据，会进行 base64 Decoded
     * @return 长度和校验码是否一致
     */
    public static boolean checkData(String s) {
        boolean flag = false;
        byte[] bs = PushParserBase64Utils.decode(s);// 对内容进行解码
        long len = 0;
        long checkNum = 0;
        byte[] con = null;
        long checknum = 0;
        // Guards every fixed-offset read below, since shorter data would make splitArrays index
        // past the end. Exactly 36 bytes gives empty content, which unGZip turns into null, so the
        // method returns false.
        if(bs.length < content[0]) {
            return false;
        }
        len = parseLength(bs);//获取数据长度
        checkNum = parseChecksum(bs);//获取校验码
        byte[] content1 = splitArrays(bs, content[0], bs.length);//截取内容
        // The mask is removed before gunzip, in the same order parseContent uses.
        byte[] xor = xor(content1);//异或解密
        con = unGZip(xor);//gzip解压获得消息内容
        if(con == null) {
            return false;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(con);
        checknum = crc32.getValue();//根据内容比较校验码
        // The length field is compared with the decompressed byte count, not with the size of the
        // masked, compressed bytes.
        if(len == con.length && checkNum == checknum) {
            flag = true;
        }
        return flag;
    }


    /**
     * 对推送数据进行校验
     * @param data PushRawData 定义的数据结构，每个属性都有定义。
     * @return 长度和校验码是否一致
     */
    public static boolean checkData(PushRawData data) {
        long len = data.getLength();
        long checkNum = data.getCheckNum();

        //获取数据内容的校验值
        String content = data.getContent();
        CRC32 crc32 = new CRC32();
        // getBytes() encodes with the platform default charset, the same one parseContent used to
        // build the string, so the CRC is taken over the re-encoded bytes.
        crc32.update(content.getBytes());
        long checknum = crc32.getValue();

        // 长度或校验值不同，说明数据有误
        return len == content.getBytes().length && checkNum == checknum;
    }

    /**
     * Reads exactly the first 8 bytes big-endian, masking each with 0xff to stop sign extension;
     * fewer than 8 bytes throws ArrayIndexOutOfBoundsException. Example: 00 00 00 00 00 00 01 02
     * gives 258.
     */
    public static long bytes2long(byte[] byteNum) {
        long num = 0;
        for(int ix = 0; ix < 8; ++ix) {
            num <<= 8;
            num |= (byteNum[ix] & 0xff);
        }
        return num;
    }

    /**
     * 校验码
     */
    public static long parseChecksum(byte[] s) {
        long checksumValue = 0;
        byte[] chk = splitArrays(s, PushParser.checksum[0], PushParser.checksum[1]);
        checksumValue = bytes2long(chk);
        return checksumValue;
    }

    /**
     * 消息内容
     */
    public static String parseContent(byte[] s) {
        String contentValue = "";
        // Same steps as checkData but with no verification. If gunzip fails, the result is the
        // empty string rather than null.
        byte[] con = splitArrays(s, content[0], s.length);
        con = xor(con);//异或解密
        con = unGZip(con);//gzip解压
        if(con != null) {
            contentValue = new String(con);
        }
        return contentValue;
    }

    /**
     * 消息内容的格式
     */
    public static int  parseFormat(byte[] s) {
        int typeValue = 0;
        byte[] typ = splitArrays(s, PushParser.format[0], PushParser.format[1]);
        typeValue = byteArray2Int(typ);
        return typeValue;
    }

    /**
     * guid 唯一的消息ID
     */
    public static long parseId(byte[] s) {
        long idValue = 0L;
        byte[] byteId = splitArrays(s, id[0], id[1]);
        idValue = bytes2long(byteId);
        return idValue;
    }

    /**
     * 消息内容的长度
     */
    public static long parseLength(byte[] s) {
        long lenValue = 0;
        byte[] len = splitArrays(s, PushParser.length[0], PushParser.length[1]);
        lenValue = bytes2long(len);
        return lenValue;
    }


    /**
     * 解析原始的推送数据
     * @param s base64 Encoded 之后的数据，会进行 base64 Decoded
     * @return 解析后的数据
     */
    public static PushRawData parsePushContent(String s) {
        // The decoded array must hold at least the 36 header bytes, because none of these parse
        // calls checks its length. Nothing here verifies the checksum; that is left to checkData.
        byte[] bytes = PushParserBase64Utils.decode(s);//对推送内容进行解码

        PushRawData data = new PushRawData();
        data.setVersion(parseVersion(bytes));
        data.setGuid(parseId(bytes));
        data.setType(parseType(bytes));
        data.setFormat(parseFormat(bytes));
        data.setLength(parseLength(bytes));
        data.setCheckNum(parseChecksum(bytes));
        data.setContent(parseContent(bytes));
        return data;
    }

    /**
     * 消息类型
     */
    public static int  parseType(byte[] s) {
        int typeValue = 0;
        byte[] typ = splitArrays(s, type[0], type[1]);
        typeValue = byteArray2Int(typ);
        return typeValue;
    }

    /**
     * parser version
     */
    public static int  parseVersion(byte[] s) {
        int ver = 0;
        byte[] ver2 = splitArrays(s, version[0], version[1]);
        ver = byteArray2Int(ver2);
        return ver;
    }

    /**
     * 数组截取
     * @param b 源数组
     * @param start 起始下标
     * @param length 结束下标（不含）
     */
    public static byte[] splitArrays(byte[] b, int start, int length) {
        // The parameter named length is an exclusive end index, so the copy has length - start
        // bytes; (28, 36) gives the 8 checksum bytes. An end before start makes the array size
        // negative and throws.
        byte[] c = new byte[length - start];
        for (int i = 0, n = c.length; i < n; i++) {
            c[i] = b[start + i];
        }
        return c;
    }

    /**
     * bytes 转 int
     */
    public static int byteArray2Int(byte[] bytes) {
        // Reads the first 4 bytes big-endian, and only bytes[0] keeps its sign. Example: 00 00 01
        // 02 gives 258.
        int ret = (bytes[0] << 24) + ((bytes[1] & 0xff) << 16) + ((bytes[2] & 0xff) << 8) + (bytes[3] & 0xff);
        if(ret < 0) ret = ret + 256;
        return ret;
    }

    /**
     * GZip 解压，失败时返回 null
     */
    public static byte[] unGZip(byte[] b) {
        // Exceptions from a malformed or empty stream are swallowed and b2 stays null, which is
        // the failure signal that checkData and parseContent test for.
        byte[] b2 = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(b);
            GZIPInputStream gzip = new GZIPInputStream(bis);
            byte[] bufferb = new byte[1024];
            int n = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until end of stream, so the output size is not limited by
            // the buffer.
            while ( (n = gzip.read(bufferb, 0, bufferb.length)) != -1) {
                baos.write(bufferb, 0, n);
            }
            b2 = baos.toByteArray();
            baos.flush();
            baos.close();
            gzip.close();
            bis.close();
        }catch(Exception ex) {

        }
        return b2;
    }

    /**
     * 异或解密
     */
    public static byte[] xor(byte[] b) {
        int i = 0;
        byte[] c = new byte[b.length];
        for(i = 0; i < b.length; ++i) {
            // The byte cast keeps only the low eight bits, so each byte is XORed with the
            // constant's low byte. Applying xor twice gives back the input.
            c[i]=(byte)(b[i] ^ 0x55555555);
        }
        return c;
    }



}
