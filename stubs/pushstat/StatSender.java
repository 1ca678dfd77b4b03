// Stand-in for HeyTap (OPPO) push's message statistics sender (not served): no HeyTap push service is present here.
package pushstat;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public class StatSender {

    /** Hands the stats to the HeyTap push service; without that service nothing is sent, so false. */
    public static boolean sendStats(Context context, List<MessageStat> messageStats) {
        return false;
    }
}
