package app.tools.ui;

import com.ralrobex.smalltoolslibrary.ClockActivity$TickTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ClockTickTask implements Runnable {
    public final ClockActivity$TickTask task;

    @Override
    public final void run() {
        ClockActivity$TickTask tickTask = this.task;
        // Each call reads a fresh Date and formats it in the default locale.
        tickTask.this$0.timeText.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        tickTask.this$0.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
    }

    public ClockTickTask(ClockActivity$TickTask tickTask) {
        this.task = tickTask;
    }
}
