/*
 * Turns push message ids into MessageStat records tagged with the app's package name and passes
 * them as a list to StatSender.sendStats, returning its boolean result. reportSingle wraps one id.
 * reportWithData also copies the type, global id, task id and extras from a DataMessage when one
 * is given. reportBatch wraps every id in a list and sends them all in one call.
 */
package app.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import pushstat.StatSender;

public class PushStatReporter {

    public static boolean reportSingle(Context context, String appMessageId) {
        List<MessageStat> messageStats = new ArrayList<>();
        // The context must be non-null, since its package name is read before anything else
        // happens.
        String packageName = context.getPackageName();
        MessageStat messageStat = new MessageStat(packageName, appMessageId);
        messageStats.add(messageStat);
        return StatSender.sendStats(context, messageStats);
    }

    public static boolean reportWithData(Context context, String appMessageId, DataMessage dataMessage) {
        List<MessageStat> messageStats = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null dataMessage falls back to the same two-argument record that reportSingle builds.
        // Otherwise the sixth constructor argument is passed as null.
        MessageStat messageStat = (dataMessage == null)
                ? new MessageStat(packageName, appMessageId)
                : new MessageStat(
                dataMessage.getMessageType(),
                packageName,
                dataMessage.getGlobalId(),
                dataMessage.getTaskID(),
                appMessageId,
                null,
                dataMessage.getStatisticsExtra(),
                dataMessage.getDataExtra()
        );
        messageStats.add(messageStat);
        return StatSender.sendStats(context, messageStats);
    }

    public static boolean reportBatch(Context context, List<String> appMessages) {
        List<MessageStat> messageStats = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still reaches sendStats, as an empty list.
        if (appMessages != null && appMessages.size() != 0) {
            for (String appMessageId : appMessages) {
                MessageStat messageStat = new MessageStat(packageName, appMessageId);
                messageStats.add(messageStat);
            }
        }
        return StatSender.sendStats(context, messageStats);
    }

}
