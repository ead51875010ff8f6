package app.task.step.api;

/**
 * 任务漏斗 — 步骤接口。
 */
public interface TaskStep {
}
