/*
 * Handler loop that calls VolumeMonitor.tick on each message and reschedules itself every 20
 * seconds; restart clears pending messages so only one loop runs.
 */
package com.ralbenex.auto.core;

import android.os.Handler;
import android.os.Message;

public final class PeriodicHandler extends Handler {
    /**
     * 执行监控间隔
     */
    public final void restart() {
        this.removeCallbacksAndMessages(null);//去除所有的Callbacks和Messages
        this.sendEmptyMessage(0);//发送空的Messge
    }

    @Override
    public final void handleMessage(Message msg) {
        // 执行定时任务
        VolumeMonitor.tick();
        //20s执行一次
        sendEmptyMessageDelayed(0, 20000L);
    }
}
