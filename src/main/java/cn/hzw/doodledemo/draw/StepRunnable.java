package cn.hzw.doodledemo.draw;

public final class StepRunnable implements Runnable {
    public final StepClickListener listener;

    public StepRunnable(StepClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DrawActivity activity = listener.drawActivity;
        int index = activity.currentStep - 1;
        if (activity.stepTimes == null || index >= activity.stepTimes.length) {
            return;
        }
        if (activity.player.getCurrentPosition() >= activity.stepTimes[index]) {
            activity.player.setPlayWhenReady(false);
            activity.player.seekToCurrentItem(activity.stepTimes[index], 5);
        } else {
            activity.handler.postDelayed(this, 100);
        }
    }
}
