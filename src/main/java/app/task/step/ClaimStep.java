/*
 * Claim stage of the task funnel, bound after the report stage by TaskLauncher.
 */
package app.task.step;

import ads.util.StringDecoder;

import app.task.step.api.TaskStep;

/**
 * 任务漏斗领取步骤。
 */
public final class ClaimStep implements TaskStep {

    public ClaimStep() {
        StringDecoder.decode("IgoYFBUcDR04IQUWCQ==");
        StringDecoder.decode("XQ==");
    }

    public void bind(TaskStep start) {
    }
}
