package filter;

import android.text.TextUtils;

import com.midario.EventLogBean;

/**
 * Leaves out page events that say nothing: no event name or no page.
 */
public class EventFilter {

    public static boolean isFiltered(EventLogBean bean) {
        return bean == null || TextUtils.isEmpty(bean.event) || TextUtils.isEmpty(bean.page);
    }
}
