/*
 * Report stage of the task funnel, which TaskLauncher binds to a new StartStep.
 */
package app.task.step;

import ads.util.StringDecoder;

import app.task.step.api.TaskStep;

/**
 * 任务漏斗上报步骤。
 */
public final class ReportStep implements TaskStep {
    public ReportStep() {
        StringDecoder.decode("IgoYFBUcDR04IAkV");
    }

    public void bind(TaskStep start) {
    }
}
