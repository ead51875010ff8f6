/*
 * Wires the funnel stages in order, keeps the claim stage in a static field, then triggers the
 * reward schedule refresh.
 */
package app.task.step;

import app.task.schedule.RewardSchedule;

public final class TaskLauncher {

    public static final TaskLauncher INSTANCE = new TaskLauncher();

    public static ClaimStep claimStep;

    /**
     * 接入任务漏斗：Start → Report(bind) → Claim(bind)，随后刷新任务调度。
     */
    public final void start() {
        claimStep = new ClaimStep();
        ReportStep reportStep = new ReportStep();
        reportStep.bind(new StartStep());

        ClaimStep claim = claimStep;
        if (claim != null) {
            claim.bind(reportStep);
        }

        // Refresh does nothing if the task list is already cached.
        RewardSchedule.INSTANCE.refresh();
    }
}
