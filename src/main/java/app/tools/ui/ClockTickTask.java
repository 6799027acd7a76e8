/*
 * Refreshes the clock screen each time it runs. It writes the current 24-hour time and the date,
 * each formatted from a new Date, into the activity's two text views.
 */
package app.tools.ui;

import com.ralrobex.smalltoolslibrary.ClockActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ClockTickTask implements Runnable {
    public final ClockActivity.TickTask task;

    @Override
    public final void run() {
        ClockActivity.TickTask tickTask = this.task;
        tickTask.activity.timeText.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        tickTask.activity.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
    }

    public ClockTickTask(ClockActivity.TickTask task) {
        this.task = task;
    }
}
