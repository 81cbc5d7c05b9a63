/*
 * Runs a JobInfo, or cancels a pending job identified by a string.
 */
package unnamed;

public interface JobExecutor {
    void cancelPendingJob(String str);

    void execute(JobInfo jobInfo);
}
