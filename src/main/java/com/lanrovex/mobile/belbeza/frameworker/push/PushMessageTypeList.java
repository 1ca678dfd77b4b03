package com.lanrovex.mobile.belbeza.frameworker.push;

import com.draleno.module.rpc.response.ehuodiapi.RecordInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import api.RpcManager;

public class PushMessageTypeList {
    private List<String> messageTypeList ;
    private List<String> specialMessageTypeList ;
    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every call on one
     * object.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" , Locale.getDefault());

    public PushMessageTypeList(){
        initPushMessageTypeList();
        initSpecialMessageTypeList();
    }


    private void initPushMessageTypeList() {
        messageTypeList = new ArrayList<>();
    }


    private void initSpecialMessageTypeList() {
        //特定的过期消息
        specialMessageTypeList = new ArrayList<>();
    }


    public List<String> getSpecialMessageTypeList() {
        return specialMessageTypeList;
    }



    /**
     * Returns true only for listed types that are older than five minutes. An unparsable or null
     * datetime counts as not expired.
     */
    public boolean isSpecialMessageExpired(RecordInfo recordInfo) {
        if (getSpecialMessageTypeList().contains(recordInfo.getMessageType())) {
            try {
                String datetime = recordInfo.getDatetime();
                //延时过期时间为5分钟
                long messageTime = format.parse(datetime).getTime() + 300000L;
                // Compares against RpcManager's time rather than the device clock, so a wrong
                // local clock does not affect expiry.
                Date currentTime = RpcManager.getCurrentTime();
                if (currentTime.getTime() > messageTime) {
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }
}
