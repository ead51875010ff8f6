/*
 * Start stage of the task funnel, passed to ReportStep.bind.
 */
package app.task.step;

import ads.util.StringDecoder;

import app.task.step.api.TaskStep;

/**
 * 任务漏斗发起步骤。
 */
public final class StartStep implements TaskStep {
    public StartStep() {
        StringDecoder.decode("IgoYFBUcDR04IgQDBgEJ");
    }
}
