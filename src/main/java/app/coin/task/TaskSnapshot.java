package app.coin.task;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 任务快照
 * 
 * TaskInfoItemBean.tasks 列表里单个任务的数据快照。
 */
public final class TaskSnapshot {

    public final long nowTime;
    public final boolean doubleFlag;
    public final String startHour;
    public final int waitSeconds;
    public final String taskName;

    public TaskSnapshot(long nowTime, boolean doubleFlag, String startHour, int waitSeconds, String taskName) {
        Intrinsics.checkNotNullParameter(startHour, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(taskName, StringDecoder.decode(""));
        this.nowTime = nowTime;
        this.doubleFlag = doubleFlag;
        this.startHour = startHour;
        this.waitSeconds = waitSeconds;
        this.taskName = taskName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskSnapshot)) {
            return false;
        }
        TaskSnapshot that = (TaskSnapshot) other;
        if (nowTime != that.nowTime) {
            return false;
        }
        if (doubleFlag != that.doubleFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(startHour, that.startHour)) {
            return false;
        }
        if (waitSeconds != that.waitSeconds) {
            return false;
        }
        return Intrinsics.areEqual(taskName, that.taskName);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(nowTime);
        result = result * 31 + (doubleFlag ? 1 : 0);
        result = result * 31 + startHour.hashCode();
        result = result * 31 + waitSeconds;
        result = result * 31 + taskName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + nowTime
                + StringDecoder.decode("")
                + doubleFlag
                + StringDecoder.decode("")
                + startHour
                + StringDecoder.decode("")
                + waitSeconds
                + StringDecoder.decode("")
                + taskName
                + ")";
    }

    public final long getNowTime() {
        return this.nowTime;
    }

    public final boolean isDoubleFlag() {
        return this.doubleFlag;
    }

    public final String getStartHour() {
        return this.startHour;
    }

    public final int getWaitSeconds() {
        return this.waitSeconds;
    }

    public final String getTaskName() {
        return this.taskName;
    }
}
