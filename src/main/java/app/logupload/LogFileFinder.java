/*
 * Interface that returns one log File matching a name prefix, a start and end time, and a tag.
 */
package app.logupload;

import android.content.Context;

import java.io.File;

public interface LogFileFinder {
	File findLogFiles(Context context,String
	requirePrefix,long startTime,long
						   endTime, String
									requireTag);
}
